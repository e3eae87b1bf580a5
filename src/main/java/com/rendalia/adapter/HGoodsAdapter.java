/*
 * Fills the home page goods list rows from GoodslistBean entries: name, subtitle, a struck-through
 * max price, the min price and the main image, which Picasso loads. Tapping a row opens
 * GoodDetailsOneActivity with that item's goods id. A null list gives no rows.
 */
package com.rendalia.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rendalia.R;
import com.rendalia.entity.FindHomepageVo4AppBean;
import com.rendalia.entity.HGoodsBean;
import com.rendalia.ui.activity.category.GoodDetailsOneActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class HGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<HGoodsBean> hGoodsBean;
    private ArrayList<FindHomepageVo4AppBean.HvoBean.CustomHomepageVolistBean.GoodslistBean> beans;
    private Context context;

    public HGoodsAdapter(Context context, ArrayList<FindHomepageVo4AppBean.HvoBean.CustomHomepageVolistBean.GoodslistBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fragment_home_goodlist, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder itemHolder = (MyViewHolder) holder;
            itemHolder.name.setText(beans.get(position).getGoodsname());
            itemHolder.info.setText(beans.get(position).getSubgoodsname());
            // Crosses out the old price. It is set on every bind, because a reused row keeps the
            // same TextView and its paint.
            itemHolder.oldmoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // The max price is shown as the old price with a currency sign; for example, 199 gives
            // "￥199".
            itemHolder.oldmoney.setText("￥" + beans.get(position).getMaxprice());
            // The min price is shown as the new price with no currency sign. The empty-string
            // prefix turns the value into its text form.
            itemHolder.newmoney.setText("" + beans.get(position).getMinprice());
            // Picasso loads the image in the background and puts it into the row's ImageView when
            // it is ready.
            Picasso.with(context)
                    .load(beans.get(position).getSmainimg())
                    .into(itemHolder.imageView);
            itemHolder.ll_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, GoodDetailsOneActivity.class);
                    // The goods id is read at tap time from the position fixed at bind, and sent
                    // as the "goodsid" extra.
                    intent.putExtra("goodsid", beans.get(position).getGoodsid());
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private LinearLayout ll_root;
        private TextView name, info, oldmoney, newmoney;


        public MyViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_home_goodlist);
            name = (TextView) itemView.findViewById(R.id.tv_home_goodlist_name);
            info = (TextView) itemView.findViewById(R.id.tv_home_goodlist_info);
            oldmoney = (TextView) itemView.findViewById(R.id.tv_home_goodlist_oldmoney);
            newmoney = (TextView) itemView.findViewById(R.id.tv_home_goodlist_newmoney);
            ll_root = (LinearLayout) itemView.findViewById(R.id.ll_home_goodlist_root);
        }
    }

}

/*
 * Lists the goods of one category. Each row shows the goods name, a price range, a comment count
 * and a picture that Picasso loads. Tapping the row passes the goods id and name in a Bundle to
 * the listener. Tapping the cart icon only shows a toast. setData swaps the backing list without
 * notifying the RecyclerView, so a caller must refresh it afterwards, and getItemCount treats a
 * null list as empty.
 */
package com.rendalia.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rendalia.R;
import com.rendalia.entity.FindGoodsListByCategoryT4AppBean;
import com.rendalia.minterface.IOnItemClickListener;
import com.rendalia.utils.ToastUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FragmentCategoryGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private ArrayList<FindGoodsListByCategoryT4AppBean.CategorygoodsBean> lists;
    private Context con;
    private IOnItemClickListener listener;

    public FragmentCategoryGoodsAdapter(Context context, ArrayList<FindGoodsListByCategoryT4AppBean.CategorygoodsBean> lists ,IOnItemClickListener listener)
    {
        this.con = context;
        this.lists = lists;
        this.listener=listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflating with a null parent means the item root's layout_ attributes are not resolved
        // against the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragment_category_good, null);
        return new GoodViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        if (holder instanceof GoodViewHolder)
        {
            GoodViewHolder viewholder = (GoodViewHolder) holder;
            viewholder.name.setText(lists.get(position).getGoodsname());
            // For example, a min price of 10 and a max price of 25 render as "￥10~￥25".
            viewholder.money.setText("￥" + lists.get(position).getMinprice() + "~￥" + lists.get(position).getMaxprice());
            // For example, an Alltotalcomment of 12 renders as "12条评论".
            viewholder.number.setText(lists.get(position).getAlltotalcomment()+ "条评论");
            // Picasso cancels any earlier request aimed at the same ImageView, so a recycled row
            // does not end up with the previous item's picture.
            Picasso.with(con).load(lists.get(position).getSmainimg()).into(viewholder.pic);
            viewholder.cart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.showShortToast(con, "已添加购物车");
                }
            });
            // The click handler reads lists.get(position) when the tap happens. If setData has
            // replaced the list and the row has not been rebound, the tap therefore reports
            // whatever item is now at that index.
            viewholder.rl_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Until a listener is supplied through the constructor or
                    // setOnItemClickListener, row taps are ignored.
                    if(listener!=null){
                        Bundle bun=new Bundle();
                        bun.putString("goodsid",lists.get(position).getGoodsid());
                        bun.putString("goodsname",lists.get(position).getGoodsname());
                        listener.onItemClick(v,bun);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return lists != null ? lists.size() : 0;
    }

    public void setOnItemClickListener( IOnItemClickListener listener){
        this.listener=listener;
    }

    /**
     * This keeps the new list reference and does not call any notify method.
     */
    public void setData(ArrayList<FindGoodsListByCategoryT4AppBean
            .CategorygoodsBean> lists){
        this.lists = lists;
    }

    /**
     * Looks up the row's six views once per inflated view, so binding does not search the
     * hierarchy again.
     */
    class GoodViewHolder extends RecyclerView.ViewHolder
    {
        private TextView name;
        private TextView money;
        private TextView number;
        private ImageView pic;
        private ImageView cart;
        private RelativeLayout rl_root;

        public GoodViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_category_good_name);
            money = (TextView) itemView.findViewById(R.id.tv_category_good_money);
            number = (TextView) itemView.findViewById(R.id.tv_category_good_number);
            pic = (ImageView) itemView.findViewById(R.id.iv_category_good_pic);
            cart = (ImageView) itemView.findViewById(R.id.tv_category_good_cart);
            rl_root= (RelativeLayout) itemView.findViewById(R.id.rl_category_good_root);
        }
    }
}

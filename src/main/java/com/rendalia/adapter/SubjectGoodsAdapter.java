/*
 * Feeds an AdapterView one row per GoodsT in the given list and recycles row views through a
 * holder stored as the view's tag. getView either empties a row when the item's main image is the
 * marker "blank", or loads that image with Picasso and fills in the name, label, both prices and
 * the currency sign. The list reference is stored as given, so count and items follow the caller's
 * list.
 */
package com.rendalia.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.rendalia.R;
import com.rendalia.entity.GoodsT;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SubjectGoodsAdapter extends BaseAdapter {
    private List<GoodsT> goodsTs;
    LayoutInflater mInflater;
    private Context context;

    public SubjectGoodsAdapter(Context context, List<GoodsT> goodsTs) {
        this.context = context;
        this.goodsTs = goodsTs;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // An empty list gives zero rows.
        return goodsTs.size();
    }

    @Override
    public Object getItem(int position) {
        return goodsTs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodsT goodsT = goodsTs.get(position);
        ViewHolder holder;
        // A recycled view already carries its holder as a tag, set in the else branch, so view
        // lookups run only when a row is first inflated.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // Passing parent with attachToRoot false applies its layout params without adding the
            // view, since the AdapterView adds it itself.
            convertView = mInflater.inflate(R.layout.item_fragment_home_goodlist, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // equals is called on the image value, so it must not be null, and the string "blank"
        // marks a placeholder item whose row is emptied.
        if (goodsT.getSmainimg().equals("blank")) {
            // Nor may an earlier item's picture, shown or still loading, stay.
            Picasso.with(context).cancelRequest(holder.img);
            holder.img.setImageDrawable(null);
            holder.img.setBackgroundColor(context.getResources().getColor(R.color.background));
            holder.goodsname.setText("");
            holder.goodsinfo.setText("");
            holder.oldmoney.setText("");
            holder.newmoney.setText("");
            holder.moneyText.setText("");
        } else {
            Picasso.with(context).load(goodsT.getSmainimg()).fit().into(holder.img);
            holder.goodsname.setText(goodsT.getGoodsname());
            holder.goodsinfo.setText(goodsT.getGoodslabelname());
            holder.oldmoney.setText(goodsT.getMaxprice() + "");
            // OR keeps the view's other paint flags while adding strike-through, so the maximum
            // price shows crossed out.
            holder.oldmoney.setPaintFlags(holder.oldmoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.newmoney.setText(goodsT.getMinprice() + "");
            holder.moneyText.setText("￥");
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.iv_home_goodlist)
        ImageView img;
        @Bind(R.id.tv_home_goodlist_name)
        TextView goodsname;
        @Bind(R.id.tv_home_goodlist_info)
        TextView goodsinfo;
        @Bind(R.id.tv_home_goodlist_oldmoney)
        TextView oldmoney;
        @Bind(R.id.tv_home_goodlist_newmoney)
        TextView newmoney;
        @Bind(R.id.money_text)
        TextView moneyText;

        public ViewHolder(View view) {
            // Binding fills all six annotated views from the inflated row, whose layout must
            // contain each id.
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Lists second-level categories. Each row shows a name and a logo that Picasso loads. At bind time
 * the adapter builds a Bundle holding the row's position and goodstypeid, and a tap on the row's
 * root layout passes that Bundle to the listener if one is set. setData swaps the backing list
 * without notifying the RecyclerView, so the caller must trigger a refresh.
 */
package com.rendalia.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rendalia.R;
import com.rendalia.entity.FindGoodsCategory4AppBean;
import com.rendalia.minterface.IOnItemClickListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class FragmentCategoryTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context con;
    private ArrayList<FindGoodsCategory4AppBean.ListGoodsCategoryTsBean> lists;
    private IOnItemClickListener listener;

    public FragmentCategoryTwoAdapter(Context con, ArrayList<FindGoodsCategory4AppBean
            .ListGoodsCategoryTsBean> lists, IOnItemClickListener listener) {
        this.con = con;
        this.lists = lists;
        this.listener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragment_category_two, null);
        return new CategoryTwo(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof CategoryTwo) {
            CategoryTwo viewholder = (CategoryTwo) holder;

            viewholder.textView.setText(lists.get(position).getName());
            Picasso.with(con).load(lists.get(position).getSlogo()).into(viewholder.img);
            // The values are read at bind time, so a tap reports the item this holder showed when
            // it was last bound, even if the list changes later.
            final String goodstypeid = lists.get(position).getGoodstypeid();
            // The same Bundle instance goes to the listener on every tap of this row until it is
            // rebound. A receiver that modifies the Bundle therefore changes what later taps
            // deliver.
            final Bundle bun = new Bundle();
            // This is the adapter position at bind time, so the third row sends 2.
            bun.putInt("position", position);
            bun.putString("goodstypeid", goodstypeid);
            viewholder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored until a listener is set through the constructor or
                    // setOnItemClickListener.
                    if (listener != null) {
                        listener.onItemClick(v, bun);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return lists == null ? 0 : lists.size();
    }

    public void setOnItemClickListener( IOnItemClickListener listener){
        this.listener=listener;
    }

    /**
     * This keeps the new list reference and does not call any notify method.
     */
    public void setData(ArrayList<FindGoodsCategory4AppBean
            .ListGoodsCategoryTsBean> lists){
        this.lists = lists;
    }

    /**
     * Looks up the logo, name and clickable root once per inflated row.
     */
    class CategoryTwo extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView textView;
        private LinearLayout root;

        public CategoryTwo(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.iv_categorytwo_img);
            textView = (TextView) itemView.findViewById(R.id.tv_categorytwo_name);
            root = (LinearLayout) itemView.findViewById(R.id.ll_categorytwo_root);

        }
    }
}

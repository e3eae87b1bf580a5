/*
 * Shows the user's favourite goods in a RecyclerView, each row with a picture, title, price, spec
 * values and a delete label. onBindViewHolder fills rows from beans and routes both taps to one
 * IOnItemClickListener: the delete label passes the entry's id and the row passes its goods id.
 * showButton and hideButton switch delete mode by setting showDelete and updating every label
 * collected in deleteList, while new binds read showDelete. setData swaps the list without
 * notifying the RecyclerView.
 */
package com.rendalia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.rendalia.R;
import com.rendalia.entity.FindFavorite4AppBean;
import com.rendalia.minterface.IOnItemClickListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MyFavorateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context con;
    private ArrayList<FindFavorite4AppBean.FvolistBean> beans;
    private IOnItemClickListener listener;
    /**
     * Grows by one entry on every bind, so a recycled holder's label may appear more than once.
     * Repeated entries just get the same visibility again.
     */
    private ArrayList<TextView> deleteList;
    // Whether the delete labels show (showButton) or not (hideButton); each bind applies it.
    private boolean showDelete;

    public MyFavorateAdapter(Context con, ArrayList<FindFavorite4AppBean.FvolistBean> beans, IOnItemClickListener listener) {
        this.con = con;
        this.beans = beans;
        deleteList = new ArrayList<>();
        this.listener=listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(con, R.layout.item_fragment_collection_good, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder itemHolder = (MyViewHolder) holder;
            deleteList.add(itemHolder.tvMyFavorateDelete);
            // INVISIBLE rather than GONE keeps the label's space, so rows do not shift when delete
            // mode toggles.
            itemHolder.tvMyFavorateDelete.setVisibility(showDelete ? View.VISIBLE : View.INVISIBLE);
            Picasso.with(con).load(beans.get(position).getSmainimg()).into(itemHolder.ivMyFavoratePic);
            itemHolder.tvMyFavorateName.setText(beans.get(position).getTitle());
            // Appending "" turns the price into a String, which keeps setText on its text
            // overload.
            itemHolder.tvMyFavorateMoney.setText(beans.get(position).getPrice()+"");
            itemHolder.tvMyFavorateValue.setText(beans.get(position).getPskuvals());
            // Each bind replaces this listener, so the captured position is that of the latest
            // bind.
            itemHolder.tvMyFavorateDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delete taps pass getId, unlike row taps, which pass getGoodsid. The listener
                    // tells them apart by the view it receives.
                    listener.onItemClick(v,beans.get(position).getId());
                }
            });
            itemHolder.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                      listener.onItemClick(v,beans.get(position).getGoodsid());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if(beans!=null){
          return  beans.size();
        }else{
            return 0;
        }
    }

    public void hideButton() {
        showDelete = false;
        if (!deleteList.isEmpty()) {
            for (TextView view : deleteList) {
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void showButton() {
        showDelete = true;
        if (!deleteList.isEmpty()) {
            for (TextView view : deleteList) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only the reference changes. The caller must notify the adapter for the rows to redraw.
     */
    public void setData(ArrayList<FindFavorite4AppBean.FvolistBean> beans){
        this.beans=beans;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_my_favorate_delete)
        TextView tvMyFavorateDelete;
        @Bind(R.id.iv_my_favorate_pic)
        ImageView ivMyFavoratePic;
        @Bind(R.id.tv_my_favorate_name)
        TextView tvMyFavorateName;
        @Bind(R.id.tv_my_favorate_standard)
        TextView tvMyFavorateStandard;
        @Bind(R.id.tv_my_favorate_value)
        TextView tvMyFavorateValue;
        @Bind(R.id.tv_my_favorate_money)
        TextView tvMyFavorateMoney;
        @Bind(R.id.rl_collect)
        RelativeLayout rlItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

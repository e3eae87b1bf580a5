/*
 * Shows a list of addresses, one row per bean with consignee, mobile and detail text, and hands
 * the id of a row's address to the listener when that row's delete button is tapped. The adapter
 * reads beans on each bind and on each count, so the rows show the list it holds; setData swaps
 * that list but makes no notify call itself.
 */
package com.rendalia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.rendalia.R;
import com.rendalia.entity.FindAllAddressBean;
import com.rendalia.minterface.IOnItemClickListener;

import java.util.ArrayList;

public class AddressManageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context con;
    private IOnItemClickListener listener;
    /**
     * Backing list; when it is null the list shows no rows.
     */
    ArrayList<FindAllAddressBean.AddresslistBean> beans;

    public AddressManageAdapter(Context con, ArrayList<FindAllAddressBean.AddresslistBean> beans, IOnItemClickListener listener) {
        this.con = con;
        this.listener = listener;
        this.beans = beans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(con, R.layout.item_manage_address, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Only MyViewHolder is ever created, so this check holds for each bind.
        if (holder instanceof MyViewHolder) {
            final MyViewHolder itemView= (MyViewHolder) holder;
            itemView.tvItemChoseaddName.setText(beans.get(position).getConsignee());
            itemView.tvItemChoseaddPhone.setText(beans.get(position).getMobile());
            itemView.tvItemChoseaddAddress.setText(beans.get(position).getDetail());

            // A fresh listener replaces the one a recycled holder had, and it keeps the position
            // it was bound with.
            itemView.btnManageaddressDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the address id, not the position.
                    listener.onItemClick(v, beans.get(position).getId());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return beans!=null?beans.size():0;
    }

    /**
     * 给adapter设置数据
     * @param beans
     */
    public void setData(ArrayList<FindAllAddressBean.AddresslistBean> beans) {
        this.beans=beans;
    }

     class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_item_choseadd_address)
        TextView tvItemChoseaddAddress;
        @Bind(R.id.tv_item_choseadd_name)
        TextView tvItemChoseaddName;
        @Bind(R.id.tv_item_choseadd_phone)
        TextView tvItemChoseaddPhone;
        @Bind(R.id.btn_manageaddress_del)
        TextView btnManageaddressDel;
        @Bind(R.id.rl_item_manageadd_root)
        RelativeLayout rlItemManageaddRoot;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

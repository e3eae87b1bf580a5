/*
 * Shows addresses as a single-choice list: one row is ticked at a time, starting with the first.
 * Tapping a row unticks every check box that has passed through a bind and ticks that row's box.
 * It also records the row's position in chosen and hands the row's whole bean to the listener.
 * Each later bind ticks only the row at chosen.
 */
package com.rendalia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.rendalia.R;
import com.rendalia.entity.FindAllAddressBean;
import com.rendalia.minterface.IOnItemClickListener;

import java.util.ArrayList;

public class ChooseAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context con;
    private IOnItemClickListener listener;
    ArrayList<FindAllAddressBean.AddresslistBean> beans;
    /**
     * Holds every check box seen by a bind, so a tap can untick the boxes on screen; a box bound
     * again is added again.
     */
    ArrayList<CheckBox> cbList;
    // Position of the chosen address; rows recycle, so each bind checks its box from this.
    private int chosen;

    public ChooseAddressAdapter(Context con, ArrayList<FindAllAddressBean.AddresslistBean> beans, IOnItemClickListener listener) {
        this.con = con;
        this.listener = listener;
        this.beans=beans;
        cbList=new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(con, R.layout.item_choose_address, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder itemView= (MyViewHolder) holder;
            cbList.add(itemView.cbItemChose);
            // The box ignores taps of its own, so only the row click changes the choice.
            itemView.cbItemChose.setClickable(false);
            // The first row starts chosen; a recycled holder shows this row's check, not its last.
            itemView.cbItemChose.setChecked(position==chosen);
            itemView.tvName.setText(beans.get(position).getConsignee());
            itemView.tvAddress.setText(beans.get(position).getDetail());
            itemView.tvPhone.setText(beans.get(position).getMobile());
            itemView.rl_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Unticking all before ticking this one leaves a single visible tick.
                    for (CheckBox cb : cbList) {
                        cb.setChecked(false);
                    }
                    itemView.cbItemChose.setChecked(true);
                    chosen=position;
                    // Passes the bean, not its id or position.
                    listener.onItemClick(v, beans.get(position));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return beans == null ?0 : beans.size();
    }

    /**
     * 给adapter设置数据
     * @param beans
     */
    public void setData(ArrayList<FindAllAddressBean.AddresslistBean> beans) {
        // New data starts again with the first row chosen. The boxes in cbList are unticked, and
        // rows bound afterwards get their ticks from chosen.
        this.beans=beans;
        chosen=0;
        for (CheckBox cb : cbList) {
            cb.setChecked(false);
        }
    }

     class MyViewHolder extends RecyclerView.ViewHolder {
         @Bind(R.id.rl_item_choseadd_root)
         RelativeLayout rl_root;
         @Bind(R.id.cb_item_choseadd)
         CheckBox cbItemChose;
         @Bind(R.id.tv_item_choseadd_address)
         TextView tvAddress;
         @Bind(R.id.tv_item_choseadd_name)
         TextView tvName;
         @Bind(R.id.tv_item_choseadd_phone)
         TextView tvPhone;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

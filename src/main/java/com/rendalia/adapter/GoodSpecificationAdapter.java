/*
 * Offers a product's specs as radio buttons, one for each entry of the bean's volist, each
 * labelled with its sku values. The index of the picked spec is kept in info and read back through
 * getCheckedInfo. Only one button stays checked, kept by hand: a click unchecks every button in
 * rbtnList, then checks the one tapped.
 */
package com.rendalia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.rendalia.R;
import com.rendalia.entity.FindProductsInfo4AppBean;

import java.util.ArrayList;
import java.util.List;

public class GoodSpecificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context con;
    private FindProductsInfo4AppBean bean;
    /**
     * Collects each bound button so that a click can clear all of them.
     */
    private List<RadioButton> rbtnList = new ArrayList<>();
    /**
     * Index into volist of the picked spec. It starts at 0, the first spec, until the user taps
     * another.
     */
    private int info = 0;

    public GoodSpecificationAdapter(Context con, FindProductsInfo4AppBean bean) {
        this.con = con;
        this.bean = bean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(con).inflate(R.layout.item_good_detail_specification, null);
        return new MViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MViewHolder) {
            MViewHolder viewHolder = (MViewHolder) holder;
            rbtnList.add(viewHolder.rbtn);
            // The chosen spec is checked and every other unchecked, so a rebound or recycled row
            // matches info (0, the first spec, at the start).
            viewHolder.rbtn.setChecked(position == info);
            // The row's label is the sku values of the volist entry at this position.
            viewHolder.rbtn.setText(bean.getVolist().get(position).getProductT().getPskuvals());
            viewHolder.rbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (RadioButton button : rbtnList) {
                        button.setChecked(false);
                    }
                    ((RadioButton) v).setChecked(true);
                    // position is fixed when the row is bound, so the stored index is the row's
                    // position at that time.
                    setCheckedInfo(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (bean != null) {
            // One row per volist entry; once bean is set, its volist must not be null.
            return bean.getVolist().size();
        }
        return 0;
    }

    public int getCheckedInfo() {
        return info;
    }

    private void setCheckedInfo(int s) {
        info = s;
    }


    class MViewHolder extends RecyclerView.ViewHolder {
        RadioButton rbtn;

        public MViewHolder(View itemView) {
            super(itemView);
            rbtn = (RadioButton) itemView.findViewById(R.id.rb_item_gooddetail_specification);
        }
    }
}

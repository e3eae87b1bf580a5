/*
 * Shows a list of attribute options as check boxes and remembers which rows are checked, so that a
 * joined label string can be read back later. onCreateViewHolder inflates a row holding one
 * CheckBox. onBindViewHolder sets the row's label and checked state from mCbList, then attaches a
 * listener that adds or removes the row's position as the user toggles it. Every bound row's
 * listener shares mCbList and mCbSelected. doStringBuilder maps the stored positions back to
 * labels through mDatas, so the positions must match the list currently held.
 */
package com.rendalia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.rendalia.R;
import com.rendalia.entity.FindGoodsAttribute4AppBean;

import java.util.ArrayList;
import java.util.List;

public class PopRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    List<FindGoodsAttribute4AppBean.AttributeListVosBean> mDatas;
    /**
     * Positions of checked rows, in the order they were checked; onBindViewHolder reads it to set
     * each check box, doStringBuilder to join their labels.
     */
    List<Integer> mCbList;
    /**
     * Checked CheckBox views in the order they were checked; views recycle to other rows, so
     * doStringBuilder reads the labels through mCbList.
     */
    List<CheckBox> mCbSelected;

    public PopRecyclerViewAdapter(Context mContext, List<FindGoodsAttribute4AppBean.AttributeListVosBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        mCbList = new ArrayList<>();
        mCbSelected = new ArrayList<>();
    }

    public List<FindGoodsAttribute4AppBean.AttributeListVosBean> getDatas() {
        return mDatas;
    }

    public void setDatas(List<FindGoodsAttribute4AppBean.AttributeListVosBean> mDatas) {
        this.mDatas = mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pop_shaixuan_recyitem, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            FindGoodsAttribute4AppBean.AttributeListVosBean attributeListVosBean = mDatas.get(position);
            final MyViewHolder holder1 = (MyViewHolder) holder;
            holder1.cb.setText(attributeListVosBean.getAttrname());
            // The tag carries this row's position as an Integer, which the listener reads when
            // adding it to or removing it from mCbList.
            holder1.cb.setTag(position);
            // The last row's listener must not hear this row's check being set.
            holder1.cb.setOnCheckedChangeListener(null);
            // A recycled view is set both ways, because without the false branch it would keep the
            // check state of the row it last showed.
            if (mCbList != null) {
                if (mCbList.contains(position)) {
                    holder1.cb.setChecked(true);
                } else {
                    holder1.cb.setChecked(false);
                }
            }
            holder1.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        mCbSelected.add(holder1.cb);
                        // The contains test keeps each position in the list at most once, even if
                        // the listener fires for a row that is already recorded.
                        if (!mCbList.contains(holder1.cb.getTag())) {
                            mCbList.add((Integer) holder1.cb.getTag());
                        }

                    } else {
                        mCbSelected.remove(holder1.cb);
                        if (mCbList.contains(holder1.cb.getTag())) {
                            // Casting to Integer selects List.remove(Object), so the position
                            // value is removed; a plain int would remove by index instead.
                            mCbList.remove((Integer) holder1.cb.getTag());
                        }

                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return mDatas == null ? 0 : mDatas.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private CheckBox cb;

        public MyViewHolder(View itemView) {
            super(itemView);
            cb = (CheckBox) itemView.findViewById(R.id.cb_pop_item);
        }
    }

    /**
     * Joins the labels of checked rows in the order they were checked, with commas and no spaces.
     * For example, if rows 3 and then 1 are checked, it returns row 3's label, a comma, then row
     * 1's label. With nothing checked, the loop never runs and the builder stays empty.
     */
    public String doStringBuilder() {

        StringBuilder sb = new StringBuilder();
        for (int t = 0; t < mCbList.size(); t++) {
            sb.append(mDatas.get(mCbList.get(t)).getAttrname());
            // The comma goes only between items, never after the last one.
            if (t != mCbList.size() - 1) {
                sb.append(",");
            }

        }
        return sb.toString();
    }
}

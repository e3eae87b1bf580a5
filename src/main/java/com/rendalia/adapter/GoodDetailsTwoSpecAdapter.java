/*
 * Lists a product's parameters as name and value rows. The BGA RecyclerView base adapter inflates
 * the given item layout and passes each bound item to fillData.
 */
package com.rendalia.adapter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.rendalia.R;
import com.rendalia.entity.FindProductsInfo4AppBean;

public class GoodDetailsTwoSpecAdapter extends BGARecyclerViewAdapter<FindProductsInfo4AppBean.VolistBean.ListBean> {

    public GoodDetailsTwoSpecAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, FindProductsInfo4AppBean.VolistBean.ListBean listBean) {
        // Each row shows the parameter name as its title and the value as its content.
        bgaViewHolderHelper.setText(R.id.tv_item_gooddetailtwospec_title, listBean.getParamname());
        bgaViewHolderHelper.setText(R.id.tv_item_gooddetailtwospec_content, listBean.getVal());
    }
}

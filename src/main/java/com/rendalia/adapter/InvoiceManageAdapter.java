/*
 * Lists saved invoice titles, each with a delete button. A tap on that button passes the view and
 * the title's id to the IOnItemClickListener given to the constructor.
 */
package com.rendalia.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.rendalia.R;
import com.rendalia.entity.FindInvoice4AppBean;
import com.rendalia.minterface.IOnItemClickListener;

public class InvoiceManageAdapter extends BGARecyclerViewAdapter<FindInvoice4AppBean.InvoiceTsBean> {

    /**
     * Called on every delete tap without a null check, so it must not be null.
     */
    IOnItemClickListener listener;

    public InvoiceManageAdapter(RecyclerView recyclerView, int itemLayoutId, IOnItemClickListener listener) {
        super(recyclerView, itemLayoutId);
        this.listener = listener;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, final FindInvoice4AppBean.InvoiceTsBean invoiceTsBean) {
        bgaViewHolderHelper.setText(R.id.tv_item_manageinvoice_name, invoiceTsBean.getTitle());
        bgaViewHolderHelper.getView(R.id.btn_item_manageinvoice_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id comes from the item bound to this row, which is held final for the click
                // handler.
                listener.onItemClick(v, invoiceTsBean.getId());
            }
        });
    }
}

/*
 * Lists invoice titles as radio buttons with one of them checked, and reports each tap to an
 * IOnNeedquantityChangeListener with the title's id and invoice type. Which row is checked comes
 * from chosen on every bind: setChosen sets it, and setDatas resets it to the first title. Every
 * bound button is kept in list, so a click can uncheck all of them before checking the one tapped.
 */
package com.rendalia.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.rendalia.R;
import com.rendalia.entity.FindInvoice4AppBean;
import com.rendalia.minterface.IOnNeedquantityChangeListener;

import java.util.ArrayList;
import java.util.List;

public class InvoiceAdapter extends BGARecyclerViewAdapter<FindInvoice4AppBean.InvoiceTsBean> {
    private String type;
    /**
     * Holds each button bound so far, for the uncheck-all step in the click handler.
     */
    List<View> list = new ArrayList<>();
    /**
     * Called on every tap without a null check, so it must be given to the constructor.
     */
    IOnNeedquantityChangeListener listener;
    // Position of the chosen title; each bind checks its button from this.
    private int chosen;

    public InvoiceAdapter(RecyclerView recyclerView, int itemLayoutId, IOnNeedquantityChangeListener listener) {
        super(recyclerView, itemLayoutId);
        this.listener = listener;
    }

    @Override
    protected void fillData(final BGAViewHolderHelper bgaViewHolderHelper, final int i, final FindInvoice4AppBean.InvoiceTsBean invoiceTsBean) {
        list.add(bgaViewHolderHelper.getView(R.id.rb_item_gooddetail_specification));
        ((RadioButton) bgaViewHolderHelper.getView(R.id.rb_item_gooddetail_specification)).setChecked(i == chosen);
        bgaViewHolderHelper.setText(R.id.rb_item_gooddetail_specification, invoiceTsBean.getTitle());
        bgaViewHolderHelper.getView(R.id.rb_item_gooddetail_specification).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (View view : list) {
                    ((RadioButton) view).setChecked(false);
                }
                ((RadioButton) bgaViewHolderHelper.getView(R.id.rb_item_gooddetail_specification)).setChecked(true);
                // chosen is stored before the callback, so any rebind keeps this row checked.
                chosen = i;
                // Passes the tapped view, the title's id and its invoice type.
                listener.onItemClick(v, invoiceTsBean.getId(), invoiceTsBean.getInvtype());
            }
        });
    }

    /**
     * Checks the title at this position, as the caller's choice.
     */
    public void setChosen(int chosen) {
        // Changes no views itself; the check moves on the next bind.
        this.chosen = chosen;
    }

    /**
     * A new list starts on its first title again, until the caller chooses another.
     */
    @Override
    public void setDatas(List<FindInvoice4AppBean.InvoiceTsBean> datas) {
        super.setDatas(datas);
        chosen = 0;
    }
}

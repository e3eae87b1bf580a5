/*
 * Lists payment methods as single-choice radio rows and reports the chosen one. fillData picks an
 * icon by name prefix, checks the row whose name equals pname and hides rows whose name starts
 * with "Apple". It also wires a click that unchecks every radio button collected in list, checks
 * the tapped one, stores its name in pname and calls the listener with its id and name.
 */
package com.rendalia.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.rendalia.R;
import com.rendalia.entity.FindPayment4AppBean;
import com.rendalia.minterface.IOnNeedquantityChangeListener;

import java.util.ArrayList;
import java.util.List;

public class PayWayAdapter extends BGARecyclerViewAdapter<FindPayment4AppBean.PaymentMsBean> {

    IOnNeedquantityChangeListener listener;
    /**
     * Gains each bound row's radio button, including repeats from recycled holders.
     */
    List<View> list = new ArrayList<>();
    private  String pname;

    /**
     * Presets the selection applied on the next binds; it does not redraw by itself.
     */
    public void setPname(String pname) {
        this.pname = pname;
    }

    public PayWayAdapter(RecyclerView recyclerView, int itemLayoutId,IOnNeedquantityChangeListener listener) {
        super(recyclerView, itemLayoutId);
        this.listener=listener;
    }

    @Override
    protected void fillData(final BGAViewHolderHelper bgaViewHolderHelper, int position, final FindPayment4AppBean.PaymentMsBean paymentMsBean) {

        list.add(bgaViewHolderHelper.getView(R.id.rb_item_gooddetail_specification));

        // getLogo must not return null, since trim is called on it. The logo value only gates the
        // icon, which comes from local resources chosen by name prefix; names that match no prefix
        // keep the previous image.
        if (!TextUtils.isEmpty(paymentMsBean.getLogo().trim())) {
            if(paymentMsBean.getPaymentname().startsWith("支付宝")){
                bgaViewHolderHelper.getImageView(R.id.img_payway).setImageResource(R.drawable.zfb_logo);
            }else if(paymentMsBean.getPaymentname().startsWith("货到付款")){
                bgaViewHolderHelper.getImageView(R.id.img_payway).setImageResource(R.mipmap.ic_launcher);
            }else if(paymentMsBean.getPaymentname().startsWith("微信")){
                bgaViewHolderHelper.getImageView(R.id.img_payway).setImageResource(R.drawable.wx_icon);
            }
        }
        // Marks the choice (preset by setPname, then the tapped one) and unchecks every other row.
        ((RadioButton)bgaViewHolderHelper.getView(R.id.rb_item_gooddetail_specification)).setChecked(paymentMsBean.getPaymentname().equals(pname));

        if(!paymentMsBean.getPaymentname().startsWith("Apple")){
            bgaViewHolderHelper.getView(R.id.ll_radiogroup).setVisibility(View.VISIBLE);
            bgaViewHolderHelper.setText(R.id.rb_item_gooddetail_specification, paymentMsBean.getPaymentname());
            bgaViewHolderHelper.getView(R.id.rb_item_gooddetail_specification).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (View view : list) {
                        ((RadioButton) view).setChecked(false);
                    }
                    ((RadioButton) bgaViewHolderHelper.getView(R.id.rb_item_gooddetail_specification)).setChecked(true);
                    // Stored so a later rebind checks this row again instead of an older choice.
                    pname = paymentMsBean.getPaymentname();
                    listener.onItemClick(v,paymentMsBean.getId(),paymentMsBean.getPaymentname());
                }
            });
        }else{
            bgaViewHolderHelper.getView(R.id.ll_radiogroup).setVisibility(View.GONE);
        }

    }
}

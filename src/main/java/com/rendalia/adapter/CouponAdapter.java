/*
 * Binds each member voucher to a row that shows its minimum order amount, its voucher text and the
 * date it must be used by. A row tap sends the voucher's id, limit price and text to the listener
 * in a Bundle. BGARecyclerViewAdapter calls fillData for each visible position, and each call sets
 * a new click listener on the row view, so a recycled row always reports the voucher it is showing
 * now.
 */
package com.rendalia.adapter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.rendalia.R;
import com.rendalia.entity.FindAllMemberVouchersInfo4AppBean;
import com.rendalia.minterface.IOnItemClickListener;

/**
 * 我的优惠券适配器
 */
public class CouponAdapter extends BGARecyclerViewAdapter<FindAllMemberVouchersInfo4AppBean.MemberVouchersInfoTsBean> {
    /**
     * Id of the most recently tapped voucher; it is set in the click handler and is only written
     * to the log.
     */
    private String mcoupon;
IOnItemClickListener listener;

    /**
     * The listener is called in the click handler with no null check, so a null listener makes a
     * tap throw NullPointerException.
     */
    public CouponAdapter(RecyclerView recyclerView, int itemLayoutId, IOnItemClickListener listener) {
        super(recyclerView, itemLayoutId);

this.listener=listener;
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int i, final FindAllMemberVouchersInfo4AppBean.MemberVouchersInfoTsBean memberVouchersInfoTsBean) {

        bgaViewHolderHelper.setText(R.id.tv_mycoupon_minmoney, "订单满" + memberVouchersInfoTsBean.getLimitprice() + "元即可使用");
        bgaViewHolderHelper.setText(R.id.tv_mycoupon_money, memberVouchersInfoTsBean.getVoucherscontent());
        bgaViewHolderHelper.setText(R.id.tv_mycoupon_time, memberVouchersInfoTsBean.getEndtime() + "前使用");
        // The anonymous listener captures this bind's bean; because the row view is reused, each
        // bind replaces the previous listener.
        bgaViewHolderHelper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mcoupon = memberVouchersInfoTsBean.getId();
                Log.i("mcoupon", "优惠券id" + mcoupon);
                Bundle bun=new Bundle();
                bun.putInt("couponprice",memberVouchersInfoTsBean.getLimitprice());
                bun.putString("couponid",memberVouchersInfoTsBean.getId());
                bun.putString("couponcontent",memberVouchersInfoTsBean.getVoucherscontent());
                listener.onItemClick(v, bun);
            }
        });
    }
}

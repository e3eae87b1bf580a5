/*
 * Binds one row per order: order number, shipping and payment status texts, pay button, update
 * time, picture and amount due. fillData sets the shipping text from getShippingstatus, then sets
 * the payment text and pay button from getPaystatus. For each known payment status it hands
 * getOrderstatus to judgeOrder, which resets the pay button and finished marker before adjusting
 * them. Because judgeOrder runs last, its delivered case overrides the shipping text. Each bind
 * rewrites text and visibility that a recycled row may carry over from another order.
 */
package com.rendalia.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.rendalia.R;
import com.rendalia.entity.FindAllMyOrderT4AppBean;
import com.rendalia.utils.MyTextUtils;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;

public class MyOrderAdapter extends BGARecyclerViewAdapter<FindAllMyOrderT4AppBean.OrderTsBean> {

    public MyOrderAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, FindAllMyOrderT4AppBean.OrderTsBean orderTsBean) {
        // Registers the row's clickable area as a child click target for the adapter's item-child
        // click listener.
        bgaViewHolderHelper.setItemChildClickListener(R.id.rl_item_click);
        bgaViewHolderHelper.setText(R.id.tv_my_order_number,orderTsBean.getOrderid());
        // Values other than "0", "1" and "2" leave whatever status text the row already had.
        switch (orderTsBean.getShippingstatus()) {
            case "0": {
                bgaViewHolderHelper.setText(R.id.tv_my_order_orderstatus,"您的订单正在配货中");
                break;
            }
            case "1": {
                bgaViewHolderHelper.setText(R.id.tv_my_order_orderstatus,"您的订单已发货");
                break;
            }
            case "2": {
                bgaViewHolderHelper.setText(R.id.tv_my_order_orderstatus,"您的订单已关闭");
                break;
            }

        }
        // judgeOrder runs only for payment statuses "0", "1" and "2". Any other value skips it and
        // leaves the pay button as it was.
        switch (orderTsBean.getPaystatus()){
            case "0":{
                bgaViewHolderHelper.setText(R.id.tv_my_order_paystatus,"等待付款");
                bgaViewHolderHelper.setItemChildClickListener(R.id.tv_my_order_pay);
                // Made visible before judgeOrder runs, which may still hide it for order status
                // "9".
                bgaViewHolderHelper.getView(R.id.tv_my_order_pay).setVisibility(View.VISIBLE);
                judgeOrder(bgaViewHolderHelper,orderTsBean.getOrderstatus());
                break;
            }
            case "1":{
                bgaViewHolderHelper.setText(R.id.tv_my_order_paystatus,"已付款");
                bgaViewHolderHelper.getView(R.id.tv_my_order_pay).setVisibility(View.GONE);
                judgeOrder(bgaViewHolderHelper,orderTsBean.getOrderstatus());
                break;
            }
            case "2": {
                bgaViewHolderHelper.setText(R.id.tv_my_order_paystatus,"订单关闭");
                bgaViewHolderHelper.getView(R.id.tv_my_order_pay).setVisibility(View.GONE);
                judgeOrder(bgaViewHolderHelper,orderTsBean.getOrderstatus());
                break;
            }
        }
        SimpleDateFormat    sdf     =   new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // getUpdatetime must hold epoch milliseconds as digits, or Long.valueOf throws
        // NumberFormatException. For example, "86400000" is one day after the epoch, printed in
        // the device's time zone.
        String    date    =    sdf.format(Long.valueOf(orderTsBean.getUpdatetime()));
        bgaViewHolderHelper.setText(R.id.tv_my_order_time,date);
        Picasso.with(mContext).load(orderTsBean.getSmainimg()).into(bgaViewHolderHelper.getImageView(R.id.iv_my_order_img));
        bgaViewHolderHelper.setText(R.id.tv_my_order_money, MyTextUtils.toMoneySty(orderTsBean.getShouldpay()));
        
    }

    /**
     * 判断状态
     * @param bgaViewHolderHelper
     * @param Orderstatus
     */
    public void judgeOrder(BGAViewHolderHelper bgaViewHolderHelper,String Orderstatus){
        // A recycled row may still show another order's label, disabled button or finished
        // marker: start each row from the layout's state, which the cases below change.
        bgaViewHolderHelper.setText(R.id.tv_my_order_pay,"立刻付款");
        bgaViewHolderHelper.getView(R.id.tv_my_order_pay).setEnabled(true);
        bgaViewHolderHelper.getView(R.id.iv_my_order_finish).setVisibility(View.GONE);
        // Statuses "0" and "3" to "8", and unknown values, keep the reset state. Status "1"
        // applies the same values again.
        switch (Orderstatus){
            case "0":{

                break;
            }
            case "1":{
                bgaViewHolderHelper.setText(R.id.tv_my_order_pay,"立刻付款");
                bgaViewHolderHelper.getView(R.id.tv_my_order_pay).setEnabled(true);
                bgaViewHolderHelper.getView(R.id.iv_my_order_finish).setVisibility(View.GONE);
                break;
            }
            case "2":{
                // The button shows this label and is disabled, so it no longer takes clicks.
                bgaViewHolderHelper.setText(R.id.tv_my_order_pay,"货到付款");
                bgaViewHolderHelper.getView(R.id.tv_my_order_pay).setEnabled(false);
                bgaViewHolderHelper.getView(R.id.iv_my_order_finish).setVisibility(View.GONE);
                break;
            }
            case "3":{
                break;
            }
            case "4":{
                break;
            }
            case "5":{
                break;
            }
            case "6":{
                break;
            }
            case "7":{
                break;
            }
            case "8":{
                break;
            }
            case "9":{
                // Example: payment status "1" with order status "9" shows "已付款" and "您的订单已送达",
                // with no pay button and the finished marker visible.
                bgaViewHolderHelper.setText(R.id.tv_my_order_orderstatus,"您的订单已送达");
                bgaViewHolderHelper.getView(R.id.tv_my_order_pay).setVisibility(View.GONE);
                bgaViewHolderHelper.getView(R.id.iv_my_order_finish).setVisibility(View.VISIBLE);
                break;
            }
        }
    }

}

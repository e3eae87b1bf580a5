/*
 * Binds the views of the order-detail activity's layout to its fields, and routes its two
 * clickable views to its onClick; unbind clears those fields again. bind looks up each id in
 * source through the ButterKnife Finder, casts the view to the field's declared type and stores it
 * on target. unbind sets the same twenty fields back to null. bind has to run after the layout is
 * in place, because every lookup is required to succeed.
 */
package com.rendalia.ui.activity.cart;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rendalia.R;

/**
 * T is bounded to the activity so the binder can assign the activity's package-level fields
 * directly.
 */
public class CheckOrderDetailActivity$$ViewBinder<T extends com.rendalia.ui.activity.cart.CheckOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup; each result is cast and stored before the next
    // lookup overwrites it.
    View view;
    // The description string is the text ButterKnife puts in its error when the id is missing.
    // findRequiredView throws rather than returning null, so every bound field is non-null once
    // bind returns.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'coIvBack' and method 'onClick'");
    target.coIvBack = finder.castView(view, R.id.iv_back, "field 'coIvBack'");
    // DebouncingOnClickListener filters out repeated clicks that come in quick succession, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views go to the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_codetail_order, "field 'coTxtOrderNum'");
    target.coTxtOrderNum = finder.castView(view, R.id.tv_codetail_order, "field 'coTxtOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_codetail_status, "field 'coTxtStatus'");
    target.coTxtStatus = finder.castView(view, R.id.tv_codetail_status, "field 'coTxtStatus'");
    view = finder.findRequiredView(source, R.id.tv_codetail_name, "field 'coTxtName'");
    target.coTxtName = finder.castView(view, R.id.tv_codetail_name, "field 'coTxtName'");
    view = finder.findRequiredView(source, R.id.tv_fillorder_phone, "field 'coTxtPhoneNum'");
    target.coTxtPhoneNum = finder.castView(view, R.id.tv_fillorder_phone, "field 'coTxtPhoneNum'");
    view = finder.findRequiredView(source, R.id.tv_fillorder_address, "field 'coTxtAddr'");
    target.coTxtAddr = finder.castView(view, R.id.tv_fillorder_address, "field 'coTxtAddr'");
    // The RecyclerView is handled like the TextViews. castView uses the field's type, so a view of
    // another type at this id fails here.
    view = finder.findRequiredView(source, R.id.tv_codetail_recy, "field 'coRecyclerItem'");
    target.coRecyclerItem = finder.castView(view, R.id.tv_codetail_recy, "field 'coRecyclerItem'");
    view = finder.findRequiredView(source, R.id.tv_fillorder_payway1, "field 'coTxtPay1'");
    target.coTxtPay1 = finder.castView(view, R.id.tv_fillorder_payway1, "field 'coTxtPay1'");
    view = finder.findRequiredView(source, R.id.tv_fillorder_payway2, "field 'coTxtPay2'");
    target.coTxtPay2 = finder.castView(view, R.id.tv_fillorder_payway2, "field 'coTxtPay2'");
    view = finder.findRequiredView(source, R.id.tv_fillorder_payway3, "field 'coTxtPay3'");
    target.coTxtPay3 = finder.castView(view, R.id.tv_fillorder_payway3, "field 'coTxtPay3'");
    view = finder.findRequiredView(source, R.id.tv_fillorder_invoice1, "field 'coTxtTicket1'");
    target.coTxtTicket1 = finder.castView(view, R.id.tv_fillorder_invoice1, "field 'coTxtTicket1'");
    view = finder.findRequiredView(source, R.id.tv_fillorder_invoice2, "field 'coTxtTicket2'");
    target.coTxtTicket2 = finder.castView(view, R.id.tv_fillorder_invoice2, "field 'coTxtTicket2'");
    view = finder.findRequiredView(source, R.id.tv_fillorder_invoice3, "field 'coTxtTicket3'");
    target.coTxtTicket3 = finder.castView(view, R.id.tv_fillorder_invoice3, "field 'coTxtTicket3'");
    view = finder.findRequiredView(source, R.id.txt_codetail_shouldpay, "field 'coTxtMoney'");
    target.coTxtMoney = finder.castView(view, R.id.txt_codetail_shouldpay, "field 'coTxtMoney'");
    view = finder.findRequiredView(source, R.id.txt_codetail_youhui, "field 'coTxtCoupon'");
    target.coTxtCoupon = finder.castView(view, R.id.txt_codetail_youhui, "field 'coTxtCoupon'");
    view = finder.findRequiredView(source, R.id.txt_codetail_jifen, "field 'coTxtIntegral'");
    target.coTxtIntegral = finder.castView(view, R.id.txt_codetail_jifen, "field 'coTxtIntegral'");
    view = finder.findRequiredView(source, R.id.tv_fillorder_payment, "field 'coTxtRealPay'");
    target.coTxtRealPay = finder.castView(view, R.id.tv_fillorder_payment, "field 'coTxtRealPay'");
    // The re-buy button is both stored in coTxtAgainBuy and given the shared click listener.
    view = finder.findRequiredView(source, R.id.tv_fillorder_commitorder, "field 'coTxtAgainBuy' and method 'onClick'");
    target.coTxtAgainBuy = finder.castView(view, R.id.tv_fillorder_commitorder, "field 'coTxtAgainBuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fillorder_logistics1, "field 'txtLogistics1'");
    target.txtLogistics1 = finder.castView(view, R.id.tv_fillorder_logistics1, "field 'txtLogistics1'");
    view = finder.findRequiredView(source, R.id.tv_fillorder_logistics2, "field 'txtLogistics2'");
    target.txtLogistics2 = finder.castView(view, R.id.tv_fillorder_logistics2, "field 'txtLogistics2'");
  }

  @Override
  public void unbind(T target) {
    // Drops the references taken in bind, for the same set of twenty fields. The click listeners
    // set on the views are left in place.
    target.coIvBack = null;
    target.coTxtOrderNum = null;
    target.coTxtStatus = null;
    target.coTxtName = null;
    target.coTxtPhoneNum = null;
    target.coTxtAddr = null;
    target.coRecyclerItem = null;
    target.coTxtPay1 = null;
    target.coTxtPay2 = null;
    target.coTxtPay3 = null;
    target.coTxtTicket1 = null;
    target.coTxtTicket2 = null;
    target.coTxtTicket3 = null;
    target.coTxtMoney = null;
    target.coTxtCoupon = null;
    target.coTxtIntegral = null;
    target.coTxtRealPay = null;
    target.coTxtAgainBuy = null;
    target.txtLogistics1 = null;
    target.txtLogistics2 = null;
  }
}

/*
 * Wires every view field of FillOrderActivity to its layout widget and connects the clickable ones
 * to that activity's single onClick handler. bind() runs one find, cast and store step per field,
 * in layout order. For the eight interactive views, it attaches a DebouncingOnClickListener that
 * forwards the clicked view to target.onClick, so one switch on the view id handles all the taps.
 * unbind() clears the same fields so the activity no longer holds its views; it has to cover every
 * field that bind() sets.
 */
package com.rendalia.ui.activity.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rendalia.R;

public class FillOrderActivity$$ViewBinder<T extends FillOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails for a missing id instead of returning null, so the layout has
   * to contain all 29 ids below. The description string only labels which field or method needed
   * the view when that failure is reported.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView stores the found view under the field's declared type, so a widget of another class
    // under iv_back fails here rather than later in the activity.
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // A DebouncingOnClickListener suppresses rapid repeated clicks before they reach onClick,
    // which keeps a double tap from opening a picker screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The anonymous listener captures target, so the listener keeps the activity reachable for
        // as long as the view exists.
        target.onClick(p0);
      }
    });
    // The temp fields are found and stored but get no listener; they only need to be present in
    // the layout.
    view = finder.findRequiredView(source, R.id.temp1, "field 'temp1'");
    target.temp1 = finder.castView(view, R.id.temp1, "field 'temp1'");
    view = finder.findRequiredView(source, R.id.tv_fillorder_name, "field 'tvFillorderName'");
    target.tvFillorderName = finder.castView(view, R.id.tv_fillorder_name, "field 'tvFillorderName'");
    view = finder.findRequiredView(source, R.id.temp2, "field 'temp2'");
    target.temp2 = finder.castView(view, R.id.temp2, "field 'temp2'");
    view = finder.findRequiredView(source, R.id.tv_fillorder_phone, "field 'tvFillorderPhone'");
    target.tvFillorderPhone = finder.castView(view, R.id.tv_fillorder_phone, "field 'tvFillorderPhone'");
    view = finder.findRequiredView(source, R.id.tv_fillorder_address, "field 'tvFillorderAddress'");
    target.tvFillorderAddress = finder.castView(view, R.id.tv_fillorder_address, "field 'tvFillorderAddress'");
    // The address row is bound both as a field and as a click source; its description names both
    // uses so a lookup failure shows which one needed it.
    view = finder.findRequiredView(source, R.id.rl_fillorder_address, "field 'rlFillorderAddress' and method 'onClick'");
    target.rlFillorderAddress = finder.castView(view, R.id.rl_fillorder_address, "field 'rlFillorderAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_fillorder_good, "field 'ivFillorderGood'");
    target.ivFillorderGood = finder.castView(view, R.id.iv_fillorder_good, "field 'ivFillorderGood'");
    view = finder.findRequiredView(source, R.id.tv_fillorder_good_name, "field 'tvFillorderGoodName'");
    target.tvFillorderGoodName = finder.castView(view, R.id.tv_fillorder_good_name, "field 'tvFillorderGoodName'");
    view = finder.findRequiredView(source, R.id.temp3, "field 'temp3'");
    target.temp3 = finder.castView(view, R.id.temp3, "field 'temp3'");
    view = finder.findRequiredView(source, R.id.tv_fillorder_good_money, "field 'tvFillorderGoodMoney'");
    target.tvFillorderGoodMoney = finder.castView(view, R.id.tv_fillorder_good_money, "field 'tvFillorderGoodMoney'");
    view = finder.findRequiredView(source, R.id.rl_fillorder_good, "field 'rlFillorderGood' and method 'onClick'");
    target.rlFillorderGood = finder.castView(view, R.id.rl_fillorder_good, "field 'rlFillorderGood'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three payway labels are plain fields; only their enclosing row, bound next, receives
    // clicks.
    view = finder.findRequiredView(source, R.id.tv_fillorder_payway1, "field 'tvFillorderPayway1'");
    target.tvFillorderPayway1 = finder.castView(view, R.id.tv_fillorder_payway1, "field 'tvFillorderPayway1'");
    view = finder.findRequiredView(source, R.id.tv_fillorder_payway2, "field 'tvFillorderPayway2'");
    target.tvFillorderPayway2 = finder.castView(view, R.id.tv_fillorder_payway2, "field 'tvFillorderPayway2'");
    view = finder.findRequiredView(source, R.id.tv_fillorder_payway3, "field 'tvFillorderPayway3'");
    target.tvFillorderPayway3 = finder.castView(view, R.id.tv_fillorder_payway3, "field 'tvFillorderPayway3'");
    view = finder.findRequiredView(source, R.id.rl_fillorder_payway, "field 'rlFillorderPayway' and method 'onClick'");
    target.rlFillorderPayway = finder.castView(view, R.id.rl_fillorder_payway, "field 'rlFillorderPayway'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fillorder_invoice1, "field 'tvFillorderInvoice1'");
    target.tvFillorderInvoice1 = finder.castView(view, R.id.tv_fillorder_invoice1, "field 'tvFillorderInvoice1'");
    view = finder.findRequiredView(source, R.id.tv_fillorder_invoice2, "field 'tvFillorderInvoice2'");
    target.tvFillorderInvoice2 = finder.castView(view, R.id.tv_fillorder_invoice2, "field 'tvFillorderInvoice2'");
    view = finder.findRequiredView(source, R.id.tv_fillorder_invoice3, "field 'tvFillorderInvoice3'");
    target.tvFillorderInvoice3 = finder.castView(view, R.id.tv_fillorder_invoice3, "field 'tvFillorderInvoice3'");
    view = finder.findRequiredView(source, R.id.rl_fillorder_invoice, "field 'rlFillorderInvoice' and method 'onClick'");
    target.rlFillorderInvoice = finder.castView(view, R.id.rl_fillorder_invoice, "field 'rlFillorderInvoice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Coupon and deduction each bind two labels plus one clickable row, while payway and invoice
    // bind three labels each.
    view = finder.findRequiredView(source, R.id.tv_fillorder_coupon1, "field 'tvFillorderCoupon1'");
    target.tvFillorderCoupon1 = finder.castView(view, R.id.tv_fillorder_coupon1, "field 'tvFillorderCoupon1'");
    view = finder.findRequiredView(source, R.id.tv_fillorder_coupon2, "field 'tvFillorderCoupon2'");
    target.tvFillorderCoupon2 = finder.castView(view, R.id.tv_fillorder_coupon2, "field 'tvFillorderCoupon2'");
    view = finder.findRequiredView(source, R.id.rl_fillorder_coupon, "field 'rlFillorderCoupon' and method 'onClick'");
    target.rlFillorderCoupon = finder.castView(view, R.id.rl_fillorder_coupon, "field 'rlFillorderCoupon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fillorder_deduction1, "field 'tvFillorderDeduction1'");
    target.tvFillorderDeduction1 = finder.castView(view, R.id.tv_fillorder_deduction1, "field 'tvFillorderDeduction1'");
    view = finder.findRequiredView(source, R.id.tv_fillorder_deduction2, "field 'tvFillorderDeduction2'");
    target.tvFillorderDeduction2 = finder.castView(view, R.id.tv_fillorder_deduction2, "field 'tvFillorderDeduction2'");
    view = finder.findRequiredView(source, R.id.rl_fillorder_deduction, "field 'rlFillorderDeduction' and method 'onClick'");
    target.rlFillorderDeduction = finder.castView(view, R.id.rl_fillorder_deduction, "field 'rlFillorderDeduction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fillorder_payment, "field 'tvFillorderPayment'");
    target.tvFillorderPayment = finder.castView(view, R.id.tv_fillorder_payment, "field 'tvFillorderPayment'");
    // The submit label is the only TextView given a click listener; every other click source here
    // is the back image or a RelativeLayout row.
    view = finder.findRequiredView(source, R.id.tv_fillorder_commitorder, "field 'tvFillorderCommitorder' and method 'onClick'");
    target.tvFillorderCommitorder = finder.castView(view, R.id.tv_fillorder_commitorder, "field 'tvFillorderCommitorder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The bottom LinearLayout is bound last and has no listener.
    view = finder.findRequiredView(source, R.id.ll_fillorder_bottom, "field 'llFillorderBottom'");
    target.llFillorderBottom = finder.castView(view, R.id.ll_fillorder_bottom, "field 'llFillorderBottom'");
  }

  /**
   * Only the fields are nulled; the click listeners stay on the views, so any click that still
   * arrives after unbind reaches the activity's onClick with null fields.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.temp1 = null;
    target.tvFillorderName = null;
    target.temp2 = null;
    target.tvFillorderPhone = null;
    target.tvFillorderAddress = null;
    target.rlFillorderAddress = null;
    target.ivFillorderGood = null;
    target.tvFillorderGoodName = null;
    target.temp3 = null;
    target.tvFillorderGoodMoney = null;
    target.rlFillorderGood = null;
    target.tvFillorderPayway1 = null;
    target.tvFillorderPayway2 = null;
    target.tvFillorderPayway3 = null;
    target.rlFillorderPayway = null;
    target.tvFillorderInvoice1 = null;
    target.tvFillorderInvoice2 = null;
    target.tvFillorderInvoice3 = null;
    target.rlFillorderInvoice = null;
    target.tvFillorderCoupon1 = null;
    target.tvFillorderCoupon2 = null;
    target.rlFillorderCoupon = null;
    target.tvFillorderDeduction1 = null;
    target.tvFillorderDeduction2 = null;
    target.rlFillorderDeduction = null;
    target.tvFillorderPayment = null;
    target.tvFillorderCommitorder = null;
    // This has to stay in step with bind(): a field added there but not cleared here keeps a
    // reference to its view.
    target.llFillorderBottom = null;
  }
}

/*
 * Binds the cart screen's views to CartFragment's fields and wires its click handling. bind looks
 * up each view by id in the source and casts it into the matching field. For the edit text, the
 * select-all checkbox and the pay button, it also installs a debouncing listener that forwards to
 * the fragment's onClick. unbind nulls the same nine fields, which lets the fragment's network
 * callbacks detect a released view. bind must run before any field is used, and unbind after the
 * view is torn down.
 */
package com.rendalia.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rendalia.R;

public class CartFragment$$ViewBinder<T extends CartFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so when a listener is attached it refers to the view
    // that was just found and cast.
    View view;
    // findRequiredView fails with the given description if the id is missing from the inflated
    // layout, so a layout that drops any of these ids breaks binding at once.
    view = finder.findRequiredView(source, R.id.ll_cart_null, "field 'llCartNull'");
    target.llCartNull = finder.castView(view, R.id.ll_cart_null, "field 'llCartNull'");
    view = finder.findRequiredView(source, R.id.tv_cart_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = finder.castView(view, R.id.tv_cart_edit, "field 'tvEdit'");
    // All three clickable views share one fragment handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_cart_title, "field 'rlCartTitle'");
    target.rlCartTitle = finder.castView(view, R.id.rl_cart_title, "field 'rlCartTitle'");
    view = finder.findRequiredView(source, R.id.recycleview_cart, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycleview_cart, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.cb_cart_selectAll, "field 'cbSelectAll' and method 'onClick'");
    target.cbSelectAll = finder.castView(view, R.id.cb_cart_selectAll, "field 'cbSelectAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cart_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_cart_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_cart_toPay, "field 'tvToPay' and method 'onClick'");
    target.tvToPay = finder.castView(view, R.id.tv_cart_toPay, "field 'tvToPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cart_ll_bottom, "field 'cartLlBottom'");
    target.cartLlBottom = finder.castView(view, R.id.cart_ll_bottom, "field 'cartLlBottom'");
    view = finder.findRequiredView(source, R.id.swipe_cart, "field 'swipe'");
    target.swipe = finder.castView(view, R.id.swipe_cart, "field 'swipe'");
  }

  @Override
  public void unbind(T target) {
    target.llCartNull = null;
    target.tvEdit = null;
    target.rlCartTitle = null;
    target.recycler = null;
    target.cbSelectAll = null;
    target.tvMoney = null;
    target.tvToPay = null;
    target.cartLlBottom = null;
    target.swipe = null;
  }
}

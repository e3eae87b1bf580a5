/*
 * Binds the product detail screen's views into the activity's fields and hooks four of them to its
 * click handlers. bind looks up each view in the source layout by ID, casts it to the field's type
 * and stores it on the target activity. unbind clears those fields again. The description strings
 * are only used in ButterKnife's error messages when a view is missing or has the wrong type.
 */
package com.rendalia.ui.activity.category;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rendalia.R;

public class GoodDetailsOneActivity$$ViewBinder<T extends GoodDetailsOneActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the ID is absent from the layout, so every one of these seven
    // views must exist in the inflated layout. Each click goes through DebouncingOnClickListener,
    // which drops rapid repeat taps before they reach the activity's handler.
    view = finder.findRequiredView(source, R.id.rb_gooddetails_star, "field 'rb_star' and method 'onStar'");
    target.rb_star = finder.castView(view, R.id.rb_gooddetails_star, "field 'rb_star'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0) {
        target.onStar(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gooddetail_buy, "field 'tv_buy' and method 'buy_now'");
    target.tv_buy = finder.castView(view, R.id.tv_gooddetail_buy, "field 'tv_buy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0) {
        target.buy_now();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gooddetail_addcart, "field 'tv_addcart' and method 'addCart'");
    target.tv_addcart = finder.castView(view, R.id.tv_gooddetail_addcart, "field 'tv_addcart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0) {
        target.addCart(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_gooddetail_lookcart, "field 'rl_lookcart' and method 'lookCart'");
    target.rl_lookcart = finder.castView(view, R.id.rl_gooddetail_lookcart, "field 'rl_lookcart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0) {
        target.lookCart(p0);
      }
    });
    // These three views are bound to fields only; no click handler is attached here.
    view = finder.findRequiredView(source, R.id.tv_gooddetail_number, "field 'tv_number'");
    target.tv_number = finder.castView(view, R.id.tv_gooddetail_number, "field 'tv_number'");
    view = finder.findRequiredView(source, R.id.recycleview_gooddetail, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycleview_gooddetail, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'back'");
    target.back = finder.castView(view, R.id.iv_back, "field 'back'");
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.rb_star = null;
    target.tv_buy = null;
    target.tv_addcart = null;
    target.rl_lookcart = null;
    target.tv_number = null;
    target.recyclerView = null;
    target.back = null;
  }
}

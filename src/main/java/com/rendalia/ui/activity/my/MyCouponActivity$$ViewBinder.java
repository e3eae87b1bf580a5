/*
 * Connects MyCouponActivity's back icon, title bar and coupon list to their views by id, and fails
 * at bind time if an id is missing or a view has the wrong type. Only the back icon gets a click
 * listener, and it calls the activity's no-argument onClick, since that method takes no view.
 * unbind clears the three fields.
 */
package com.rendalia.ui.activity.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rendalia.R;

public class MyCouponActivity$$ViewBinder<T extends com.rendalia.ui.activity.my.MyCouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_mycoupon_title, "field 'rlMycouponTitle'");
    target.rlMycouponTitle = finder.castView(view, R.id.rl_mycoupon_title, "field 'rlMycouponTitle'");
    view = finder.findRequiredView(source, R.id.recycleview_mycoupon, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycleview_mycoupon, "field 'recycler'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.rlMycouponTitle = null;
    target.recycler = null;
  }
}

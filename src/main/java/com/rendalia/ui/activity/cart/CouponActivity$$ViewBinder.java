/*
 * Attaches the coupon screen's back icon, title bar and list to the activity's fields and sends
 * back-icon taps to the activity's no-argument onClick(). unbind sets all three fields back to
 * null.
 */
package com.rendalia.ui.activity.cart;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rendalia.R;

public class CouponActivity$$ViewBinder<T extends CouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the layout lacks iv_back, bind throws instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The title bar and list get no click handler; coupon taps come through the activity's adapter
    // listener instead.
    view = finder.findRequiredView(source, R.id.rl_coupon_title, "field 'rlCouponTitle'");
    target.rlCouponTitle = finder.castView(view, R.id.rl_coupon_title, "field 'rlCouponTitle'");
    view = finder.findRequiredView(source, R.id.recycleview_coupon, "field 'recycleviewCoupon'");
    target.recycleviewCoupon = finder.castView(view, R.id.recycleview_coupon, "field 'recycleviewCoupon'");
  }

  @Override public void unbind(T target) {
    target.ivBack = null;
    target.rlCouponTitle = null;
    target.recycleviewCoupon = null;
  }
}

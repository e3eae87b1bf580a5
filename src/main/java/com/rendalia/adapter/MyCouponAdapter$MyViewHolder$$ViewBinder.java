/*
 * Connects the three coupon text fields of MyCouponAdapter.MyViewHolder to their views in a row.
 * bind looks up each id under source, casts the view and stores it in the holder's field. unbind
 * sets those fields back to null, so the holder drops its view references.
 */
package com.rendalia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rendalia.R;

public class MyCouponAdapter$MyViewHolder$$ViewBinder<T extends MyCouponAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name labels the error ButterKnife raises when this id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.tv_mycoupon_minmoney, "field 'tvMycouponMinmoney'");
    target.tvMycouponMinmoney = finder.castView(view, R.id.tv_mycoupon_minmoney, "field 'tvMycouponMinmoney'");
    view = finder.findRequiredView(source, R.id.tv_mycoupon_money, "field 'tvMycouponMoney'");
    target.tvMycouponMoney = finder.castView(view, R.id.tv_mycoupon_money, "field 'tvMycouponMoney'");
    view = finder.findRequiredView(source, R.id.tv_mycoupon_time, "field 'tvMycouponTime'");
    target.tvMycouponTime = finder.castView(view, R.id.tv_mycoupon_time, "field 'tvMycouponTime'");
  }

  @Override public void unbind(T target) {
    target.tvMycouponMinmoney = null;
    target.tvMycouponMoney = null;
    target.tvMycouponTime = null;
  }
}

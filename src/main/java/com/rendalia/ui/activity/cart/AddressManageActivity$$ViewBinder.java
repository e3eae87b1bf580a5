/*
 * Binds the address-list screen's views into an AddressManageActivity's fields and sends clicks on
 * the back, save and add views to its onClick. Each view is looked up by ID in the source and must
 * exist, and unbind clears the five fields again.
 */
package com.rendalia.ui.activity.cart;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rendalia.R;

public class AddressManageActivity$$ViewBinder<T extends AddressManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debounced listener drops clicks that arrive right after a handled one, so a double tap
    // on add opens the edit screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_manageaddress_save, "field 'tvManageaddressSave' and method 'onClick'");
    target.tvManageaddressSave = finder.castView(view, R.id.tv_manageaddress_save, "field 'tvManageaddressSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title container and the list are stored without listeners, and item clicks in the list
    // are handled through the activity's adapter instead.
    view = finder.findRequiredView(source, R.id.rl_mycoupon_title, "field 'rlMycouponTitle'");
    target.rlMycouponTitle = finder.castView(view, R.id.rl_mycoupon_title, "field 'rlMycouponTitle'");
    view = finder.findRequiredView(source, R.id.recycleview_manageaddress, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycleview_manageaddress, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.btn_manageaddress_add, "field 'btnManageaddressAdd' and method 'onClick'");
    target.btnManageaddressAdd = finder.castView(view, R.id.btn_manageaddress_add, "field 'btnManageaddressAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Listeners set during bind remain on the views, and only the references held by the activity
    // are dropped.
    target.ivBack = null;
    target.tvManageaddressSave = null;
    target.rlMycouponTitle = null;
    target.recycler = null;
    target.btnManageaddressAdd = null;
  }
}

/*
 * Binds the address-edit screen's views into an AddressEditActivity's fields and routes clicks on
 * five of them to its onClick. bind looks up each view by ID in the given source, stores it in the
 * matching field, then attaches a listener. unbind clears those same fields.
 */
package com.rendalia.ui.activity.cart;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rendalia.R;

public class AddressEditActivity$$ViewBinder<T extends AddressEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout lacks this ID, and the quoted text names the field and
    // method in that failure message.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_manageaddress_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = finder.castView(view, R.id.tv_manageaddress_save, "field 'tvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title container is only stored, and no listener is attached to it.
    view = finder.findRequiredView(source, R.id.rl_mycoupon_title, "field 'rlMycouponTitle'");
    target.rlMycouponTitle = finder.castView(view, R.id.rl_mycoupon_title, "field 'rlMycouponTitle'");
    view = finder.findRequiredView(source, R.id.et_addressedit_address, "field 'etAddress' and method 'onClick'");
    target.etAddress = finder.castView(view, R.id.et_addressedit_address, "field 'etAddress'");
    // Clicks on the three input fields also reach onClick, whose switch handles only back and
    // save, so these clicks trigger nothing there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_addressedit_name, "field 'etName' and method 'onClick'");
    target.etName = finder.castView(view, R.id.et_addressedit_name, "field 'etName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_addressedit_phone, "field 'etPhone' and method 'onClick'");
    target.etPhone = finder.castView(view, R.id.et_addressedit_phone, "field 'etPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared, and the listeners attached during bind stay on the views.
    target.ivBack = null;
    target.tvSave = null;
    target.rlMycouponTitle = null;
    target.etAddress = null;
    target.etName = null;
    target.etPhone = null;
  }
}

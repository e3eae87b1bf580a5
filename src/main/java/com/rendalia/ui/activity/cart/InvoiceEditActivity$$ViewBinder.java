/*
 * Wires InvoiceEditActivity's four view fields to views found in the given source and routes
 * clicks on the back icon and the save text to the activity's onClick(View). bind fills the fields
 * and attaches the listeners; unbind nulls the same fields so the target stops holding view
 * references.
 */
package com.rendalia.ui.activity.cart;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rendalia.R;

public class InvoiceEditActivity$$ViewBinder<T extends com.rendalia.ui.activity.cart.InvoiceEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so every bound view
    // must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Both clickable views get the same debounced listener, which forwards the clicked view so the
    // activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_invoiceedit_save, "field 'tvInvoiceeditSave' and method 'onClick'");
    target.tvInvoiceeditSave = finder.castView(view, R.id.tv_invoiceedit_save, "field 'tvInvoiceeditSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_mycoupon_title, "field 'rlMycouponTitle'");
    target.rlMycouponTitle = finder.castView(view, R.id.rl_mycoupon_title, "field 'rlMycouponTitle'");
    view = finder.findRequiredView(source, R.id.et_invoiceedit_address, "field 'etInvoiceeditAddress'");
    target.etInvoiceeditAddress = finder.castView(view, R.id.et_invoiceedit_address, "field 'etInvoiceeditAddress'");
  }

  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvInvoiceeditSave = null;
    target.rlMycouponTitle = null;
    target.etInvoiceeditAddress = null;
  }
}

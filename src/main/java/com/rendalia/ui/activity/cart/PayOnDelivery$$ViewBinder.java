/*
 * Binds PayOnDelivery's two action buttons and two text fields to views in the given source and
 * sends clicks on both buttons to onClick(View), which tells them apart by id. unbind nulls all
 * four fields.
 */
package com.rendalia.ui.activity.cart;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rendalia.R;

public class PayOnDelivery$$ViewBinder<T extends com.rendalia.ui.activity.cart.PayOnDelivery> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_podelivery_checkorder, "field 'btn_checkOrder' and method 'onClick'");
    // castView casts the found view to the field's declared type, Button here, though the id is
    // named like a text view; the layout must hold a Button-compatible view at that id or the cast
    // fails with the quoted description.
    target.btn_checkOrder = finder.castView(view, R.id.txt_podelivery_checkorder, "field 'btn_checkOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_podelivery_continueshopping, "field 'btn_conShoppint' and method 'onClick'");
    target.btn_conShoppint = finder.castView(view, R.id.txt_podelivery_continueshopping, "field 'btn_conShoppint'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The order number and amount views only receive fields, no listeners.
    view = finder.findRequiredView(source, R.id.txt_podelivery_ordernumber, "field 'txt_number'");
    target.txt_number = finder.castView(view, R.id.txt_podelivery_ordernumber, "field 'txt_number'");
    view = finder.findRequiredView(source, R.id.txt_podelivery_ordermoney, "field 'txt_money'");
    target.txt_money = finder.castView(view, R.id.txt_podelivery_ordermoney, "field 'txt_money'");
  }

  @Override public void unbind(T target) {
    target.btn_checkOrder = null;
    target.btn_conShoppint = null;
    target.txt_number = null;
    target.txt_money = null;
  }
}

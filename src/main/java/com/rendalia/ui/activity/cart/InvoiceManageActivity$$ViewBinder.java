/*
 * Binds InvoiceManageActivity's back icon, save text, list and add button to views in the given
 * source, and forwards clicks on the three clickable views to onClick(View), which tells them
 * apart by id. unbind clears the same four fields after the views are released.
 */
package com.rendalia.ui.activity.cart;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rendalia.R;

public class InvoiceManageActivity$$ViewBinder<T extends com.rendalia.ui.activity.cart.InvoiceManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is named tvSave while the id is tv_manageinvoice_save; the description string is
    // what appears in the error if the view is missing.
    view = finder.findRequiredView(source, R.id.tv_manageinvoice_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = finder.castView(view, R.id.tv_manageinvoice_save, "field 'tvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list view gets only a field and no listener; item taps go through the listener the
    // activity hands to its adapter.
    view = finder.findRequiredView(source, R.id.recycleview_manageinvoice, "field 'recycleview'");
    target.recycleview = finder.castView(view, R.id.recycleview_manageinvoice, "field 'recycleview'");
    view = finder.findRequiredView(source, R.id.btn_manageinvoice_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = finder.castView(view, R.id.btn_manageinvoice_add, "field 'btnAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvSave = null;
    target.recycleview = null;
    target.btnAdd = null;
  }
}

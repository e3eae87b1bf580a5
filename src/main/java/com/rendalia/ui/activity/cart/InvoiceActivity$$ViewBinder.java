/*
 * Attaches the invoice screen's eight views to the activity's fields: the back icon, two type
 * radio buttons and their group, the header caption, the header-manager text, the header list and
 * the confirm button. Taps on the back icon, the manager text and the confirm button go to the
 * activity's onClick(View), and unbind nulls the same eight fields. Each lookup searches source,
 * so this must run after the activity sets its layout.
 */
package com.rendalia.ui.activity.cart;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rendalia.R;

public class InvoiceActivity$$ViewBinder<T extends InvoiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio buttons and the group get no listener here; the activity registers its own
    // check-change listener on the group in init.
    view = finder.findRequiredView(source, R.id.rb_invoice_type1, "field 'rbInvoiceType1'");
    target.rbInvoiceType1 = finder.castView(view, R.id.rb_invoice_type1, "field 'rbInvoiceType1'");
    view = finder.findRequiredView(source, R.id.rb_invoice_type2, "field 'rbInvoiceType2'");
    target.rbInvoiceType2 = finder.castView(view, R.id.rb_invoice_type2, "field 'rbInvoiceType2'");
    view = finder.findRequiredView(source, R.id.rg_invoice_type, "field 'rgInvoiceType'");
    target.rgInvoiceType = finder.castView(view, R.id.rg_invoice_type, "field 'rgInvoiceType'");
    view = finder.findRequiredView(source, R.id.tv_invoice_taitou, "field 'tvInvoiceTaitou'");
    target.tvInvoiceTaitou = finder.castView(view, R.id.tv_invoice_taitou, "field 'tvInvoiceTaitou'");
    view = finder.findRequiredView(source, R.id.tv_invoice_manager, "field 'tvInvoiceManager' and method 'onClick'");
    target.tvInvoiceManager = finder.castView(view, R.id.tv_invoice_manager, "field 'tvInvoiceManager'");
    // All three click bindings share one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The header list is bound as a field only; row picks reach the activity through its adapter's
    // listener.
    view = finder.findRequiredView(source, R.id.recycleview_invoice, "field 'recycleviewInvoice'");
    target.recycleviewInvoice = finder.castView(view, R.id.recycleview_invoice, "field 'recycleviewInvoice'");
    view = finder.findRequiredView(source, R.id.btn_invoice_ok, "field 'btnInvoiceOk' and method 'onClick'");
    target.btnInvoiceOk = finder.castView(view, R.id.btn_invoice_ok, "field 'btnInvoiceOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * After this runs, any access to these fields in the activity throws a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.rbInvoiceType1 = null;
    target.rbInvoiceType2 = null;
    target.rgInvoiceType = null;
    target.tvInvoiceTaitou = null;
    target.tvInvoiceManager = null;
    target.recycleviewInvoice = null;
    target.btnInvoiceOk = null;
  }
}

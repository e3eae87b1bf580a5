/*
 * Attaches the address screen's four views to the activity's fields. Taps on the back icon, the
 * manage-addresses text and the confirm button go to the activity's onClick(View), and unbind
 * clears the same four fields. Each lookup searches source, so bind has to run after the layout is
 * set, as the activity's onCreate does after setContentView.
 */
package com.rendalia.ui.activity.cart;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rendalia.R;

public class ChooseAddressActivity$$ViewBinder<T extends ChooseAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws rather than returning null when the id is absent from the layout;
    // the quoted text names the field and method in that error message.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener drops a tap that arrives right after the previous one, so a quick
    // double tap cannot act twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_chooseaddress_manager, "field 'tvChooseaddressManager' and method 'onClick'");
    target.tvChooseaddressManager = finder.castView(view, R.id.tv_chooseaddress_manager, "field 'tvChooseaddressManager'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list gets no click binding here; row taps reach the activity through its adapter.
    view = finder.findRequiredView(source, R.id.recycleview_chooseaddress, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycleview_chooseaddress, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.btn_chooseaddress_ok, "field 'btnChooseaddressOk' and method 'onClick'");
    target.btnChooseaddressOk = finder.castView(view, R.id.btn_chooseaddress_ok, "field 'btnChooseaddressOk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvChooseaddressManager = null;
    target.recycler = null;
    target.btnChooseaddressOk = null;
  }
}

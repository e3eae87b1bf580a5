/*
 * Connects PayWayActivity's back button, payment list and confirm button to their views: bind
 * looks up each required view in the source, casts it into the matching field, and hands clicks on
 * back and confirm to the activity's onClick. unbind clears the same three fields, so it is paired
 * with an earlier bind.
 */
package com.rendalia.ui.activity.cart;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rendalia.R;

public class PayWayActivity$$ViewBinder<T extends PayWayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the handler, so a missing view is reported with
    // what needed it.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list view only fills its field and gets no click listener here; item taps go through its
    // adapter's callback.
    view = finder.findRequiredView(source, R.id.recycleview_payway, "field 'recycleviewPayway'");
    target.recycleviewPayway = finder.castView(view, R.id.recycleview_payway, "field 'recycleviewPayway'");
    view = finder.findRequiredView(source, R.id.btn_payway_ok, "field 'ok' and method 'onClick'");
    target.ok = finder.castView(view, R.id.btn_payway_ok, "field 'ok'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.ivBack = null;
    target.recycleviewPayway = null;
    target.ok = null;
  }
}

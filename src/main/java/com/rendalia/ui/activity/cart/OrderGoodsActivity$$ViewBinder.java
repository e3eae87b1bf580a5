/*
 * Binds OrderGoodsActivity's back icon, title bar and goods list to views in the given source, and
 * routes back-icon clicks to the activity's no-argument onClick. unbind nulls the three fields
 * again.
 */
package com.rendalia.ui.activity.cart;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rendalia.R;

public class OrderGoodsActivity$$ViewBinder<T extends com.rendalia.ui.activity.cart.OrderGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The target method takes no view argument, so the clicked view p0 is dropped; only the
        // back icon uses this handler.
        target.onClick();
      }
    });
    // The title bar and list are bound as fields only, with no listeners.
    view = finder.findRequiredView(source, R.id.rl_ordergoods_title, "field 'rlOrdergoodsTitle'");
    target.rlOrdergoodsTitle = finder.castView(view, R.id.rl_ordergoods_title, "field 'rlOrdergoodsTitle'");
    view = finder.findRequiredView(source, R.id.recycleview_ordergoods, "field 'recycleviewOrdergoods'");
    target.recycleviewOrdergoods = finder.castView(view, R.id.recycleview_ordergoods, "field 'recycleviewOrdergoods'");
  }

  @Override public void unbind(T target) {
    target.ivBack = null;
    target.rlOrdergoodsTitle = null;
    target.recycleviewOrdergoods = null;
  }
}

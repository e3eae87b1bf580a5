/*
 * Ties the order-list screen's layout to the activity's fields. bind looks up each required view
 * by id in source, casts it to the field's type and stores it on target, and gives the back arrow
 * a click handler that calls target.onClick(). unbind sets the same four fields back to null so
 * the activity stops holding those views.
 */
package com.rendalia.ui.activity.my;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rendalia.R;

public class MyIndentContentActivity$$ViewBinder<T extends MyIndentContentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is not in the inflated layout, so every id used here must
    // exist there; the quoted text names the field in that failure message.
    view = finder.findRequiredView(source, R.id.swipe_myorder, "field 'swipe_myorder'");
    target.swipe_myorder = finder.castView(view, R.id.swipe_myorder, "field 'swipe_myorder'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on back calls onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_myorder_title, "field 'rlMyorderTitle'");
    target.rlMyorderTitle = finder.castView(view, R.id.rl_myorder_title, "field 'rlMyorderTitle'");
    view = finder.findRequiredView(source, R.id.recycleview_myorder, "field 'recycleviewMyorder'");
    target.recycleviewMyorder = finder.castView(view, R.id.recycleview_myorder, "field 'recycleviewMyorder'");
  }

  @Override
  public void unbind(T target) {
    // These are the fields set in bind, cleared in the same set.
    target.swipe_myorder = null;
    target.ivBack = null;
    target.rlMyorderTitle = null;
    target.recycleviewMyorder = null;
  }
}

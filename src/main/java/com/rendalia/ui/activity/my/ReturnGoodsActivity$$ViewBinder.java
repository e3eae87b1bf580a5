/*
 * Ties the return-goods screen's layout to the activity's fields. bind looks up each required view
 * by id in source, casts it to the field's type and stores it on target, and gives the back arrow
 * a debounced click handler that calls target.onClick(). unbind sets the four fields back to null
 * so the activity no longer holds those views.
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

public class ReturnGoodsActivity$$ViewBinder<T extends ReturnGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is not in the layout, so every id here must be present; the
    // quoted text names the field for that failure.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Rapid repeat taps on back are dropped, so onClick runs once for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Each lookup uses only its own id, so the order of these steps does not matter.
    view = finder.findRequiredView(source, R.id.rl_returngood_title, "field 'rlReturngoodTitle'");
    target.rlReturngoodTitle = finder.castView(view, R.id.rl_returngood_title, "field 'rlReturngoodTitle'");
    view = finder.findRequiredView(source, R.id.recycleview_returngood, "field 'recycleviewReturngood'");
    target.recycleviewReturngood = finder.castView(view, R.id.recycleview_returngood, "field 'recycleviewReturngood'");
    view = finder.findRequiredView(source, R.id.swipe_returngood, "field 'swipeReturngood'");
    target.swipeReturngood = finder.castView(view, R.id.swipe_returngood, "field 'swipeReturngood'");
  }

  @Override
  public void unbind(T target) {
    // These are the fields set in bind, cleared in the same set.
    target.ivBack = null;
    target.rlReturngoodTitle = null;
    target.recycleviewReturngood = null;
    target.swipeReturngood = null;
  }
}

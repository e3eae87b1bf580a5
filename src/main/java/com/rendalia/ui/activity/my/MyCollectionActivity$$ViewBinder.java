/*
 * Connects MyCollectionActivity's back icon, edit text, list and pull-to-refresh layout to their
 * views by id. Clicks on the back icon and the edit text go to the activity's onClick(View), which
 * tells them apart by id. The recycler and swipe layout get no listener here, because the activity
 * sets those up itself after binding. unbind drops the four view references.
 */
package com.rendalia.ui.activity.my;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rendalia.R;

public class MyCollectionActivity$$ViewBinder<T extends com.rendalia.ui.activity.my.MyCollectionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener ignores a click that comes before the previous one has been handled,
    // so a fast double tap on edit does not toggle edit mode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_myfavorate_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = finder.castView(view, R.id.tv_myfavorate_edit, "field 'tvEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recycleview_myfavorate, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycleview_myfavorate, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.swipe_favorite, "field 'swipe'");
    target.swipe = finder.castView(view, R.id.swipe_favorite, "field 'swipe'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvEdit = null;
    target.recycler = null;
    target.swipe = null;
  }
}

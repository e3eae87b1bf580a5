/*
 * Connects GoodDetailSpecificationActivity's back button, spec list and commit button to their
 * views: bind finds each required view in the source, casts it into its field, and sends clicks on
 * back and commit to the activity's onClick. unbind nulls the three fields afterwards.
 */
package com.rendalia.ui.activity.category;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rendalia.R;

public class GoodDetailSpecificationActivity$$ViewBinder<T extends GoodDetailSpecificationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list view only fills its field and gets no click listener here.
    view = finder.findRequiredView(source, R.id.recycleview_gooddetail_specification, "field 'recycleview'");
    target.recycleview = finder.castView(view, R.id.recycleview_gooddetail_specification, "field 'recycleview'");
    view = finder.findRequiredView(source, R.id.btn_gooddetail_specification_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = finder.castView(view, R.id.btn_gooddetail_specification_commit, "field 'btnCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.recycleview = null;
    target.btnCommit = null;
  }
}

/*
 * Connects GenderEditActivity's three view fields to the views in its layout. Clicks on the back
 * icon and the confirm text both go to onClick(View), which tells them apart by view id. bind
 * needs the layout already set, and unbind clears the fields again.
 */
package com.rendalia.ui.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rendalia.R;

public class GenderEditActivity$$ViewBinder<T extends com.rendalia.ui.activity.my.GenderEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout, so
    // a renamed id shows up at bind time rather than as a later null.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'geIvBack' and method 'onClick'");
    target.geIvBack = finder.castView(view, R.id.iv_back, "field 'geIvBack'");
    // The debouncing listener ignores a click that comes before the previous one has been handled,
    // so a quick double tap on confirm does not send the update twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rgp_gender, "field 'geRgpSelect'");
    target.geRgpSelect = finder.castView(view, R.id.rgp_gender, "field 'geRgpSelect'");
    view = finder.findRequiredView(source, R.id.tv_affirm_btn, "field 'geTxtBtn' and method 'onClick'");
    target.geTxtBtn = finder.castView(view, R.id.tv_affirm_btn, "field 'geTxtBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.geIvBack = null;
    target.geRgpSelect = null;
    target.geTxtBtn = null;
  }
}

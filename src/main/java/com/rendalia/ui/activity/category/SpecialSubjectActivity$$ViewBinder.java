/*
 * Binds the subject banner ImageView and the goods GridView onto a SpecialSubjectActivity and
 * makes the iv_back view call its back method. unbind clears only the two fields. The back button
 * has no field, so its click listener stays on the view.
 */
package com.rendalia.ui.activity.category;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rendalia.R;

// Generated code from Butter Knife. Do not modify!
public class SpecialSubjectActivity$$ViewBinder<T extends SpecialSubjectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subject, "field 'subject'");
    target.subject = finder.castView(view, R.id.subject, "field 'subject'");
    view = finder.findRequiredView(source, R.id.subject_goods, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.subject_goods, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.iv_back, "method 'back'");
    // The debouncing listener drops further taps that arrive before the current one has been
    // handled, so back runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override public void unbind(T target) {
    target.subject = null;
    target.gridView = null;
  }
}

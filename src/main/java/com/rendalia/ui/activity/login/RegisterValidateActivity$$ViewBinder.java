/*
 * Binds a RegisterValidateActivity to its layout: the code field, the TimerTextView under id btn,
 * the register button and the back image are found by id, cast and stored on target. Each of the
 * three clickable views gets its own DebouncingOnClickListener, yet all forward to the same
 * onClick(View), which tells them apart by id. unbind clears the four fields.
 */
package com.rendalia.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rendalia.R;
import com.rendalia.views.TimerTextView;

public class RegisterValidateActivity$$ViewBinder<T extends RegisterValidateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.register_et_validate, "field 'et_validate'");
    target.et_validate = finder.castView(view, R.id.register_et_validate, "field 'et_validate'");
    view = finder.findRequiredView(source, R.id.btn, "field 'btn_validate' and method 'onClick'");
    // castView converts the view to the field's declared type, so the view with id btn must be a
    // TimerTextView in the layout or binding fails.
    target.btn_validate = finder.castView(view, R.id.btn, "field 'btn_validate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register_btn_register, "field 'btn_reg' and method 'onClick'");
    target.btn_reg = finder.castView(view, R.id.register_btn_register, "field 'btn_reg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.et_validate = null;
    target.btn_validate = null;
    target.btn_reg = null;
    target.back = null;
  }
}

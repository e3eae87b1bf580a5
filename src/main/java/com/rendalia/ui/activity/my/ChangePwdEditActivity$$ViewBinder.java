/*
 * Binds the four views of the password-change screen to the fields of a ChangePwdEditActivity and
 * routes taps on the back button and the confirm button to its onClick method. unbind clears those
 * same fields again. bind has to run before the activity reads any of these fields, and the
 * ButterKnife.bind call in onCreate makes it do so.
 */
package com.rendalia.ui.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rendalia.R;

public class ChangePwdEditActivity$$ViewBinder<T extends ChangePwdEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the layout has no view with this id,
    // so binding stops at the first missing view.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'cpIvBack' and method 'onClick'");
    target.cpIvBack = finder.castView(view, R.id.iv_back, "field 'cpIvBack'");
    // The debouncing listener passes a tap on to onClick but ignores taps that arrive before it
    // re-enables itself on the main thread, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_pwd_origin, "field 'cpEdtPwd'");
    target.cpEdtPwd = finder.castView(view, R.id.edt_pwd_origin, "field 'cpEdtPwd'");
    // The id edt_pwd_new goes into the field cpEdtPwdConfirm, which the activity reads as the
    // confirmation.
    view = finder.findRequiredView(source, R.id.edt_pwd_new, "field 'cpEdtPwdConfirm'");
    target.cpEdtPwdConfirm = finder.castView(view, R.id.edt_pwd_new, "field 'cpEdtPwdConfirm'");
    view = finder.findRequiredView(source, R.id.tv_affirm_btn, "field 'cpTxtChange' and method 'onClick'");
    target.cpTxtChange = finder.castView(view, R.id.tv_affirm_btn, "field 'cpTxtChange'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field that bind set, so the activity keeps no references to the old views.
   */
  @Override public void unbind(T target) {
    target.cpIvBack = null;
    target.cpEdtPwd = null;
    target.cpEdtPwdConfirm = null;
    target.cpTxtChange = null;
  }
}

/*
 * Connects a RegisterActivity's three text fields and its send-validate button to the layout. Each
 * view is found by id in source, cast and stored on target, and the button gets a
 * DebouncingOnClickListener that calls register. unbind clears all four fields.
 */
package com.rendalia.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rendalia.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.register_et_userName, "field 'etUserName'");
    target.etUserName = finder.castView(view, R.id.register_et_userName, "field 'etUserName'");
    view = finder.findRequiredView(source, R.id.register_et_pwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.register_et_pwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.register_et_pwdAck, "field 'etPwdAck'");
    target.etPwdAck = finder.castView(view, R.id.register_et_pwdAck, "field 'etPwdAck'");
    // The listener is attached to view right after this lookup and before view is reused, so it
    // lands on the button and not on a text field.
    view = finder.findRequiredView(source, R.id.btn_sendvalidate, "field 'sendValidate' and method 'register'");
    target.sendValidate = finder.castView(view, R.id.btn_sendvalidate, "field 'sendValidate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.etUserName = null;
    target.etPwd = null;
    target.etPwdAck = null;
    target.sendValidate = null;
  }
}

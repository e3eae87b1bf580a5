/*
 * Connects a LoginActivity's layout to its fields and click handlers. bind looks up each required
 * view by id in source, casts it to the field's type and stores it on target. For the register and
 * login buttons it also installs a DebouncingOnClickListener that forwards the click to the
 * matching activity method. unbind nulls the same five fields, so the activity keeps no view
 * references afterwards.
 */
package com.rendalia.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rendalia.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method in the error findRequiredView raises when
    // the id is absent. The variable view is reused for every lookup, so each listener must be set
    // before view is reassigned.
    view = finder.findRequiredView(source, R.id.login_btn_register, "field 'btnRegister' and method 'register'");
    target.btnRegister = finder.castView(view, R.id.login_btn_register, "field 'btnRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_btn_login, "field 'btnLogin' and method 'login'");
    target.btnLogin = finder.castView(view, R.id.login_btn_login, "field 'btnLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_et_userName, "field 'etUserName'");
    target.etUserName = finder.castView(view, R.id.login_et_userName, "field 'etUserName'");
    view = finder.findRequiredView(source, R.id.login_et_pwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.login_et_pwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.login_btn_getpwd, "field 'forgetPwd'");
    target.forgetPwd = finder.castView(view, R.id.login_btn_getpwd, "field 'forgetPwd'");
  }

  @Override public void unbind(T target) {
    target.btnRegister = null;
    target.btnLogin = null;
    target.etUserName = null;
    target.etPwd = null;
    target.forgetPwd = null;
  }
}

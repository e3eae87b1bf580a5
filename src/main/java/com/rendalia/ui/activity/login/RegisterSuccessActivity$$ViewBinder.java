/*
 * Wires a RegisterSuccessActivity to its layout. The button found under btn_sendvalidate is stored
 * as btnSendvalidate, and its debounced clicks call onClick with no argument. The view under
 * txt_logname is stored as logname, and unbind clears both fields.
 */
package com.rendalia.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rendalia.R;

public class RegisterSuccessActivity$$ViewBinder<T extends RegisterSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_sendvalidate, "field 'btnSendvalidate' and method 'onClick'");
    target.btnSendvalidate = finder.castView(view, R.id.btn_sendvalidate, "field 'btnSendvalidate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is dropped because the target's onClick takes no parameters.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.txt_logname, "field 'logname'");
    target.logname = finder.castView(view, R.id.txt_logname, "field 'logname'");
  }

  @Override public void unbind(T target) {
    target.btnSendvalidate = null;
    target.logname = null;
  }
}

/*
 * Binds the WebView and the back button of the contact screen into a ContactClientActivity without
 * attaching any click listener, and unbind clears both fields again.
 */
package com.rendalia.ui.activity.my;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.rendalia.R;

public class ContactClientActivity$$ViewBinder<T extends ContactClientActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wv_contact, "field 'wvContact'");
    target.wvContact = finder.castView(view, R.id.wv_contact, "field 'wvContact'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
  }

  @Override public void unbind(T target) {
    target.wvContact = null;
    target.ivBack = null;
  }
}

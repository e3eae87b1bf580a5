/*
 * Ties the nickname editor's confirm button, text box and back arrow to the activity's fields, and
 * sends clicks on both buttons to the single target.onClick(View) with the clicked view, which the
 * activity switches on by id. unbind sets the three fields back to null.
 */
package com.rendalia.ui.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rendalia.R;

public class NickNameEditActivity$$ViewBinder<T extends NickNameEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_affirm_btn, "field 'nnTxtAffirm' and method 'onClick'");
    target.nnTxtAffirm = finder.castView(view, R.id.tv_affirm_btn, "field 'nnTxtAffirm'");
    // p0 is the clicked view; passing it on lets onClick tell confirm from back by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.edt_nickname_edit, "field 'nnEdtNickname'");
    target.nnEdtNickname = finder.castView(view, R.id.edt_nickname_edit, "field 'nnEdtNickname'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'nnIvBack' and method 'onClick'");
    target.nnIvBack = finder.castView(view, R.id.iv_back, "field 'nnIvBack'");
    // The back arrow uses the same onClick, which reaches its iv_back branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // These are the fields set in bind, all three cleared.
    target.nnTxtAffirm = null;
    target.nnEdtNickname = null;
    target.nnIvBack = null;
  }
}

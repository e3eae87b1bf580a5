/*
 * Binds the back button, the title and count texts, the empty-state layout and the comment list of
 * the comment display screen into a CommentDisplayActivity. Taps on the back button go to its
 * OnClick method. unbind sets all five fields back to null.
 */
package com.rendalia.ui.activity.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rendalia.R;

public class CommentDisplayActivity$$ViewBinder<T extends CommentDisplayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names the method OnClick, with a capital O, to match the activity's handler.
    // If iv_back is missing, this lookup fails with that text.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_fixed_comment1, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.txt_fixed_comment1, "field 'txtTitle'");
    view = finder.findRequiredView(source, R.id.txt_number1, "field 'txtNumber'");
    target.txtNumber = finder.castView(view, R.id.txt_number1, "field 'txtNumber'");
    view = finder.findRequiredView(source, R.id.ll_comment_null, "field 'llNullData'");
    target.llNullData = finder.castView(view, R.id.ll_comment_null, "field 'llNullData'");
    view = finder.findRequiredView(source, R.id.recy_flexiblecommit, "field 'recyComment'");
    target.recyComment = finder.castView(view, R.id.recy_flexiblecommit, "field 'recyComment'");
  }

  @Override public void unbind(T target) {
    target.ivBack = null;
    target.txtTitle = null;
    target.txtNumber = null;
    target.llNullData = null;
    target.recyComment = null;
  }
}

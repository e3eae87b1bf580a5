/*
 * Binds the six views of the comment-entry screen to the fields of a CommentAddActivity. Taps on
 * the back button, the cancel text and the submit text all go to one onClick method, which tells
 * them apart by view id. The title, the content text and the score radio group get no listener
 * here; the activity attaches the radio group's listener itself. unbind clears all six fields
 * again.
 */
package com.rendalia.ui.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rendalia.R;

public class CommentAddActivity$$ViewBinder<T extends CommentAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call fails with the quoted field description if the layout lacks that
    // id, so binding stops at the first missing view.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.iv_back, "field 'imgBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_cancel, "field 'txtCancel' and method 'onClick'");
    target.txtCancel = finder.castView(view, R.id.txt_cancel, "field 'txtCancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txt_comment_titlename, "field 'txtContentTitle'");
    target.txtContentTitle = finder.castView(view, R.id.txt_comment_titlename, "field 'txtContentTitle'");
    view = finder.findRequiredView(source, R.id.txt_comment_content, "field 'txtContent'");
    target.txtContent = finder.castView(view, R.id.txt_comment_content, "field 'txtContent'");
    view = finder.findRequiredView(source, R.id.rgp_commentScore, "field 'rgpCommentScore'");
    target.rgpCommentScore = finder.castView(view, R.id.rgp_commentScore, "field 'rgpCommentScore'");
    // The submit listener debounces taps like the others, so a quick double tap reaches onClick
    // once and cannot post the same comment twice.
    view = finder.findRequiredView(source, R.id.txt_sureclick, "field 'txtSureClick' and method 'onClick'");
    target.txtSureClick = finder.castView(view, R.id.txt_sureclick, "field 'txtSureClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.imgBack = null;
    target.txtCancel = null;
    target.txtContentTitle = null;
    target.txtContent = null;
    target.rgpCommentScore = null;
    target.txtSureClick = null;
  }
}

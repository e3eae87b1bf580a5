/*
 * Connects a ReturnGoodsAdapter row holder to its layout: bind looks up the five text views by id
 * and stores them in the holder's fields, and unbind clears those fields again.
 */
package com.rendalia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rendalia.R;

public class ReturnGoodsAdapter$MyViewHolder$$ViewBinder<T extends ReturnGoodsAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the row, and the string names the field
    // for that error.
    view = finder.findRequiredView(source, R.id.tv_returngood_num, "field 'tvReturngoodNum'");
    target.tvReturngoodNum = finder.castView(view, R.id.tv_returngood_num, "field 'tvReturngoodNum'");
    view = finder.findRequiredView(source, R.id.tv_returngood_time, "field 'tvReturngoodTime'");
    target.tvReturngoodTime = finder.castView(view, R.id.tv_returngood_time, "field 'tvReturngoodTime'");
    view = finder.findRequiredView(source, R.id.tv_returngood_content, "field 'tvReturngoodContent'");
    target.tvReturngoodContent = finder.castView(view, R.id.tv_returngood_content, "field 'tvReturngoodContent'");
    view = finder.findRequiredView(source, R.id.tv_returngood_status, "field 'tvReturngoodStatus'");
    target.tvReturngoodStatus = finder.castView(view, R.id.tv_returngood_status, "field 'tvReturngoodStatus'");
    view = finder.findRequiredView(source, R.id.tv_returngood_details, "field 'tvReturngoodDetails'");
    target.tvReturngoodDetails = finder.castView(view, R.id.tv_returngood_details, "field 'tvReturngoodDetails'");
  }

  /**
   * Setting the fields to null drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.tvReturngoodNum = null;
    target.tvReturngoodTime = null;
    target.tvReturngoodContent = null;
    target.tvReturngoodStatus = null;
    target.tvReturngoodDetails = null;
  }
}

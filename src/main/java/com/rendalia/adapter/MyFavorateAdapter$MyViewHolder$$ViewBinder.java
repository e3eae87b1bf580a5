/*
 * Connects the seven views of a favourite-goods row to the fields of
 * MyFavorateAdapter.MyViewHolder: the clickable row layout, the picture, and five text views. bind
 * finds each required id under source, casts the view to the field's type and stores it in the
 * holder. unbind clears every one of those fields again. These are the fields that
 * MyFavorateAdapter reads when it fills a row and attaches its click handlers.
 */
package com.rendalia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rendalia.R;

public class MyFavorateAdapter$MyViewHolder$$ViewBinder<T extends MyFavorateAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup fails with an error naming the quoted field when the id is absent, so the
   * row layout must contain all seven ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The layout id rl_collect fills the field rlItem. The two names differ, so renaming either
    // side must keep this pairing.
    view = finder.findRequiredView(source, R.id.rl_collect, "field 'rlItem'");
    target.rlItem = finder.castView(view, R.id.rl_collect, "field 'rlItem'");
    view = finder.findRequiredView(source, R.id.iv_my_favorate_pic, "field 'ivMyFavoratePic'");
    target.ivMyFavoratePic = finder.castView(view, R.id.iv_my_favorate_pic, "field 'ivMyFavoratePic'");
    view = finder.findRequiredView(source, R.id.tv_my_favorate_name, "field 'tvMyFavorateName'");
    target.tvMyFavorateName = finder.castView(view, R.id.tv_my_favorate_name, "field 'tvMyFavorateName'");
    view = finder.findRequiredView(source, R.id.tv_my_favorate_standard, "field 'tvMyFavorateStandard'");
    target.tvMyFavorateStandard = finder.castView(view, R.id.tv_my_favorate_standard, "field 'tvMyFavorateStandard'");
    view = finder.findRequiredView(source, R.id.tv_my_favorate_value, "field 'tvMyFavorateValue'");
    target.tvMyFavorateValue = finder.castView(view, R.id.tv_my_favorate_value, "field 'tvMyFavorateValue'");
    view = finder.findRequiredView(source, R.id.tv_my_favorate_money, "field 'tvMyFavorateMoney'");
    target.tvMyFavorateMoney = finder.castView(view, R.id.tv_my_favorate_money, "field 'tvMyFavorateMoney'");
    view = finder.findRequiredView(source, R.id.tv_my_favorate_delete, "field 'tvMyFavorateDelete'");
    target.tvMyFavorateDelete = finder.castView(view, R.id.tv_my_favorate_delete, "field 'tvMyFavorateDelete'");
  }

  /**
   * Clearing all seven fields lets the views be collected once the holder is unbound.
   */
  @Override public void unbind(T target) {
    target.rlItem = null;
    target.ivMyFavoratePic = null;
    target.tvMyFavorateName = null;
    target.tvMyFavorateStandard = null;
    target.tvMyFavorateValue = null;
    target.tvMyFavorateMoney = null;
    target.tvMyFavorateDelete = null;
  }
}

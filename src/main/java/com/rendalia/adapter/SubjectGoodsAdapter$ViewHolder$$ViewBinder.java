/*
 * Connects the six views of a goods list item to the holder's fields and releases them again. bind
 * looks up each id in source through the finder and casts it to the field's declared view type,
 * and unbind sets every field back to null.
 */
package com.rendalia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rendalia.R;

public class SubjectGoodsAdapter$ViewHolder$$ViewBinder<T extends SubjectGoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is fetched with findRequiredView, so a layout lacking any of the six views stops
   * binding with an error that names the field in quotes.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_home_goodlist, "field 'img'");
    target.img = finder.castView(view, R.id.iv_home_goodlist, "field 'img'");
    view = finder.findRequiredView(source, R.id.tv_home_goodlist_name, "field 'goodsname'");
    target.goodsname = finder.castView(view, R.id.tv_home_goodlist_name, "field 'goodsname'");
    view = finder.findRequiredView(source, R.id.tv_home_goodlist_info, "field 'goodsinfo'");
    target.goodsinfo = finder.castView(view, R.id.tv_home_goodlist_info, "field 'goodsinfo'");
    view = finder.findRequiredView(source, R.id.tv_home_goodlist_oldmoney, "field 'oldmoney'");
    target.oldmoney = finder.castView(view, R.id.tv_home_goodlist_oldmoney, "field 'oldmoney'");
    view = finder.findRequiredView(source, R.id.tv_home_goodlist_newmoney, "field 'newmoney'");
    target.newmoney = finder.castView(view, R.id.tv_home_goodlist_newmoney, "field 'newmoney'");
    view = finder.findRequiredView(source, R.id.money_text, "field 'moneyText'");
    target.moneyText = finder.castView(view, R.id.money_text, "field 'moneyText'");
  }

  /**
   * Clearing the fields lets the holder stop referring to the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.img = null;
    target.goodsname = null;
    target.goodsinfo = null;
    target.oldmoney = null;
    target.newmoney = null;
    target.moneyText = null;
  }
}

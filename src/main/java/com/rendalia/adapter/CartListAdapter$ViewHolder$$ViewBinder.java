/*
 * Binds the nine views of one cart row to the fields of a CartListAdapter.ViewHolder and clears
 * them again: the check box, picture, quantity, name, price, specification, the two step buttons
 * and the root layout. bind runs from ButterKnife.bind in the holder's constructor, so the adapter
 * can use every field from its first bind on.
 */
package com.rendalia.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rendalia.R;

public class CartListAdapter$ViewHolder$$ViewBinder<T extends CartListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Each view is found by id in source and cast to its field's type. ButterKnife puts the quoted
   * field name into its error when an id is missing from the layout or the view has another type,
   * so a broken layout fails here rather than at the first bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.cb_cart_good, "field 'cbCartGood'");
    target.cbCartGood = finder.castView(view, R.id.cb_cart_good, "field 'cbCartGood'");
    view = finder.findRequiredView(source, R.id.iv_cart_good_pic, "field 'ivCartGoodPic'");
    target.ivCartGoodPic = finder.castView(view, R.id.iv_cart_good_pic, "field 'ivCartGoodPic'");
    view = finder.findRequiredView(source, R.id.tv_cart_good_num, "field 'tvCartGoodNum'");
    target.tvCartGoodNum = finder.castView(view, R.id.tv_cart_good_num, "field 'tvCartGoodNum'");
    view = finder.findRequiredView(source, R.id.tv_cart_good_name, "field 'tvCartGoodName'");
    target.tvCartGoodName = finder.castView(view, R.id.tv_cart_good_name, "field 'tvCartGoodName'");
    view = finder.findRequiredView(source, R.id.tv_cart_good_money, "field 'tvCartGoodMoney'");
    target.tvCartGoodMoney = finder.castView(view, R.id.tv_cart_good_money, "field 'tvCartGoodMoney'");
    view = finder.findRequiredView(source, R.id.tv_cart_good_specification, "field 'tvCartGoodSpecification'");
    target.tvCartGoodSpecification = finder.castView(view, R.id.tv_cart_good_specification, "field 'tvCartGoodSpecification'");
    view = finder.findRequiredView(source, R.id.btn_cart_good_left, "field 'btnCartGoodLeft'");
    target.btnCartGoodLeft = finder.castView(view, R.id.btn_cart_good_left, "field 'btnCartGoodLeft'");
    view = finder.findRequiredView(source, R.id.btn_cart_good_right, "field 'btnCartGoodRight'");
    target.btnCartGoodRight = finder.castView(view, R.id.btn_cart_good_right, "field 'btnCartGoodRight'");
    view = finder.findRequiredView(source, R.id.rl_cart_good_root, "field 'rlCartGoodRoot'");
    target.rlCartGoodRoot = finder.castView(view, R.id.rl_cart_good_root, "field 'rlCartGoodRoot'");
  }

  /**
   * Sets every field back to null so the holder no longer refers to its views.
   */
  @Override public void unbind(T target) {

    target.cbCartGood = null;
    target.ivCartGoodPic = null;
    target.tvCartGoodNum = null;
    target.tvCartGoodName = null;
    target.tvCartGoodMoney = null;
    target.tvCartGoodSpecification = null;
    target.btnCartGoodLeft = null;
    target.btnCartGoodRight = null;
    target.rlCartGoodRoot = null;
  }
}

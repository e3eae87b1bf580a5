/*
 * Binds MainActivity's nine annotated view fields to views found by resource id, and clears them
 * again on unbind, following ButterKnife's ViewBinder contract. ButterKnife.bind in MainActivity
 * runs bind, so it depends on activity_main already being the content view.
 */
package com.rendalia.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rendalia.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails, quoting the field description, when an id is missing from the inflated
   * layout, so every id here must exist in activity_main. castView then converts the view to the
   * field's declared CheckBox or TextView type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_cb_home, "field 'cbHome'");
    target.cbHome = finder.castView(view, R.id.main_cb_home, "field 'cbHome'");
    view = finder.findRequiredView(source, R.id.main_cb_classify, "field 'cbClassify'");
    target.cbClassify = finder.castView(view, R.id.main_cb_classify, "field 'cbClassify'");
    view = finder.findRequiredView(source, R.id.main_cb_shopcart, "field 'cbShopCart'");
    target.cbShopCart = finder.castView(view, R.id.main_cb_shopcart, "field 'cbShopCart'");
    view = finder.findRequiredView(source, R.id.main_cb_my, "field 'cbMy'");
    target.cbMy = finder.castView(view, R.id.main_cb_my, "field 'cbMy'");
    view = finder.findRequiredView(source, R.id.txt_zhuye, "field 'cbTxtHome'");
    target.cbTxtHome = finder.castView(view, R.id.txt_zhuye, "field 'cbTxtHome'");
    view = finder.findRequiredView(source, R.id.txt_fenlei, "field 'cbTxtClassify'");
    target.cbTxtClassify = finder.castView(view, R.id.txt_fenlei, "field 'cbTxtClassify'");
    view = finder.findRequiredView(source, R.id.txt_shop, "field 'cbTxtShopCart'");
    target.cbTxtShopCart = finder.castView(view, R.id.txt_shop, "field 'cbTxtShopCart'");
    view = finder.findRequiredView(source, R.id.txt_wode, "field 'cbTxtMy'");
    target.cbTxtMy = finder.castView(view, R.id.txt_wode, "field 'cbTxtMy'");
    view = finder.findRequiredView(source, R.id.txt_describe, "field 'cbTxtShopDescribe'");
    target.cbTxtShopDescribe = finder.castView(view, R.id.txt_describe, "field 'cbTxtShopDescribe'");
  }

  /**
   * Sets each bound field back to null so the activity stops referencing the views. The fields
   * stay unusable until bind runs again.
   */
  @Override public void unbind(T target) {
    target.cbHome = null;
    target.cbClassify = null;
    target.cbShopCart = null;
    target.cbMy = null;
    target.cbTxtHome = null;
    target.cbTxtClassify = null;
    target.cbTxtShopCart = null;
    target.cbTxtMy = null;
    target.cbTxtShopDescribe = null;
  }
}

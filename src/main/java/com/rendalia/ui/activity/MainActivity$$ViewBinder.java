package com.rendalia.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rendalia.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.main_cb_home, "field 'cbHome'");
    target.cbHome = (CheckBox) finder.castView(view, R.id.main_cb_home, "field 'cbHome'");
    view = (View) finder.findRequiredView(source, R.id.main_cb_classify, "field 'cbClassify'");
    target.cbClassify = (CheckBox) finder.castView(view, R.id.main_cb_classify, "field 'cbClassify'");
    view = (View) finder.findRequiredView(source, R.id.main_cb_shopcart, "field 'cbShopCart'");
    target.cbShopCart = (CheckBox) finder.castView(view, R.id.main_cb_shopcart, "field 'cbShopCart'");
    view = (View) finder.findRequiredView(source, R.id.main_cb_my, "field 'cbMy'");
    target.cbMy = (CheckBox) finder.castView(view, R.id.main_cb_my, "field 'cbMy'");
    view = (View) finder.findRequiredView(source, R.id.txt_zhuye, "field 'cbTxtHome'");
    target.cbTxtHome = (TextView) finder.castView(view, R.id.txt_zhuye, "field 'cbTxtHome'");
    view = (View) finder.findRequiredView(source, R.id.txt_fenlei, "field 'cbTxtClassify'");
    target.cbTxtClassify = (TextView) finder.castView(view, R.id.txt_fenlei, "field 'cbTxtClassify'");
    view = (View) finder.findRequiredView(source, R.id.txt_shop, "field 'cbTxtShopCart'");
    target.cbTxtShopCart = (TextView) finder.castView(view, R.id.txt_shop, "field 'cbTxtShopCart'");
    view = (View) finder.findRequiredView(source, R.id.txt_wode, "field 'cbTxtMy'");
    target.cbTxtMy = (TextView) finder.castView(view, R.id.txt_wode, "field 'cbTxtMy'");
    view = (View) finder.findRequiredView(source, R.id.txt_describe, "field 'cbTxtShopDescribe'");
    target.cbTxtShopDescribe = (TextView) finder.castView(view, R.id.txt_describe, "field 'cbTxtShopDescribe'");
  }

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

/*
 * Wires the views of a SearchEnableAvtivity to its fields and clears them again. bind looks up
 * each layout id in source with findRequiredView, which fails with the quoted field description if
 * the id is absent. castView then casts the found view to the field's declared type and stores it
 * on the target. unbind sets the same fifteen fields back to null, so the activity stops holding
 * its views. The two methods have to stay in step: every field assigned in bind is nulled in
 * unbind.
 */
package com.rendalia.ui.activity.category;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.rendalia.R;

// Generated code from Butter Knife. Do not modify!
public class SearchEnableAvtivity$$ViewBinder<T extends SearchEnableAvtivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run one after another, so a missing id stops binding at that point with an exception
   * and every field after it stays unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_category_shaixuan, "field 'll_category_shaixuan'");
    target.ll_category_shaixuan = finder.castView(view, R.id.ll_category_shaixuan, "field 'll_category_shaixuan'");
    view = finder.findRequiredView(source, R.id.category_iv_categoryBack, "field 'category_iv_categoryBack'");
    target.category_iv_categoryBack = finder.castView(view, R.id.category_iv_categoryBack, "field 'category_iv_categoryBack'");
    // Here the id and the field name differ: homeCategory_et_search is stored as category_edt, and
    // the description string names the Java field, so an error message points at the field rather
    // than the id.
    view = finder.findRequiredView(source, R.id.homeCategory_et_search, "field 'category_edt'");
    target.category_edt = finder.castView(view, R.id.homeCategory_et_search, "field 'category_edt'");
    view = finder.findRequiredView(source, R.id.category_swipe, "field 'swipe'");
    target.swipe = finder.castView(view, R.id.category_swipe, "field 'swipe'");
    view = finder.findRequiredView(source, R.id.category_lv_goods, "field 'recyclerGoods'");
    target.recyclerGoods = finder.castView(view, R.id.category_lv_goods, "field 'recyclerGoods'");
    view = finder.findRequiredView(source, R.id.category_ll_sortComprehensive, "field 'sortCompre'");
    target.sortCompre = finder.castView(view, R.id.category_ll_sortComprehensive, "field 'sortCompre'");
    view = finder.findRequiredView(source, R.id.category_ll_sortSalesVolume, "field 'sortSales'");
    target.sortSales = finder.castView(view, R.id.category_ll_sortSalesVolume, "field 'sortSales'");
    view = finder.findRequiredView(source, R.id.category_ll_sortPrice, "field 'sortPrice'");
    target.sortPrice = finder.castView(view, R.id.category_ll_sortPrice, "field 'sortPrice'");
    // category_cb_pickUp is held as the CheckBox suaixuanCb; the view found under this id must
    // really be a CheckBox, or castView throws instead of assigning.
    view = finder.findRequiredView(source, R.id.category_cb_pickUp, "field 'suaixuanCb'");
    target.suaixuanCb = finder.castView(view, R.id.category_cb_pickUp, "field 'suaixuanCb'");
    view = finder.findRequiredView(source, R.id.category_iv_comprehensive1, "field 'category_iv_comprehensive1'");
    target.category_iv_comprehensive1 = finder.castView(view, R.id.category_iv_comprehensive1, "field 'category_iv_comprehensive1'");
    view = finder.findRequiredView(source, R.id.category_iv_comprehensive2, "field 'category_iv_comprehensive2'");
    target.category_iv_comprehensive2 = finder.castView(view, R.id.category_iv_comprehensive2, "field 'category_iv_comprehensive2'");
    view = finder.findRequiredView(source, R.id.category_iv_salesVolume1, "field 'category_iv_salesVolume1'");
    target.category_iv_salesVolume1 = finder.castView(view, R.id.category_iv_salesVolume1, "field 'category_iv_salesVolume1'");
    view = finder.findRequiredView(source, R.id.category_iv_salesVolume2, "field 'category_iv_salesVolume2'");
    target.category_iv_salesVolume2 = finder.castView(view, R.id.category_iv_salesVolume2, "field 'category_iv_salesVolume2'");
    view = finder.findRequiredView(source, R.id.category_iv_price1, "field 'category_iv_price1'");
    target.category_iv_price1 = finder.castView(view, R.id.category_iv_price1, "field 'category_iv_price1'");
    view = finder.findRequiredView(source, R.id.category_iv_price2, "field 'category_iv_price2'");
    target.category_iv_price2 = finder.castView(view, R.id.category_iv_price2, "field 'category_iv_price2'");
  }

  /**
   * Only the fields are cleared; the views keep their listeners, and code in the activity that
   * reads these fields after unbinding gets null.
   */
  @Override public void unbind(T target) {
    target.ll_category_shaixuan = null;
    target.category_iv_categoryBack = null;
    target.category_edt = null;
    target.swipe = null;
    target.recyclerGoods = null;
    target.sortCompre = null;
    target.sortSales = null;
    target.sortPrice = null;
    target.suaixuanCb = null;
    target.category_iv_comprehensive1 = null;
    target.category_iv_comprehensive2 = null;
    target.category_iv_salesVolume1 = null;
    target.category_iv_salesVolume2 = null;
    target.category_iv_price1 = null;
    target.category_iv_price2 = null;
  }
}

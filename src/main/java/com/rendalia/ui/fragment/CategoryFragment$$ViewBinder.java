/*
 * Connects CategoryFragment's view fields to the views of its inflated layout. bind looks each
 * view up by resource id, casts it and stores it in the matching fragment field. unbind sets the
 * same 21 fields back to null. CategoryFragment.onCreateView calls ButterKnife.bind(this, view),
 * which reaches bind with that root view as source. The fields have package access, so this class
 * has to stay in the fragment's package to assign them.
 */
package com.rendalia.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.rendalia.R;

/**
 * T is bounded by CategoryFragment, so any subclass of the fragment passed in gets its inherited
 * fields filled here.
 */
public class CategoryFragment$$ViewBinder<T extends CategoryFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails instead of returning null when an id is absent from source, so once
   * bind returns every field listed below is set. The quoted text only names the field in that
   * failure message.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each pair of lines finds a view, then castView
    // converts it to the declared type of the field it is assigned to, through its generic return.
    View view;
    view = finder.findRequiredView(source, R.id.recycleview_cate1, "field 'recyclerView1'");
    target.recyclerView1 = finder.castView(view, R.id.recycleview_cate1, "field 'recyclerView1'");
    view = finder.findRequiredView(source, R.id.recycleview_cate2, "field 'recyclerView2'");
    target.recyclerView2 = finder.castView(view, R.id.recycleview_cate2, "field 'recyclerView2'");
    view = finder.findRequiredView(source, R.id.ll_category_root, "field 'll_category_root'");
    target.ll_category_root = finder.castView(view, R.id.ll_category_root, "field 'll_category_root'");
    view = finder.findRequiredView(source, R.id.category_fenlei, "field 'll_Fenlei'");
    target.ll_Fenlei = finder.castView(view, R.id.category_fenlei, "field 'll_Fenlei'");
    view = finder.findRequiredView(source, R.id.category_ll_pickUpRoot, "field 'll_pop'");
    target.ll_pop = finder.castView(view, R.id.category_ll_pickUpRoot, "field 'll_pop'");
    view = finder.findRequiredView(source, R.id.ll_category_shaixuan, "field 'll_category_shaixuan'");
    target.ll_category_shaixuan = finder.castView(view, R.id.ll_category_shaixuan, "field 'll_category_shaixuan'");
    view = finder.findRequiredView(source, R.id.category_iv_categoryBack, "field 'category_iv_categoryBack'");
    target.category_iv_categoryBack = finder.castView(view, R.id.category_iv_categoryBack, "field 'category_iv_categoryBack'");
    // homeCategory_et_search goes to category_edt and category_et_search goes to
    // catagory_edt_root. The fragment gives both boxes the same search handler.
    view = finder.findRequiredView(source, R.id.homeCategory_et_search, "field 'category_edt'");
    target.category_edt = finder.castView(view, R.id.homeCategory_et_search, "field 'category_edt'");
    view = finder.findRequiredView(source, R.id.category_et_search, "field 'catagory_edt_root'");
    target.catagory_edt_root = finder.castView(view, R.id.category_et_search, "field 'catagory_edt_root'");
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
    // The fragment attaches its attribute-popup listener to this field, so the id must point to a
    // CheckBox or the cast fails.
    view = finder.findRequiredView(source, R.id.category_cb_pickUp, "field 'suaixuanCb'");
    target.suaixuanCb = finder.castView(view, R.id.category_cb_pickUp, "field 'suaixuanCb'");
    // These six arrow images are the ones the fragment later collects into imgList, where
    // changeImg and resetImg recolour them by index.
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
   * Clears exactly the fields bind set. After this, any fragment code that reads them sees null.
   */
  @Override public void unbind(T target) {
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.ll_category_root = null;
    target.ll_Fenlei = null;
    target.ll_pop = null;
    target.ll_category_shaixuan = null;
    target.category_iv_categoryBack = null;
    target.category_edt = null;
    target.catagory_edt_root = null;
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

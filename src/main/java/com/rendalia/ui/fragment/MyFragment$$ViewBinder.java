/*
 * Wires MyFragment's inflated layout to its fields and click handling. bind looks up each view by
 * resource id under the given source, casts it to the declared field type and stores it on the
 * target. It also attaches a click listener to nine views, seven of which are stored as fields,
 * and each listener forwards the click to target.onClick. unbind is the counterpart and clears the
 * 25 stored view fields so the fragment no longer holds its views. bind must run once the layout
 * exists and before any field is read, and unbind runs when that view is torn down.
 */
package com.rendalia.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rendalia.R;
import com.rendalia.views.CircleImageView;

/**
 * T is bounded by MyFragment so the binder can write its package-private fields directly and call
 * its onClick(View) without a cast.
 */
public class MyFragment$$ViewBinder<T extends com.rendalia.ui.fragment.MyFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: when an id is absent under source, findRequiredView fails at once
   * with the quoted description naming the field or method, so a layout change shows up when the
   * screen is built rather than as a later null. One local view variable is reused for every id,
   * and each listener is attached right after its lookup, while view still refers to that id's
   * view.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_txt_points, "field 'txtPoints'");
    // castView checks the found view against the field's declared type, so a layout widget of a
    // different class fails here with the same description.
    target.txtPoints = finder.castView(view, R.id.my_txt_points, "field 'txtPoints'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // The description names both the field and the method because this view is stored and also
    // gets a click listener.
    view = finder.findRequiredView(source, R.id.my_iv_avator, "field 'myIvAvator' and method 'onClick'");
    target.myIvAvator = finder.castView(view, R.id.my_iv_avator, "field 'myIvAvator'");
    // DebouncingOnClickListener suppresses a repeat click that lands before the main thread
    // re-enables it, so a quick double tap does not start the same screen twice. doClick receives
    // the tapped view, which onClick then switches on by id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.my_iv_edit, "field 'myIvEdit' and method 'onClick'");
    target.myIvEdit = finder.castView(view, R.id.my_iv_edit, "field 'myIvEdit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.my_txt_avatorname, "field 'myTxtAvatorName'");
    target.myTxtAvatorName = finder.castView(view, R.id.my_txt_avatorname, "field 'myTxtAvatorName'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.my_myIndent, "field 'myMyIndent'");
    target.myMyIndent = finder.castView(view, R.id.my_myIndent, "field 'myMyIndent'");
    view = finder.findRequiredView(source, R.id.my_indent_information, "field 'myIndentInformation'");
    target.myIndentInformation = finder.castView(view, R.id.my_indent_information, "field 'myIndentInformation'");
    view = finder.findRequiredView(source, R.id.my_rl_myOrder, "field 'myRlMyOrder' and method 'onClick'");
    target.myRlMyOrder = finder.castView(view, R.id.my_rl_myOrder, "field 'myRlMyOrder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.image1, "field 'image1'");
    target.image1 = finder.castView(view, R.id.image1, "field 'image1'");
    view = finder.findRequiredView(source, R.id.my_myCollection, "field 'myMyCollection'");
    target.myMyCollection = finder.castView(view, R.id.my_myCollection, "field 'myMyCollection'");
    view = finder.findRequiredView(source, R.id.my_collection_information, "field 'myCollectionInformation'");
    target.myCollectionInformation = finder.castView(view, R.id.my_collection_information, "field 'myCollectionInformation'");
    view = finder.findRequiredView(source, R.id.my_rl_myCollection, "field 'myRlMyCollection' and method 'onClick'");
    target.myRlMyCollection = finder.castView(view, R.id.my_rl_myCollection, "field 'myRlMyCollection'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.image2, "field 'image2'");
    target.image2 = finder.castView(view, R.id.image2, "field 'image2'");
    view = finder.findRequiredView(source, R.id.my_myCoupon, "field 'myMyCoupon'");
    target.myMyCoupon = finder.castView(view, R.id.my_myCoupon, "field 'myMyCoupon'");
    view = finder.findRequiredView(source, R.id.my_coupon_information, "field 'myCouponInformation'");
    target.myCouponInformation = finder.castView(view, R.id.my_coupon_information, "field 'myCouponInformation'");
    view = finder.findRequiredView(source, R.id.my_rl_myDiscount, "field 'myRlMyDiscount' and method 'onClick'");
    target.myRlMyDiscount = finder.castView(view, R.id.my_rl_myDiscount, "field 'myRlMyDiscount'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.image3, "field 'image3'");
    target.image3 = finder.castView(view, R.id.image3, "field 'image3'");
    view = finder.findRequiredView(source, R.id.my_repairs, "field 'myRepairs'");
    target.myRepairs = finder.castView(view, R.id.my_repairs, "field 'myRepairs'");
    view = finder.findRequiredView(source, R.id.my_repairs_information, "field 'myRepairsInformation'");
    target.myRepairsInformation = finder.castView(view, R.id.my_repairs_information, "field 'myRepairsInformation'");
    view = finder.findRequiredView(source, R.id.image4, "field 'image4'");
    target.image4 = finder.castView(view, R.id.image4, "field 'image4'");
    view = finder.findRequiredView(source, R.id.my_service, "field 'myService'");
    target.myService = finder.castView(view, R.id.my_service, "field 'myService'");
    view = finder.findRequiredView(source, R.id.my_service_information, "field 'myServiceInformation'");
    target.myServiceInformation = finder.castView(view, R.id.my_service_information, "field 'myServiceInformation'");
    view = finder.findRequiredView(source, R.id.my_rl_myBalance, "field 'myRlMyBalance' and method 'onClick'");
    target.myRlMyBalance = finder.castView(view, R.id.my_rl_myBalance, "field 'myRlMyBalance'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onClick'");
    target.tvLogout = finder.castView(view, R.id.tv_logout, "field 'tvLogout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The return-goods and question rows only need a click listener, so nothing is cast or stored
    // for them and unbind has nothing to clear for these two ids.
    view = finder.findRequiredView(source, R.id.my_tv_returnGoods, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.my_rl_question, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the target's fields are touched, and they are set to null. Callers can therefore treat a
   * null field as meaning the views are gone, which is the check MyFragment's member-details
   * callback makes before it writes to the page.
   */
  @Override
  public void unbind(T target) {
    target.txtPoints = null;
    target.title = null;
    target.myIvAvator = null;
    target.myIvEdit = null;
    target.myTxtAvatorName = null;
    target.image = null;
    target.myMyIndent = null;
    target.myIndentInformation = null;
    target.myRlMyOrder = null;
    target.image1 = null;
    target.myMyCollection = null;
    target.myCollectionInformation = null;
    target.myRlMyCollection = null;
    target.image2 = null;
    target.myMyCoupon = null;
    target.myCouponInformation = null;
    target.myRlMyDiscount = null;
    target.image3 = null;
    target.myRepairs = null;
    target.myRepairsInformation = null;
    target.image4 = null;
    target.myService = null;
    target.myServiceInformation = null;
    target.myRlMyBalance = null;
    target.tvLogout = null;
  }
}

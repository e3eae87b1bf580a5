/*
 * Binds the five views of one address-management row to the fields of an
 * AddressManageAdapter.MyViewHolder and clears them again; bind runs from ButterKnife.bind in the
 * holder's constructor.
 */
package com.rendalia.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rendalia.R;

public class AddressManageAdapter$MyViewHolder$$ViewBinder<T extends AddressManageAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Looks up each view by id in source and casts it to the target field's type. ButterKnife puts
   * the quoted field name into the error it raises when a required view is missing or has the
   * wrong type, so a layout without one of these ids fails here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.tv_item_choseadd_address, "field 'tvItemChoseaddAddress'");
    target.tvItemChoseaddAddress = finder.castView(view, R.id.tv_item_choseadd_address, "field 'tvItemChoseaddAddress'");
    view = finder.findRequiredView(source, R.id.tv_item_choseadd_name, "field 'tvItemChoseaddName'");
    target.tvItemChoseaddName = finder.castView(view, R.id.tv_item_choseadd_name, "field 'tvItemChoseaddName'");
    view = finder.findRequiredView(source, R.id.tv_item_choseadd_phone, "field 'tvItemChoseaddPhone'");
    target.tvItemChoseaddPhone = finder.castView(view, R.id.tv_item_choseadd_phone, "field 'tvItemChoseaddPhone'");
    view = finder.findRequiredView(source, R.id.btn_manageaddress_del, "field 'btnManageaddressDel'");
    target.btnManageaddressDel = finder.castView(view, R.id.btn_manageaddress_del, "field 'btnManageaddressDel'");
    view = finder.findRequiredView(source, R.id.rl_item_manageadd_root, "field 'rlItemManageaddRoot'");
    target.rlItemManageaddRoot = finder.castView(view, R.id.rl_item_manageadd_root, "field 'rlItemManageaddRoot'");
  }

  /**
   * Drops every view reference held by the holder.
   */
  @Override public void unbind(T target) {

    target.tvItemChoseaddAddress = null;
    target.tvItemChoseaddName = null;
    target.tvItemChoseaddPhone = null;
    target.btnManageaddressDel = null;
    target.rlItemManageaddRoot = null;
  }
}

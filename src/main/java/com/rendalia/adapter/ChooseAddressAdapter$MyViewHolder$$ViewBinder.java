/*
 * Binds the five views of one choose-address row to the fields of a
 * ChooseAddressAdapter.MyViewHolder, and clears them in unbind: the check box, address, name,
 * phone and root layout.
 */
package com.rendalia.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rendalia.R;

public class ChooseAddressAdapter$MyViewHolder$$ViewBinder<T extends ChooseAddressAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Finds each view by id in source and casts it to its field's type; a missing id or a view of
   * another type makes ButterKnife fail here with the quoted field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.cb_item_choseadd, "field 'cbItemChose'");
    target.cbItemChose = finder.castView(view, R.id.cb_item_choseadd, "field 'cbItemChose'");
    view = finder.findRequiredView(source, R.id.tv_item_choseadd_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_item_choseadd_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_item_choseadd_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_item_choseadd_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_item_choseadd_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_item_choseadd_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.rl_item_choseadd_root, "field 'rl_root'");
    target.rl_root = finder.castView(view, R.id.rl_item_choseadd_root, "field 'rl_root'");
  }

  /**
   * Drops every view reference so the holder keeps no views.
   */
  @Override public void unbind(T target) {

    target.cbItemChose = null;
    target.tvAddress = null;
    target.tvName = null;
    target.tvPhone = null;
    target.rl_root = null;
  }
}

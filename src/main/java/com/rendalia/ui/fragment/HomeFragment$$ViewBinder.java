/*
 * Binds HomeFragment's one RecyclerView field by id from the inflated layout, failing if the id is
 * absent, and nulls it again on unbind.
 */
package com.rendalia.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.rendalia.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview_home_root, "field 'recylcerView'");
    target.recylcerView = finder.castView(view, R.id.recyclerview_home_root, "field 'recylcerView'");
  }

  @Override
  public void unbind(T target) {
    target.recylcerView = null;
  }
}

/*
 * Fills a track row holder's time and detail text fields from views found in source, and empties
 * them again on unbind.
 */
package com.rendalia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rendalia.R;

public class ReturnGoodsDetailTrackAdapter$TrackViewHolder$$ViewBinder<T extends ReturnGoodsDetailTrackAdapter.TrackViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing, and the quoted field name is used in that
    // failure's message.
    view = finder.findRequiredView(source, R.id.txt_track_time, "field 'txtTime'");
    target.txtTime = finder.castView(view, R.id.txt_track_time, "field 'txtTime'");
    view = finder.findRequiredView(source, R.id.txt_track_msg, "field 'txtDetail'");
    target.txtDetail = finder.castView(view, R.id.txt_track_msg, "field 'txtDetail'");
  }

  @Override public void unbind(T target) {
    target.txtTime = null;
    target.txtDetail = null;
  }
}

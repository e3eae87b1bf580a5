/*
 * Binds the seven views of GoodDetailsTwoActivity's layout into its fields and routes taps on the
 * back button and the three tab headers to the activity's onClick. bind looks each view up by id,
 * casts it to its field's type, and for the four clickable views attaches a listener that forwards
 * the tapped view. unbind nulls the same fields so the activity no longer holds the views. The
 * quoted description strings only label the field or method in the exception ButterKnife raises
 * when a required view is absent or of the wrong type.
 */
package com.rendalia.ui.activity.category;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rendalia.R;

public class GoodDetailsTwoActivity$$ViewBinder<T extends GoodDetailsTwoActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The single local view is reused for every lookup, so each listener must be attached before
     * the variable is reassigned to the next view.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // DebouncingOnClickListener ignores further clicks until the main thread has moved on, so
        // a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_gooddetailtwo_tab_good, "field 'tvTabGood' and method 'onClick'");
        target.tvTabGood = finder.castView(view, R.id.tv_gooddetailtwo_tab_good, "field 'tvTabGood'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_gooddetailtwo_tab_specification, "field 'tvTabSpecification' and method 'onClick'");
        target.tvTabSpecification = finder.castView(view, R.id.tv_gooddetailtwo_tab_specification, "field 'tvTabSpecification'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_gooddetailtwo_tab_service, "field 'tvTabService' and method 'onClick'");
        target.tvTabService = finder.castView(view, R.id.tv_gooddetailtwo_tab_service, "field 'tvTabService'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These last three views get no listener; they are the panes that the tab headers show and
        // hide.
        view = finder.findRequiredView(source, R.id.web_gooddetailtwo_good, "field 'webGood'");
        target.webGood = finder.castView(view, R.id.web_gooddetailtwo_good, "field 'webGood'");
        view = finder.findRequiredView(source, R.id.recycleview_gooddetailtwo_specification, "field 'recycleviewSpecification'");
        target.recycleviewSpecification = finder.castView(view, R.id.recycleview_gooddetailtwo_specification, "field 'recycleviewSpecification'");
        view = finder.findRequiredView(source, R.id.tv_gooddetailtwo_service, "field 'tvService'");
        target.tvService = finder.castView(view, R.id.tv_gooddetailtwo_service, "field 'tvService'");
    }

    /**
     * Only the fields are cleared; the listeners stay attached to the views themselves.
     */
    @Override public void unbind(T target) {
        target.ivBack = null;
        target.tvTabGood = null;
        target.tvTabSpecification = null;
        target.tvTabService = null;
        target.webGood = null;
        target.recycleviewSpecification = null;
        target.tvService = null;
    }
}

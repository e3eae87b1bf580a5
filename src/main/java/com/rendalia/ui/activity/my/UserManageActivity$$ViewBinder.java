/*
 * Connects the views of the user profile screen to the matching fields of a UserManageActivity and
 * sends their clicks to its onClick. bind looks up each view by id in the source, casts it into
 * the target field, and gives the back icon and the five profile rows a click listener. unbind
 * clears the same eleven fields so that the activity stops holding its views once they are
 * released.
 */
package com.rendalia.ui.activity.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rendalia.R;

/**
 * The type parameter limits binding to UserManageActivity or a subclass. The binder sits in the
 * same package, so it can assign the activity's package-private fields directly.
 */
public class UserManageActivity$$ViewBinder<T extends UserManageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The same variable is reused for every lookup, so each listener is attached to the view
        // found just before it and to no other.
        View view;
        // findRequiredView fails at once if the layout lacks this id. The description string
        // exists to name the field and method in that failure message.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'umIvBack' and method 'onClick'");
        target.umIvBack = finder.castView(view, R.id.iv_back, "field 'umIvBack'");
        // DebouncingOnClickListener drops extra clicks that come in quick succession, so a double
        // tap on back or on a row calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_um_portrait, "field 'umLlPortrait' and method 'onClick'");
        target.umLlPortrait = finder.castView(view, R.id.ll_um_portrait, "field 'umLlPortrait'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The portrait image and the text views are only displayed, so they are cast into their
        // fields and get no listener.
        view = finder.findRequiredView(source, R.id.iv_um_portrait, "field 'umIvPortrait'");
        target.umIvPortrait = finder.castView(view, R.id.iv_um_portrait, "field 'umIvPortrait'");
        view = finder.findRequiredView(source, R.id.ll_um_phone, "field 'umLlPhone' and method 'onClick'");
        target.umLlPhone = finder.castView(view, R.id.ll_um_phone, "field 'umLlPhone'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.txt_um_phonenumber, "field 'umTxtPhone'");
        target.umTxtPhone = finder.castView(view, R.id.txt_um_phonenumber, "field 'umTxtPhone'");
        view = finder.findRequiredView(source, R.id.ll_um_neckname, "field 'umLlNeckName' and method 'onClick'");
        target.umLlNeckName = finder.castView(view, R.id.ll_um_neckname, "field 'umLlNeckName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.txt_um_nickname, "field 'umTxtnickname'");
        target.umTxtnickname = finder.castView(view, R.id.txt_um_nickname, "field 'umTxtnickname'");
        view = finder.findRequiredView(source, R.id.ll_um_gender, "field 'umLlGender' and method 'onClick'");
        target.umLlGender = finder.castView(view, R.id.ll_um_gender, "field 'umLlGender'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.txt_um_gender, "field 'umTxtgender'");
        target.umTxtgender = finder.castView(view, R.id.txt_um_gender, "field 'umTxtgender'");
        view = finder.findRequiredView(source, R.id.ll_um_account, "field 'umLlAccount' and method 'onClick'");
        target.umLlAccount = finder.castView(view, R.id.ll_um_account, "field 'umLlAccount'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.txt_um_account, "field 'umTxtaccount'");
        target.umTxtaccount = finder.castView(view, R.id.txt_um_account, "field 'umTxtaccount'");
    }

    @Override
    public void unbind(T target) {
        // Every field that bind assigns must be cleared here as well. A field missed here keeps a
        // reference to its view after unbind.
        target.umIvBack = null;
        target.umLlPortrait = null;
        target.umIvPortrait = null;
        target.umLlPhone = null;
        target.umTxtPhone = null;
        target.umLlNeckName = null;
        target.umTxtnickname = null;
        target.umLlGender = null;
        target.umTxtgender = null;
        target.umLlAccount = null;
        target.umTxtaccount = null;
    }
}

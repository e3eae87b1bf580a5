/*
 * Connects ReturnGoodsDetailActivity's annotated fields to the views of its inflated layout, and
 * wires the back button to its click handler. bind looks each view up by resource id in the
 * source, casts it to the field's declared type and stores it on the target, so it must run after
 * the layout is set. unbind clears those same sixteen fields so the activity no longer holds the
 * views. The quoted strings name the field or method involved and are used in the error raised
 * when a lookup or cast fails.
 */
package com.rendalia.ui.activity.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rendalia.R;

/**
 * Generic over T so the binder also serves subclasses of the activity; ButterKnife locates it by
 * the activity's class name plus the $$ViewBinder suffix.
 */
public class ReturnGoodsDetailActivity$$ViewBinder<T extends ReturnGoodsDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each cast reads it right after the matching
        // findRequiredView, so each lookup and cast pair must stay together.
        View view;
        // findRequiredView throws instead of returning null when the id is absent from the layout,
        // so every field is non-null after bind returns. The description names both the field and
        // the method because this one view feeds both.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'rdIvBack' and method 'onClick'");
        target.rdIvBack = finder.castView(view, R.id.iv_back, "field 'rdIvBack'");
        // The listener goes on the same view that was just cast, so the field and the handler
        // share one ImageView. DebouncingOnClickListener drops a click that arrives too soon after
        // the previous one, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, and the activity's onClick switches on its id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_returngooddetail_img, "field 'rdIvDetailPic'");
        target.rdIvDetailPic = finder.castView(view, R.id.iv_returngooddetail_img, "field 'rdIvDetailPic'");
        view = finder.findRequiredView(source, R.id.txt_returngooddetail_detail, "field 'rdTxtDetail'");
        target.rdTxtDetail = finder.castView(view, R.id.txt_returngooddetail_detail, "field 'rdTxtDetail'");
        view = finder.findRequiredView(source, R.id.txt_returngooddetail_money, "field 'rdTxtMoney'");
        target.rdTxtMoney = finder.castView(view, R.id.txt_returngooddetail_money, "field 'rdTxtMoney'");
        view = finder.findRequiredView(source, R.id.txt_returngooddetail_type, "field 'rdTxtTypeContent'");
        target.rdTxtTypeContent = finder.castView(view, R.id.txt_returngooddetail_type, "field 'rdTxtTypeContent'");
        view = finder.findRequiredView(source, R.id.txt_returngooddetail_evidence1, "field 'rdTxtEvidence1'");
        target.rdTxtEvidence1 = finder.castView(view, R.id.txt_returngooddetail_evidence1, "field 'rdTxtEvidence1'");
        view = finder.findRequiredView(source, R.id.txt_returngooddetail_evidence2, "field 'rdTxtEvidence2'");
        target.rdTxtEvidence2 = finder.castView(view, R.id.txt_returngooddetail_evidence2, "field 'rdTxtEvidence2'");
        view = finder.findRequiredView(source, R.id.txt_returngooddetail_evidence3, "field 'rdTxtEvidence3'");
        target.rdTxtEvidence3 = finder.castView(view, R.id.txt_returngooddetail_evidence3, "field 'rdTxtEvidence3'");
        view = finder.findRequiredView(source, R.id.txt_returngooddetail_describe, "field 'rdTxtDescribe'");
        target.rdTxtDescribe = finder.castView(view, R.id.txt_returngooddetail_describe, "field 'rdTxtDescribe'");
        view = finder.findRequiredView(source, R.id.img_picdetailmsg1, "field 'rdIvMsg1'");
        target.rdIvMsg1 = finder.castView(view, R.id.img_picdetailmsg1, "field 'rdIvMsg1'");
        view = finder.findRequiredView(source, R.id.img_picdetailmsg2, "field 'rdIvMsg2'");
        target.rdIvMsg2 = finder.castView(view, R.id.img_picdetailmsg2, "field 'rdIvMsg2'");
        view = finder.findRequiredView(source, R.id.txt_shangmengqujian, "field 'rdTxtReturnWay'");
        target.rdTxtReturnWay = finder.castView(view, R.id.txt_shangmengqujian, "field 'rdTxtReturnWay'");
        view = finder.findRequiredView(source, R.id.txt_localplace, "field 'rdTxtAddress'");
        target.rdTxtAddress = finder.castView(view, R.id.txt_localplace, "field 'rdTxtAddress'");
        view = finder.findRequiredView(source, R.id.txt_name, "field 'rdContactName'");
        target.rdContactName = finder.castView(view, R.id.txt_name, "field 'rdContactName'");
        view = finder.findRequiredView(source, R.id.txt_phonenumber, "field 'rdContactNumber'");
        target.rdContactNumber = finder.castView(view, R.id.txt_phonenumber, "field 'rdContactNumber'");
        // castView checks the type, so if this view in the layout is changed to something other
        // than a RecyclerView, bind fails with this field's name in the error.
        view = finder.findRequiredView(source, R.id.recy_returngoods_trackmsg, "field 'rdRecyTrackMsg'");
        target.rdRecyTrackMsg = finder.castView(view, R.id.recy_returngoods_trackmsg, "field 'rdRecyTrackMsg'");
    }

    @Override
    public void unbind(T target) {
        target.rdIvBack = null;
        target.rdIvDetailPic = null;
        target.rdTxtDetail = null;
        target.rdTxtMoney = null;
        target.rdTxtTypeContent = null;
        target.rdTxtEvidence1 = null;
        target.rdTxtEvidence2 = null;
        target.rdTxtEvidence3 = null;
        target.rdTxtDescribe = null;
        target.rdIvMsg1 = null;
        target.rdIvMsg2 = null;
        target.rdTxtReturnWay = null;
        target.rdTxtAddress = null;
        target.rdContactName = null;
        target.rdContactNumber = null;
        target.rdRecyTrackMsg = null;
    }
}

/*
 * Gives fragments one reusable progress dialog, created on first show as non-cancelable with a
 * loading title and reused afterwards.
 */
package com.rendalia.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class BaseFragment extends Fragment {

    private SweetAlertDialog mLoadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void showLoadingDialog(){
        // The dialog is built with the activity current at its first creation and keeps that
        // context for later shows.
        if(mLoadingDialog == null) {
            Log.i("bug", getActivity() + "");
            mLoadingDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
            mLoadingDialog.setCancelable(false);
            mLoadingDialog.setTitleText("数据加载中...");
        }
        mLoadingDialog.show();
    }

    public void dismissLoadingDialog(){
        // Dismissing before any show does nothing, because the dialog exists only after
        // showLoadingDialog.
        if(mLoadingDialog != null){
            mLoadingDialog.dismiss();
        }
    }
}

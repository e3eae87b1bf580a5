package com.rendalia.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Base activity: the application context for SPUtil, a shared loading dialog like BaseFragment's,
 * and startActivity by class.
 */
public class BaseActivity extends AppCompatActivity {

    /** The application context, set before a subclass's onCreate body runs. */
    protected Context application;
    private SweetAlertDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base context is attached before onCreate runs, so getApplicationContext already
        // works ahead of super.onCreate.
        application = getApplicationContext();
        super.onCreate(savedInstanceState);
    }

    public void showLoadingDialog() {
        // Built once and reused, so repeated calls show the same dialog instead of stacking new
        // ones.
        if (mLoadingDialog == null) {
            mLoadingDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
            mLoadingDialog.setCancelable(false);
            mLoadingDialog.setTitleText("数据加载中...");
        }
        mLoadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a showing dialog from outliving the activity's window.
        dismissLoadingDialog();
        super.onDestroy();
    }
}

/*
 * Shows a welcome layout, waits two seconds, then registers the device's ANDROID_ID with the
 * server on a background thread. On success it saves the returned token and opens either the main
 * screen or the guide, depending on a stored first-launch flag. On failure it shows a toast and
 * stays on this screen.
 */
package com.rendalia.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;

import com.rendalia.R;
import com.rendalia.base.BaseActivity;
import com.rendalia.entity.RegisterUuid4AppBean;
import com.rendalia.guide.GuideActivity;
import com.rendalia.http.HttpUtils;
import com.rendalia.http.ResultCallback;
import com.rendalia.utils.SPUtil;
import com.rendalia.utils.ToastUtil;

import okhttp3.Call;

public class WelcomeActivity extends BaseActivity {
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        // The delay runs on the handler's main-thread queue, and only the network call is moved to
        // a new thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        getToken();
                    }
                }).start();

            }
        }, 2000);
    }

    public void getToken() {
        String androidId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        HttpUtils.registerUuid4App(this, androidId, new ResultCallback<RegisterUuid4AppBean>() {

            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                Log.i("tag", "onResponse: error ");
                // A network error leaves the user here with a toast and no retry.
                ToastUtil.showShortToast(WelcomeActivity.this, "网络异常");
            }

            @Override
            public void onResponse(RegisterUuid4AppBean bean) {
                if (bean.isSucflag()) {
                    Log.i("tag", "onResponse: token received");
                    SPUtil.getInstance(application).saveToken(bean.getToken());
                    Object isFirstIn = SPUtil.getInstance(application).loadObj("isFirstIn");

                    // Only a stored value whose text is "false" leads to MainActivity; any other
                    // value opens GuideActivity.
                    if (isFirstIn.toString().equals("false")) {
                       startActivity(MainActivity.class);
                    } else {
                        startActivity(GuideActivity.class);
                    }
                    // Finishing after either launch keeps back navigation from returning to this
                    // screen.
                    finish();
                } else {
                    // A rejected registration shows the server's message and also stays here
                    // without retrying.
                    ToastUtil.showShortToast(WelcomeActivity.this, bean.getMsg());
                }
            }

        });
    }
}

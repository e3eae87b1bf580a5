/*
 * Shows the login screen and drives sign-in against the app's HTTP API. Each button press first
 * calls getToken, which reads the saved token and asks the server for a token tied to the device's
 * ANDROID_ID, storing any new one through SPUtil. Login then checks the phone field and the
 * password. doPost sends them with the token currently held in SPUtil. On success the login flag,
 * user name and member id are saved, and MainActivity replaces this screen; Register opens
 * RegisterActivity instead.
 */
package com.rendalia.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rendalia.R;
import com.rendalia.base.TitleActivity;
import com.rendalia.entity.Login4AppBean;
import com.rendalia.entity.RegisterUuid4AppBean;
import com.rendalia.http.HttpUtils;
import com.rendalia.http.ResultCallback;
import com.rendalia.ui.activity.MainActivity;
import com.rendalia.utils.MyTextUtils;
import com.rendalia.utils.SPUtil;
import com.rendalia.utils.ToastUtil;

import okhttp3.Call;

public class LoginActivity extends TitleActivity {

    /**
     * Token loaded from SPUtil and overwritten when registerUuid4App succeeds; doPost reads SPUtil
     * directly rather than this field.
     */
    private String token;
    @Bind(R.id.login_btn_register)
    Button btnRegister;
    @Bind(R.id.login_btn_login)
    Button btnLogin;
    @Bind(R.id.login_et_userName)
    EditText etUserName;
    @Bind(R.id.login_et_pwd)
    EditText etPwd;
    @Bind(R.id.login_btn_getpwd)
    Button forgetPwd;
    private String userName;
    private String pwd;
    private String memberID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login, "用户登录");
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.login_btn_register)
    void register(View view) {
        getToken();
        Intent intent=new Intent(this,RegisterActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.login_btn_login)
    void login(View v) {
                getToken();

            // Trimmed, so input made only of spaces counts as empty and shows the prompt toast
            // instead of posting.
            userName = etUserName.getText().toString().trim();
            if (TextUtils.isEmpty(userName)) {
                ToastUtil.showLongToast(this,"请输入手机号");
            } else {
                pwd = etPwd.getText().toString().trim();
                // MyTextUtils.isPwd decides whether the password is acceptable; doPost runs only
                // when it returns true.
                if (MyTextUtils.isPwd(this, pwd)) {
                    doPost();
                }
            }



    }

    /**
     * 获取token
     */
    public void getToken() {
        token = SPUtil.getInstance(application).loadToken();

        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        Log.i("tag", "androidId: " + androidId);
        // The outcome is delivered only through this callback, so the token field and SPUtil
        // change only when onResponse reports sucflag.
        HttpUtils.registerUuid4App(this, androidId, new ResultCallback<RegisterUuid4AppBean>() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                Log.i("tag", "onResponse: error ");
            }

            @Override
            public void onResponse(RegisterUuid4AppBean registerUuid4AppBean) {
                if (registerUuid4AppBean.isSucflag()) {
                    Log.i("tag", "onResponse: token received");
                    SPUtil.getInstance(application).saveToken(registerUuid4AppBean.getToken());
                    token = registerUuid4AppBean.getToken();
                } else {
                    Log.i("tag", "onResponse: registerUuid4AppBean");
                }
            }
        });

    }

    private void doPost() {
        // The loading dialog is dismissed in both callbacks, so a finished request closes it
        // whether it failed or not.
        showLoadingDialog();
        HttpUtils.login4App(this, SPUtil.getInstance(application).loadToken(), userName, pwd, new ResultCallback<Login4AppBean>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissLoadingDialog();
                ToastUtil.showShortToast(LoginActivity.this, "网络异常");
            }

            @Override
            public void onResponse(Login4AppBean login4AppBean) {
                dismissLoadingDialog();
                if (login4AppBean.isSucflag()) {
                    // The member id is taken from the response before the save helpers run, since
                    // saveMemberID reads this field.
                    memberID=login4AppBean.getMember().getId();
                    saveLogState();
                    saveUser();
                    saveMemberID();
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    startActivity(intent);
                    // finish removes the login screen, so pressing Back from MainActivity does not
                    // return to it.
                    finish();
                } else {
                    ToastUtil.showShortToast(LoginActivity.this,login4AppBean.getMsg());
                }
            }
        });
    }

    private void saveLogState(){
        SPUtil.getInstance(this).setIsLog(true);
    }

    private void saveMemberID(){
        SPUtil.getInstance(this).saveMemberID(memberID);
    }

    private void saveUser(){
        SPUtil.getInstance(this).saveUser(userName);
    }

}

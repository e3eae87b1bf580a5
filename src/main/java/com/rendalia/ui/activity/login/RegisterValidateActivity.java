/*
 * Finishes registration. It receives the phone number and password from RegisterActivity, requests
 * a validation code for that number, and submits the number, password and entered code to
 * register4App. Both requests send the token stored in SPUtil and show a loading dialog that each
 * callback dismisses. On success the login flag, user name and member id are saved, and
 * RegisterSuccessActivity opens with the name, replacing this screen.
 */
package com.rendalia.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rendalia.R;
import com.rendalia.base.TitleActivity;
import com.rendalia.entity.GetPhoneValidate4AppBean;
import com.rendalia.entity.Register4AppBean;
import com.rendalia.http.HttpUtils;
import com.rendalia.http.ResultCallback;
import com.rendalia.utils.MyTextUtils;
import com.rendalia.utils.SPUtil;
import com.rendalia.utils.ToastUtil;
import com.rendalia.views.TimerTextView;

import okhttp3.Call;

public class RegisterValidateActivity extends TitleActivity {
    @Bind(R.id.register_et_validate)
    EditText et_validate;
    @Bind(R.id.btn)
    TimerTextView btn_validate;
    @Bind(R.id.register_btn_register)
    Button btn_reg;
    /**
     * Phone number and password from the userName and pwd extras; these are null if the caller
     * omitted them.
     */
    private String loginname;
    private String loginpwd;
    @Bind(R.id.back)
    ImageView back;
    /**
     * Code read from the input at the moment register is pressed; registerUser reads this field.
     */
    private String validate;
    private String memberID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registervalidate, "用户注册");
        ButterKnife.bind(this);
        loginname = getIntent().getStringExtra("userName");
        loginpwd = getIntent().getStringExtra("pwd");
    }

    @OnClick({R.id.back, R.id.btn, R.id.register_btn_register})
    @Override
    public void onClick(View v) {
        // One handler serves the three bound ids; the switch on the view id picks back, code
        // request or registration.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn:
                sendValidate();
                break;
            case R.id.register_btn_register:
                validate = et_validate.getText().toString().trim();
                // Registration proceeds only when MyTextUtils.isEmpty reports the trimmed code as
                // non-empty; otherwise a short toast is shown and nothing is sent.
                if (!MyTextUtils.isEmpty(validate)) {
                    registerUser();
                } else {
                    ToastUtil.showShortToast(this, "请检查您的输入是否正确");
                }
                break;
        }
    }

    private void registerUser() {
        showLoadingDialog();
        HttpUtils.register4App(this, SPUtil.getInstance(application).loadToken(), loginname, loginpwd, validate, new ResultCallback<Register4AppBean>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissLoadingDialog();
                ToastUtil.showShortToast(RegisterValidateActivity.this, "网络异常");
            }

            @Override
            public void onResponse(Register4AppBean register4AppBean) {
                dismissLoadingDialog();
                if (register4AppBean.isSucflag()) {
                    // memberID must be set before saveMemberID, which reads the field.
                    memberID = register4AppBean.getMember().getId();
                    SPUtil.getInstance(RegisterValidateActivity.this).setIsLog(true);
                    saveUser();
                    saveMemberID();
                    Intent intent = new Intent(RegisterValidateActivity.this, RegisterSuccessActivity.class);
                    // RegisterSuccessActivity reads this value under the key name and shows it.
                    intent.putExtra("name", loginname);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtil.showShortToast(RegisterValidateActivity.this, register4AppBean.getMsg());
                }
            }
        });
    }

    private void saveUser() {
        SPUtil.getInstance(this).saveUser(loginname);
    }

    private void saveMemberID() {
        SPUtil.getInstance(this).saveMemberID(memberID);
    }

    private void sendValidate() {
        showLoadingDialog();
        Log.i("tag", "sendValidate");
        // The code request carries only the token and phone number; the password is sent later by
        // registerUser.
        HttpUtils.getPhoneValidate4App(this, SPUtil.getInstance(application).loadToken(), loginname, new ResultCallback<GetPhoneValidate4AppBean>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissLoadingDialog();
                // A failed request dismisses the dialog and prints the stack trace; no toast is
                // shown and the countdown is not started.
                e.printStackTrace();
            }

            @Override
            public void onResponse(GetPhoneValidate4AppBean getPhoneValidate4AppBean) {
                dismissLoadingDialog();
                if (getPhoneValidate4AppBean.isSucflag()) {
                    Log.i("tag", "onResponse: isSucflag");
                    // The TimerTextView countdown starts only after the server reports success; a
                    // rejected request shows the server message instead.
                    btn_validate.start();
                } else {
                    ToastUtil.showShortToast(RegisterValidateActivity.this, getPhoneValidate4AppBean.getMsg());
                }
            }
        });

    }
}

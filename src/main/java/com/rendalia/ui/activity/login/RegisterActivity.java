/*
 * Collects a phone number and a password typed twice. On valid entry it hands both to
 * RegisterValidateActivity through Intent extras, where the account is created after phone
 * validation.
 */
package com.rendalia.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rendalia.R;
import com.rendalia.base.TitleActivity;
import com.rendalia.utils.MyTextUtils;
import com.rendalia.utils.ToastUtil;

public class RegisterActivity extends TitleActivity {
    private static final String TAG = "RegisterActivity";
    @Bind(R.id.register_et_userName)
    EditText etUserName;
    @Bind(R.id.register_et_pwd)
    EditText etPwd;
    @Bind(R.id.register_et_pwdAck)
    EditText etPwdAck;
    @Bind(R.id.btn_sendvalidate)
    Button sendValidate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register, "用户注册");
        ButterKnife.bind(this);
    }
    @OnClick(R.id.btn_sendvalidate)
    void register(View v){
        // An empty phone number after trimming shows a toast and stops; no password check runs.
        String userName=etUserName.getText().toString().trim();
        if(TextUtils.isEmpty(userName)){
            ToastUtil.showLongToast(this,"请输入手机号");
        }else {
            String pwd=etPwd.getText().toString().trim();
            String pwdAck=etPwdAck.getText().toString().trim();
            // MyTextUtils.checkPwd receives both entries; doPost runs and the next screen opens
            // only when it returns true.
            if(MyTextUtils.checkPwd(this,pwd,pwdAck)){
                doPost();
                Intent intent=new Intent(this,RegisterValidateActivity.class);
                // The extra keys userName and pwd must match what RegisterValidateActivity reads
                // in onCreate.
                intent.putExtra("userName",userName);
                intent.putExtra("pwd",pwd);
                startActivity(intent);
            }
        }


    }

    private void doPost() {

    }
}

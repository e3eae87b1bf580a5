/*
 * Lets a signed-in member set a new password. The confirm button reads both text boxes and checks
 * them locally with MyTextUtils, then sends them through HttpUtils.UpdateMember4App together with
 * the stored token and member ID. The views are bound in onCreate, and all the other logic runs
 * from onClick. A successful reply closes the screen with RESULT_OK, a failed reply shows the
 * server's message and leaves the screen open for another try, and a network error shows a toast.
 */
package com.rendalia.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rendalia.R;
import com.rendalia.entity.UpdateMember4AppBean;
import com.rendalia.http.HttpUtils;
import com.rendalia.http.ResultCallback;
import com.rendalia.utils.MyTextUtils;
import com.rendalia.utils.SPUtil;

import okhttp3.Call;

/**
 * 编辑修改密码
 */
public class ChangePwdEditActivity extends AppCompatActivity {

    @Bind(R.id.iv_back)
    ImageView cpIvBack;
    @Bind(R.id.edt_pwd_origin)
    EditText cpEdtPwd;
    @Bind(R.id.edt_pwd_new)
    EditText cpEdtPwdConfirm;
    @Bind(R.id.tv_affirm_btn)
    TextView cpTxtChange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepassword_edit);
        // Binding must follow setContentView, because the binder looks the ids up in the inflated
        // layout; until this line every annotated field is null.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_affirm_btn})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_affirm_btn:

                // The view with id edt_pwd_origin holds the new password and edt_pwd_new holds
                // its confirmation; the two are passed to the server in that order.
                String pwd_new = cpEdtPwd.getText().toString();
                String pwd_confirm = cpEdtPwdConfirm.getText().toString();

                // The new password is checked first and its match with the confirmation only
                // afterwards, so a request is sent only when both checks return true; if either
                // fails, this method does nothing more.
                if(MyTextUtils.isPwd(this,pwd_new)){

                    if(MyTextUtils.checkPwd(this,pwd_new,pwd_confirm)){
                        // The token and the member ID are read from SPUtil on each tap. The four
                        // empty strings fill the positions before the two passwords, which go
                        // last, the new one first and then the confirmation.
                        HttpUtils.UpdateMember4App(ChangePwdEditActivity.this, SPUtil.getInstance(ChangePwdEditActivity.this).loadToken(), SPUtil.getInstance(ChangePwdEditActivity.this).loadMemberID(),"","","","", pwd_new, pwd_confirm, new ResultCallback<UpdateMember4AppBean>() {
                            @Override
                            public void onError(Call call, Exception e) {
                                Toast.makeText(ChangePwdEditActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(UpdateMember4AppBean response) {
                                // A null reply is ignored: no toast is shown and the screen stays
                                // open.
                                if (response != null){
                                    if (response.isSucflag()){
                                        Toast.makeText(ChangePwdEditActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                                        // The caller gets the result, and the screen closes, only once the server has saved the password.
                                        setResult(RESULT_OK,new Intent().putExtra("pwd","修改成功"));
                                        finish();
                                    } else {
                                        Toast.makeText(ChangePwdEditActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                    }
                }
                break;
        }
    }
}

/*
 * Lets the member change the nickname. The screen opens with the current name from the "origin"
 * extra; confirm sends a non-empty new name to the server and, once the server reports success,
 * returns it to the caller under "data" with RESULT_OK and closes. The back arrow closes with no
 * result.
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
import com.rendalia.utils.SPUtil;

import okhttp3.Call;

/**
 * 修改昵称
 */
public class NickNameEditActivity extends AppCompatActivity {


    @Bind(R.id.tv_affirm_btn)
    TextView nnTxtAffirm;
    @Bind(R.id.edt_nickname_edit)
    EditText nnEdtNickname;
    @Bind(R.id.iv_back)
    ImageView nnIvBack;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nickname_edit);
        ButterKnife.bind(this);
        // 加载已存的名字
        Intent i = getIntent();
        // Null when the caller sent no "origin" extra, which leaves the box empty.
        String s = i.getStringExtra("origin");
        nnEdtNickname.setText(s);
    }

    @OnClick({R.id.tv_affirm_btn , R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_affirm_btn:
                String nickName = nnEdtNickname.getText().toString();
                // Only an exactly empty string is rejected, so a name of a single space " " is
                // still sent.
                if (!nickName.equals("")) {
                    // Built before the request and declared final so the success callback can
                    // return it.
                    final Intent intent = new Intent();
                    intent.putExtra("data", nickName);
                    // The nickname is the only non-empty profile argument; the other profile
                    // arguments are passed as empty strings.
                    HttpUtils.UpdateMember4App(NickNameEditActivity.this, SPUtil.getInstance(NickNameEditActivity.this).loadToken(),
                            SPUtil.getInstance(NickNameEditActivity.this).loadMemberID(), "", "", nickName, "", "", "", new ResultCallback<UpdateMember4AppBean>() {
                                @Override
                                public void onError(Call call, Exception e) {
                                    // On a network error the screen stays open, so the user can
                                    // try again.
                                    Toast.makeText(NickNameEditActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(UpdateMember4AppBean response) {
                                    if (response != null && response.isSucflag() == true) {
                                        Toast.makeText(NickNameEditActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                                        // The caller gets the new name, and the screen closes, only once the server has saved it.
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    } else if (response != null) {
                                        // A failed reply shows the server's message and keeps the
                                        // screen open; a null reply shows nothing.
                                        Toast.makeText(NickNameEditActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                } else {
                    // An empty name is caught before any request is made.
                    Toast.makeText(this, "昵称不能为空", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }
}

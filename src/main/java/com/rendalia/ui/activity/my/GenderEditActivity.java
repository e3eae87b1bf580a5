/*
 * Lets the user pick a gender with two radio buttons, saves the choice to the server and returns
 * it to the caller as a result. The radio group's listener keeps the gender field in step with the
 * checked button. The confirm click reads that field and sends it through
 * HttpUtils.UpdateMember4App with the stored token and member id. Only a successful reply sets
 * RESULT_OK and closes the screen; the back icon closes it without a result.
 */
package com.rendalia.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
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

public class GenderEditActivity extends AppCompatActivity {

    @Bind(R.id.iv_back)
    ImageView geIvBack;//返回
    @Bind(R.id.rgp_gender)
    RadioGroup geRgpSelect;//单选实现
    @Bind(R.id.tv_affirm_btn)
    TextView geTxtBtn;//确认
    /**
     * 选择性别
     */
    private int gender = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gender_edit);
        // Binding must come before the listener below is attached, because geRgpSelect is null
        // until ButterKnife fills it.
        ButterKnife.bind(this);
        //选择性别
        geRgpSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only radio1 and radio2 change the value, and any other id leaves gender as it
                // was, so it stays 1 until radio2 is checked. The listener fires only on a change,
                // so confirming without touching the group sends 1.
                switch (checkedId) {
                    case R.id.radio1:
                        gender = 1;
                        break;
                    case R.id.radio2:
                        gender = 2;
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_affirm_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_affirm_btn://选择性别完成
                Log.i("genderrrrrr",""+gender);
                // The gender sent, for the result once the server has saved it (gender can change meanwhile).
                final String sent = gender + "";
                // The other profile arguments go as empty strings, and the gender goes in its text
                // form, e.g. 2 becomes "2".
                HttpUtils.UpdateMember4App(this, SPUtil.getInstance(this).loadToken(), SPUtil.getInstance(this).loadMemberID(),
                        "", "", "", sent, "", "",
                        new ResultCallback<UpdateMember4AppBean>() {
                            @Override
                            public void onError(Call call, Exception e) {
                                // A network error leaves the screen open so the user can confirm
                                // again.
                                Toast.makeText(GenderEditActivity.this,"网络异常",Toast.LENGTH_SHORT).show();
                            }

                            // The caller gets the result, and the screen closes, only on success; a
                            // failure shows a toast and the screen stays.
                            @Override
                            public void onResponse(UpdateMember4AppBean response) {
                                // A null reply does nothing: no toast, no result, and the screen
                                // stays open.
                                if (response != null) {
                                    if (response.isSucflag()) {
                                        Toast.makeText(GenderEditActivity.this,response.getMsg(),Toast.LENGTH_SHORT).show();
                                        // The caller reads "gender" as a string, e.g. "2", not an int.
                                        setResult(RESULT_OK, new Intent().putExtra("gender", sent));
                                        finish();
                                        return;
                                    }
                                    Toast.makeText(GenderEditActivity.this,response.getMsg(),Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                break;
            default:
                break;
        }
    }
}

/*
 * Confirms a finished registration by showing the name passed in the name extra, and moves to
 * MainActivity when its button is pressed.
 */
package com.rendalia.ui.activity.login;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rendalia.R;
import com.rendalia.base.TitleActivity;
import com.rendalia.ui.activity.MainActivity;

public class RegisterSuccessActivity extends TitleActivity {
    @Bind(R.id.btn_sendvalidate)
    Button btnSendvalidate;
    @Bind(R.id.txt_logname)
    TextView logname;
    String name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_success, "用户注册");
        ButterKnife.bind(this);
        // RegisterValidateActivity supplies this extra; if it is absent, getStringExtra yields
        // null and the text view shows nothing.
        name = getIntent().getStringExtra("name");
        logname.setText(name);
    }
    @OnClick(R.id.btn_sendvalidate)
    public void onClick() {
        startActivity(MainActivity.class);
        finish();
    }
}

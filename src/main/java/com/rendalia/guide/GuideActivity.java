package com.rendalia.guide;

import android.os.Bundle;
import android.view.View;

import com.rendalia.R;
import com.rendalia.base.BaseActivity;
import com.rendalia.ui.activity.MainActivity;
import com.rendalia.utils.SPUtil;

/**
 * First-run guide: one page; its button records that the guide was seen and opens the main screen.
 */
public class GuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // The flag is saved only by this button; leaving the guide with Back saves nothing.
        findViewById(R.id.btn_guide_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WelcomeActivity reads this flag and skips the guide from now on.
                SPUtil.getInstance(GuideActivity.this).saveObj("isFirstIn", "false");
                startActivity(MainActivity.class);
                // Finishing takes the guide off the back stack, so Back from the main screen
                // doesn't return here.
                finish();
            }
        });
    }
}

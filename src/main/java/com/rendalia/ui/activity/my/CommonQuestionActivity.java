/*
 * Fetches the contact list once in onCreate with the stored token and, on success, renders the
 * chosen entry into wvQuestion. Failures are only logged, which leaves the page blank.
 */
package com.rendalia.ui.activity.my;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.rendalia.R;
import com.rendalia.base.BaseActivity;
import com.rendalia.entity.FindContact4AppBean;
import com.rendalia.http.HttpUtils;
import com.rendalia.http.ResultCallback;
import com.rendalia.utils.SPUtil;

import okhttp3.Call;

/**
 * Common questions: shows the HTML of the first entry of the contact list (ContactClientActivity
 * shows the second) in a WebView.
 */
public class CommonQuestionActivity extends BaseActivity {
    private WebView wvQuestion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_question);
        wvQuestion = (WebView) findViewById(R.id.wv_question);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // loadToken returns null when no token was saved, and then the post goes to FIND_CONTACT
        // with nothing appended.
        HttpUtils.FindContact4App(this, SPUtil.getInstance(this).loadToken(), new ResultCallback<FindContact4AppBean>() {
            @Override
            public void onError(Call call, Exception e) {
                // Appending "" turns a null message into the text "null" for the log.
                Log.i("question", e.getMessage() + "");
            }

            @Override
            public void onResponse(FindContact4AppBean response) {
                // If sucflag is false nothing is loaded and the WebView stays empty.
                if (response.isSucflag()) {
                    String detail = response.getContactlist().get(0).getDetail();
                    // With a base URL the HTML is taken as is, without the percent-encoding that
                    // loadData expects.
                    wvQuestion.loadDataWithBaseURL("about:blank", detail, "text/html", "utf-8", null);
                }
            }
        });
    }
}

/*
 * Lets a member rate and review one goods item of an order. onCreate binds the views and reads the
 * goods name, goods id and order id from the intent extras. It then asks the server through
 * IsCommentInOrder4App whether a comment may still be added and keeps the answer in isComment. The
 * radio group keeps score in step with the chosen rating. On submit, onClick sends score and the
 * text through SaveCommentInOrder4App only if isComment is true and the text is not empty, and it
 * closes the screen on success.
 */
package com.rendalia.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rendalia.R;
import com.rendalia.base.BaseActivity;
import com.rendalia.entity.IsCommentInOrder4AppBean;
import com.rendalia.entity.SaveCommentInOrder4AppBean;
import com.rendalia.http.HttpUtils;
import com.rendalia.http.ResultCallback;
import com.rendalia.utils.SPUtil;
import com.rendalia.utils.ToastUtil;

import okhttp3.Call;

public class CommentAddActivity extends BaseActivity {

    @Bind(R.id.txt_cancel)
    TextView txtCancel;
    @Bind(R.id.txt_sureclick)
    TextView txtSureClick;
    @Bind(R.id.txt_comment_titlename)
    TextView txtContentTitle;
    @Bind(R.id.txt_comment_content)
    TextView txtContent;
    @Bind(R.id.rgp_commentScore)
    RadioGroup rgpCommentScore;
    @Bind(R.id.iv_back)
    ImageView imgBack;

    /**
     * The rating sent with the comment, as a string from "1" to "3".
     */
    String score = "3";

    private Bundle extras;

    /**
     * Starts false and is set only by the reply to the check. A submit made before that reply
     * arrives, or after the check failed, is refused with the already-rated toast.
     */
    private boolean isComment = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commentadd);
        ButterKnife.bind(this);
        // init must come before doPost, because doPost reads the extras field that init fills.
        init();
        doPost();
    }

    private void init() {
        Intent intent = getIntent();
        // The intent must carry extras; if it has none, extras is null and the getString calls
        // here and in doPost throw.
        extras = intent.getExtras();

        txtContentTitle.setText(extras.getString("goodsname"));
        ((RadioButton) rgpCommentScore.getChildAt(0)).setChecked(true);
        rgpCommentScore.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Example: choosing rbtn_low sets score to "1". A checked id outside these three
                // cases leaves score as it was.
                switch (checkedId){
                    case R.id.rbtn_good:
                        score = "3";
                        break;
                    case R.id.rbtn_nor:
                        score = "2";
                        break;
                    case R.id.rbtn_low:
                        score = "1";
                        break;
                }
            }
        });
    }

    private void doPost() {

        HttpUtils.IsCommentInOrder4App(this, SPUtil.getInstance(this).loadToken(), SPUtil.getInstance(this).loadMemberID(), extras.getString("goodsid"), extras.getString("orderid"), new ResultCallback<IsCommentInOrder4AppBean>() {
            @Override
            public void onError(Call call, Exception e) {
                Log.i("callerror", e.getMessage() + "");
                ToastUtil.showShortToast(CommentAddActivity.this, "联网失败");
            }

            @Override
            public void onResponse(IsCommentInOrder4AppBean response) {

                if (response != null) {
                    // A true sucflag here means the item may still be reviewed; false makes
                    // onClick refuse the submit.
                    isComment = response.isSucflag();
                } else {
                    ToastUtil.showShortToast(CommentAddActivity.this, "联网失败");
                }
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.txt_cancel, R.id.txt_sureclick})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.txt_cancel:
                // Cancel only clears the typed text; it neither closes the screen nor resets the
                // rating.
                txtContent.setText("");
                break;
            case R.id.txt_sureclick:

                if (isComment) {
                    if (!TextUtils.isEmpty(txtContent.getText().toString())) {
                        // goodsid, goodsname and orderid come from the same extras read in init,
                        // followed by the current score and the typed text.
                        HttpUtils.SaveCommentInOrder4App(this, SPUtil.getInstance(this).loadToken(), SPUtil.getInstance(this).loadMemberID(), extras.getString("goodsid"), extras.getString("goodsname"), extras.getString("orderid"), score, txtContent.getText().toString(), new ResultCallback<SaveCommentInOrder4AppBean>() {
                            @Override
                            public void onError(Call call, Exception e) {
                                Log.i("tagcomm", e.getMessage() + "");
                            }

                            @Override
                            public void onResponse(SaveCommentInOrder4AppBean response) {

                                // Only a successful reply gives feedback and closes the screen. On
                                // a failed reply the user stays here with the text kept, and a
                                // network error only writes a log line.
                                if (response.isSucflag()) {
                                    ToastUtil.showShortToast(CommentAddActivity.this, "评价成功");
                                    finish();
                                }
                            }
                        });
                    } else {
                        ToastUtil.showShortToast(this, "评论不能为空");
                    }
                } else {
                    ToastUtil.showShortToast(this, "你已经评价过了");
                }

                break;
        }
    }


}

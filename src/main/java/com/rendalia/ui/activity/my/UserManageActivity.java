/*
 * Shows the signed-in member's profile (portrait, login name, nickname, gender, account text) and
 * lets the user change it. onCreate binds the views, requests a Qiniu upload token and fills the
 * fields first from stored preferences, then from the FindMember4App reply. Clicks open a picker
 * or an edit screen with a request code, and onActivityResult writes each result back into its
 * text view. A picked portrait is shown, uploaded to Qiniu on a new thread, and its public URL is
 * sent to UpdateMember4App by AmendHead. The token arrives asynchronously into shared state, and
 * uploads are skipped until it has been set.
 */
package com.rendalia.ui.activity.my;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rendalia.R;
import com.rendalia.app.App;
import com.rendalia.base.BaseActivity;
import com.rendalia.entity.FindMember4AppBean;
import com.rendalia.entity.QiniuuptokenBean;
import com.rendalia.entity.UpdateMember4AppBean;
import com.rendalia.http.HttpUtils;
import com.rendalia.http.ResultCallback;
import com.rendalia.utils.QiNiuConfig;
import com.rendalia.utils.QiniuUtils;
import com.rendalia.utils.SPUtil;
import com.rendalia.views.CircleImageView;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.squareup.picasso.Picasso;

import imagechoose.MultiImageSelectorActivity;

import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.Call;

import org.json.JSONObject;

public class UserManageActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView umIvBack;
    @Bind(R.id.ll_um_portrait)
    LinearLayout umLlPortrait;
    @Bind(R.id.iv_um_portrait)
    CircleImageView umIvPortrait;
    @Bind(R.id.ll_um_phone)
    LinearLayout umLlPhone;
    @Bind(R.id.txt_um_phonenumber)
    TextView umTxtPhone;
    @Bind(R.id.ll_um_neckname)
    LinearLayout umLlNeckName;
    @Bind(R.id.txt_um_nickname)
    TextView umTxtnickname;
    @Bind(R.id.ll_um_gender)
    LinearLayout umLlGender;
    @Bind(R.id.txt_um_gender)
    TextView umTxtgender;
    @Bind(R.id.ll_um_account)
    LinearLayout umLlAccount;
    @Bind(R.id.txt_um_account)
    TextView umTxtaccount;

    /**
     * Each launched screen has its own code, so onActivityResult can tell which screen returned.
     * Two screens sharing a code would have their results applied to the wrong field.
     */
    private static final int PORTRAIT_REQUESTCODE = 1;
    private static final int NECKNAME_REQUESTCODE = 2;
    private static final int GENDER_REQUESTCODE = 3;
    private static final int PWD_REQUESTCODE = 4;

    /**
     * Absolute path of the last portrait file picked. It is handed to uploadImages.
     */
    private String t_lujing;
    /**
     * Set in the upload completion handler and read by AmendHead, which runs right after it is
     * set.
     */
    private String imgPath;
    /**
     * Stays null until a successful Qiniuuptoken reply. An error or a reply with sucflag false
     * leaves it null, and portraits are then not uploaded.
     */
    private String uploadToken;

    private String[] gender = {"男", "女"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_manage);
        ButterKnife.bind(this);
        // The token request returns later. A portrait picked before the reply arrives is shown but
        // not uploaded.
        getUploadToken();//获取七牛token
        init();
        doPost();
    }


    private void doPost() {

    }

    private void init() {
        // The stored login fills the phone field before the network answers. A successful member
        // reply then overwrites it.
        String loadUser = SPUtil.getInstance(this).loadUser();
        if (!TextUtils.isEmpty(loadUser)){
            umTxtPhone.setText(loadUser);
        }
        HttpUtils.FindMember4App(UserManageActivity.this, SPUtil.getInstance(this).loadToken(), SPUtil.getInstance(this).loadMemberID(), new ResultCallback<FindMember4AppBean>() {
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(FindMember4AppBean response) {
                // A null reply, a false sucflag or a missing member leaves the fields as they are.
                // onError is empty, so network failures leave them unchanged too.
                if (response != null) {
                    if (response.isSucflag()) {
                        FindMember4AppBean.MemberBean member = response.getMember();
                        if (member != null) {
                            if (!TextUtils.isEmpty(member.getHeadpath())) {
                                // Picasso loads the image asynchronously into the circular view.
                                // An empty head path skips loading and keeps the layout's default
                                // image.
                                Picasso.with(UserManageActivity.this).load(member.getHeadpath()).into(umIvPortrait);
                            }
                            umTxtPhone.setText(member.getLoginname());
                            umTxtnickname.setText(member.getNick());
                            // Only the value "1" shows 男; any other value, for example "0" or "2",
                            // shows 女.
                            umTxtgender.setText(member.getSex().equals("1") ? "男" : "女");
                        }
                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.ll_um_portrait, R.id.ll_um_phone, R.id.ll_um_neckname, R.id.ll_um_gender, R.id.ll_um_account})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_um_portrait:
                // The extras set up the picker with the camera enabled and at most one image. The
                // picked file is read from App.getSingleChooseFile, not from the result intent.
                Intent imageIntent = new Intent(this, MultiImageSelectorActivity.class);
                imageIntent.putExtra("show_camera", true);
                imageIntent.putExtra("show_text", false);
                imageIntent.putExtra("max_select_count", 1);
                imageIntent.putExtra("select_count_mode", 2);
                startActivityForResult(imageIntent, PORTRAIT_REQUESTCODE);
                break;
            case R.id.ll_um_neckname:
                Intent i = new Intent(this, NickNameEditActivity.class);
                // The current nickname is passed as "origin" so that the editor opens with it.
                i.putExtra("origin", umTxtnickname.getText().toString());
                startActivityForResult(i, NECKNAME_REQUESTCODE);
                break;
            case R.id.ll_um_gender:
                Intent gdIntent = new Intent(this, GenderEditActivity.class);
                startActivityForResult(gdIntent, GENDER_REQUESTCODE);
                break;
            case R.id.ll_um_account:
                Intent acIntent = new Intent(this, ChangePwdEditActivity.class);
                startActivityForResult(acIntent, PWD_REQUESTCODE);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PORTRAIT_REQUESTCODE) {
            // This runs on any return from the picker, including a cancel: only a pick (RESULT_OK)
            // of a file with content is shown and uploaded, so a file left from an earlier pick
            // is not reused.
            if (resultCode == RESULT_OK && App.getInstance().getSingleChooseFile() != null && App.getInstance().getSingleChooseFile().length() > 0) {
                Log.i("avatar_upload", "" + App.getInstance().getSingleChooseFile().length());
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(App.getInstance().getSingleChooseFile());
                    // 将图片流转换成bitmap
                    t_lujing = App.getInstance().getSingleChooseFile().getAbsolutePath();
                    // Decoding failures leave the previous portrait in place.
                    umIvPortrait.setImageBitmap(BitmapFactory.decodeStream(fis));
                    fis.close();

                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Without a token the new portrait stays on screen only and is never sent to the
                // server.
                if (!TextUtils.isEmpty(uploadToken)) {
                    uploadImages(t_lujing, uploadToken);
                }

            } else {
                Toast.makeText(this, "未选择图片", Toast.LENGTH_SHORT).show();
            }

        }

        // Text results need RESULT_OK and non-null data, so backing out of an edit screen changes
        // nothing.
        if (requestCode == NECKNAME_REQUESTCODE && resultCode == RESULT_OK && data != null) {
            umTxtnickname.setText(data.getStringExtra("data"));
        }
        if (requestCode == GENDER_REQUESTCODE && resultCode == RESULT_OK && data != null) {
            // Uses the same rule as the profile load: "1" shows 男, and anything else shows 女.
            umTxtgender.setText(data.getStringExtra("gender").equals("1") ? "男" : "女");
        }
        if (requestCode == PWD_REQUESTCODE && resultCode == RESULT_OK && data != null) {
            // The "pwd" extra returned by the password screen is shown as the account text.
            umTxtaccount.setText(data.getStringExtra("pwd"));
        }

    }

    //根据七牛token上传图片到七牛
    public void uploadImages(String qiniufile, String qiniutoken) {
        // Building the upload manager and starting the upload both happen on a new thread, not on
        // the thread that handled the result.
        new Thread(new Runnable() {


            @Override
            public void run() {
                try {
                    // A new UploadManager is created for each upload, configured with the zone
                    // from QiNiuConfig.
                    UploadManager uploadManager = new UploadManager(new Configuration.Builder().zone(QiNiuConfig.zone).build());

                    // The object key comes from QiniuUtils.suiJiName. The final null means no
                    // upload options are passed.
                    uploadManager.put(qiniufile, QiniuUtils.suiJiName(), qiniutoken,

                            new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject res) {
                                    // complete() runs whether or not the upload succeeded; only a
                                    // stored file goes to the profile as its head path.
                                    if (!info.isOK()) {
                                        Toast.makeText(UserManageActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    // The public URL is the configured link prefix followed by the
                                    // stored key. For example, with key "k1" imgPath becomes
                                    // externalLinks + "k1".
                                    imgPath = QiNiuConfig.externalLinks + key;
                                    AmendHead();
                                }

                            }, null);
                } catch (Exception e) {

                    // Setup exceptions are caught here and no message is shown to the user.
                    e.getStackTrace();

                }

            }

        }
        ).start();

    }

    //修改头像
    private void AmendHead() {
        // Only imgPath carries a value. The other five profile arguments are sent as empty
        // strings.
        HttpUtils.UpdateMember4App(UserManageActivity.this, SPUtil.getInstance(this).loadToken(), SPUtil.getInstance(this).loadMemberID(), imgPath, "", "", "", "", "", new ResultCallback<UpdateMember4AppBean>() {
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(UpdateMember4AppBean response) {
                if (response != null) {
                    if (response.isSucflag()) {
                        // Only a successful reply shows the server's message. Failures and network
                        // errors give no feedback.
                        Toast.makeText(UserManageActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    //获取七牛上传token
    public void getUploadToken() {
        // The stored session token authorizes the request, and a successful reply sets uploadToken
        // for later uploads.
        HttpUtils.Qiniuuptoken(this, SPUtil.getInstance(this).loadToken(), new ResultCallback<QiniuuptokenBean>() {
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(QiniuuptokenBean response) {
                if (response != null) {
                    if (response.isSucflag()) {
                        uploadToken = response.getUptoken();
                    }
                }
            }
        });
    }
}

/*
 * Shows contact details as HTML in a WebView. onCreate binds the views, requests the contact list
 * through FindContact4App with the stored token, and sets up the WebView and the back button in
 * init. A successful reply loads the detail of the list's second entry into the WebView. The back
 * key steps back through the WebView's history before it leaves the screen.
 */
package com.rendalia.ui.activity.my;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.rendalia.R;
import com.rendalia.base.BaseActivity;
import com.rendalia.entity.FindContact4AppBean;
import com.rendalia.http.HttpUtils;
import com.rendalia.http.ResultCallback;
import com.rendalia.utils.SPUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.Call;

public class ContactClientActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.wv_contact)
    WebView wvContact;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contactclient);
        ButterKnife.bind(this);
        doPost();
        init();
    }

    private void doPost() {

        HttpUtils.FindContact4App(ContactClientActivity.this, SPUtil.getInstance(ContactClientActivity.this).loadToken(), new ResultCallback<FindContact4AppBean>() {

            @Override
            public void onError(Call call, Exception e) {
                Log.i("contact",e.getMessage() + "");
            }

            @Override
            public void onResponse(FindContact4AppBean response) {
                if(response!=null){
                    if(response.isSucflag()) {
                      // Index 1 picks the second entry of the contact list; its detail is then
                      // shown as HTML.
                      String detail = response.getContactlist().get(1).getDetail();
                      // The HTML is loaded from a string, with about:blank as its base URL, so
                      // relative links inside it have no site to resolve against.
                      wvContact.loadDataWithBaseURL("about:blank", detail, "text/html", "utf-8",null);
                    }
                }

            }
        });
    }

    private void init() {

        // The listener is set here because the binder attaches no click listener to iv_back.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactClientActivity.this.finish();
            }
        });

        WebChromeClient wcc = new WebChromeClient();
        wvContact.setWebChromeClient(wcc);
        // JavaScript is turned on for the loaded content. Overview mode with a wide viewport fits
        // wide pages to the screen width, and the built-in zoom controls allow zooming.
        wvContact.getSettings().setJavaScriptEnabled(true);
        wvContact.getSettings().setLoadWithOverviewMode(true);
        wvContact.getSettings().setUseWideViewPort(true);
        wvContact.getSettings().setBuiltInZoomControls(true);
        wvContact.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links open in this same WebView instead of an outside browser; returning true
                // tells the WebView that this code has handled the load.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

    }

    public String fmtString(String string){

        String notice ="";
        try {
            notice = URLEncoder.encode(string, "utf-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return  notice;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's history, so after following a link the back key returns
        // to the contact page. Only when there is nothing to go back to does the activity handle
        // the key and close.
        if(keyCode==KeyEvent.KEYCODE_BACK && wvContact.canGoBack()){
            wvContact.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}

/*
 * Lets the user type an invoice title and save it for the logged-in member. A click on save trims
 * the text field, checks that it is non-empty, then posts the title with the stored token and
 * member id while a loading dialog shows; the back icon just closes the screen. The title field
 * carries the trimmed text from the click handler to doPost, so doPost must only run after it is
 * set.
 */
package com.rendalia.ui.activity.cart;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rendalia.R;
import com.rendalia.base.BaseActivity;
import com.rendalia.entity.SaveInvoiceT4AppBean;
import com.rendalia.http.HttpUtils;
import com.rendalia.http.ResultCallback;
import com.rendalia.utils.SPUtil;
import com.rendalia.utils.ToastUtil;

import okhttp3.Call;

public class InvoiceEditActivity extends BaseActivity {


    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_invoiceedit_save)
    TextView tvInvoiceeditSave;
    @Bind(R.id.rl_mycoupon_title)
    RelativeLayout rlMycouponTitle;
    @Bind(R.id.et_invoiceedit_address)
    EditText etInvoiceeditAddress;


    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_edit);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_invoiceedit_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_invoiceedit_save:
              // Trimming first means input of only spaces counts as empty, e.g. "   " becomes ""
              // and gets the error toast instead of a request.
              title=  etInvoiceeditAddress.getText().toString().trim();
                if (!title.isEmpty()){
                    doPost();
                }else {
                    ToastUtil.showShortToast(this, "请正确输入发票抬头");
                }

                break;
        }
    }

    private void doPost(){
        //保存发票抬头
        showLoadingDialog();
        HttpUtils.saveInvoice4App(this, SPUtil.getInstance(this).loadToken(),
                SPUtil.getInstance(this).loadMemberID(), title, new ResultCallback<SaveInvoiceT4AppBean>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissLoadingDialog();
                        ToastUtil.showShortToast(InvoiceEditActivity.this, "网络异常");
                    }

                    @Override
                    public void onResponse(SaveInvoiceT4AppBean saveInvoiceT4AppBean) {
                        // The dialog is dismissed on both callbacks; only a response whose success
                        // flag is true closes the screen, otherwise the user stays on the form to
                        // try again.
                        dismissLoadingDialog();
                        if (saveInvoiceT4AppBean.isSucflag()){
                            ToastUtil.showShortToast(InvoiceEditActivity.this, "保存成功并返回");
                            finish();
                        }
                    }
                });
    }


}

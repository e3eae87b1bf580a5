/*
 * Lets the user enter a delivery address, recipient name and phone number and save them to the
 * server. After the layout is set and the views are bound, the save button runs checkText. Only
 * when all three fields pass does doSave send the trimmed values with the stored token and member
 * ID, and a successful reply closes the screen. The back button closes the screen without saving.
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
import com.rendalia.entity.SaveAddressBean;
import com.rendalia.http.HttpUtils;
import com.rendalia.http.ResultCallback;
import com.rendalia.utils.MyTextUtils;
import com.rendalia.utils.SPUtil;
import com.rendalia.utils.ToastUtil;

import okhttp3.Call;

/**
 * 编辑地址界面
 */
public class AddressEditActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_manageaddress_save)
    TextView tvSave;
    @Bind(R.id.rl_mycoupon_title)
    RelativeLayout rlMycouponTitle;
    @Bind(R.id.et_addressedit_address)
    EditText etAddress;
    @Bind(R.id.et_addressedit_name)
    EditText etName;
    @Bind(R.id.et_addressedit_phone)
    EditText etPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it.
        setContentView(R.layout.activity_address_edit);
        ButterKnife.bind(this);
        init();
    }

    private void init() {

    }

    @OnClick({R.id.iv_back, R.id.tv_manageaddress_save, R.id.et_addressedit_address, R.id.et_addressedit_name, R.id.et_addressedit_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_manageaddress_save:
                // On failure, validation shows its own message, so nothing is sent and the screen
                // stays open.
                if (checkText()) {
                    doSave();
                }
                break;
        }
    }

    private void doSave() {
        showLoadingDialog();
        // Token and member ID are read from SPUtil on each save. The three fields are trimmed, so
        // leading and trailing spaces are never sent.
        HttpUtils.saveAddress(this, SPUtil.getInstance(this).loadToken(), SPUtil.getInstance(this).loadMemberID(), etAddress.getText().toString().trim(), etName.getText().toString().trim(), etPhone.getText().toString().trim(), new ResultCallback<SaveAddressBean>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(SaveAddressBean saveAddressBean) {
                dismissLoadingDialog();
                // When the server reports failure, the dialog is hidden but no message is shown
                // and the screen stays open.
                if(saveAddressBean.isSucflag()){
                    ToastUtil.showShortToast(AddressEditActivity.this,"保存成功");
                    finish();
                }
            }
        });
    }

    private boolean checkText() {
        boolean isChecked = false;
        // Checks run phone, then name, then address, and stop at the first failure. For example, a
        // valid phone with a name that isCommonStr rejects shows only the recipient prompt and
        // returns false.
        if (!MyTextUtils.isPhoneNum(etPhone.getText().toString().trim())) {
            ToastUtil.showShortToast(this, "请正确输入手机号码");
        } else if (!MyTextUtils.isCommonStr(etName.getText().toString().trim())) {
            ToastUtil.showShortToast(this, "请正确输入收货人");
        } else if (!MyTextUtils.isCommonStr(etAddress.getText().toString().trim())) {
            ToastUtil.showShortToast(this, "请正确输入地址");
        } else {
            isChecked = true;
        }
        return isChecked;
    }
}

/*
 * Shows the member's vouchers and returns the one the user taps, provided the order amount meets
 * its minimum. init reads the order amount passed in as "Goodsmoney" and installs an adapter whose
 * row listener does the check. onCreate then loads the vouchers once with the stored token and
 * member id. Tapping a voucher whose minimum exceeds the amount shows a toast and keeps the screen
 * open for another choice.
 */
package com.rendalia.ui.activity.cart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rendalia.R;
import com.rendalia.adapter.CouponAdapter;
import com.rendalia.base.BaseActivity;
import com.rendalia.constants.Constants;
import com.rendalia.entity.FindAllMemberVouchersInfo4AppBean;
import com.rendalia.http.HttpUtils;
import com.rendalia.http.ResultCallback;
import com.rendalia.minterface.IOnItemClickListener;
import com.rendalia.utils.SPUtil;
import com.rendalia.utils.ToastUtil;

import java.util.List;

import okhttp3.Call;

/**
 * Coupon picker. A usable coupon is returned with result code REQUEST_CODE_ORDER_COUPON and the extras "cid", "money"
 * and "membercouponId".
 */
public class CouponActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_coupon_title)
    RelativeLayout rlCouponTitle;
    @Bind(R.id.recycleview_coupon)
    RecyclerView recycleviewCoupon;
    /**
     * Replaced by the server list on each successful reply and handed to the adapter as it is.
     */
    List<FindAllMemberVouchersInfo4AppBean.MemberVouchersInfoTsBean> beans;
    private String money;
    CouponAdapter adapter;
    LinearLayoutManager mgr;
    private String cid;
    private String goodsmoney;
    /**
     * Order amount parsed from the string extra; coupon minimums are compared against it.
     */
    private double goodsAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        ButterKnife.bind(this);
        init();
        doPost();
    }

    private void doPost() {
        showLoadingDialog();
        HttpUtils.findAllMemberVouchersInfo4App(this, SPUtil.getInstance(CouponActivity.this).loadToken(), SPUtil.getInstance(CouponActivity.this).loadMemberID(), new ResultCallback<FindAllMemberVouchersInfo4AppBean>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(FindAllMemberVouchersInfo4AppBean findAllMemberVouchersInfo4AppBean) {
                dismissLoadingDialog();
                // A failed flag or a network error leaves the current list unchanged.
                if (findAllMemberVouchersInfo4AppBean.isSucflag()) {
                    beans = findAllMemberVouchersInfo4AppBean.getMemberVouchersInfoTs();
                    adapter.setDatas(beans);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


    private void init() {
        //传过来的商品金额
        goodsmoney = getIntent().getStringExtra("Goodsmoney");
        // Double.valueOf throws NullPointerException when the extra is missing and
        // NumberFormatException when it is not a number, so callers must pass a numeric string.
        goodsAmount = Double.valueOf(goodsmoney);
        mgr = new LinearLayoutManager(this);
        //设置方向   VERTICAL 垂直  HORIZONTAL 水平
        mgr.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new CouponAdapter(recycleviewCoupon, R.layout.item_mycoupon, new IOnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                // Each row's payload is a Bundle holding couponprice as an int minimum and
                // couponid and couponcontent as strings; the cast fails for any other type.
                Bundle bun = (Bundle) data;
                int limitprice = bun.getInt("couponprice");
                cid = bun.getString("couponid");
                money = bun.getString("couponcontent");
                // The int minimum widens to double. With an amount of 150.0 and a minimum of 100
                // the coupon is returned; with 99.5 and a minimum of 100 the toast shows.
                if (goodsAmount >= limitprice) {
                    Intent intent = new Intent(CouponActivity.this, FillOrderActivity.class);
                    intent.putExtra("cid", cid);
                    intent.putExtra("money", money);
                    // membercouponId carries the same value as cid.
                    intent.putExtra("membercouponId", cid);
                    setResult(Constants.REQUEST_CODE_ORDER_COUPON, intent);
                    // Only an accepted coupon closes the screen; after a rejected one the user can
                    // pick another.
                    finish();
                } else {
                    ToastUtil.showShortToast(CouponActivity.this, "条件不满足,无法使用该优惠券");
                }
            }
        });

        recycleviewCoupon.setLayoutManager(mgr);
        recycleviewCoupon.setAdapter(adapter);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}

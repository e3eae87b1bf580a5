/*
 * Lists the member's vouchers in a vertical RecyclerView. init builds the adapter once around the
 * beans list. doPost refills that same list from the server each time the screen starts, so the
 * list is current whenever the user returns to it. The back icon just closes the screen.
 */
package com.rendalia.ui.activity.my;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rendalia.R;
import com.rendalia.adapter.MyCouponAdapter;
import com.rendalia.base.BaseActivity;
import com.rendalia.entity.FindAllMemberVouchersInfo4AppBean;
import com.rendalia.http.HttpUtils;
import com.rendalia.http.ResultCallback;
import com.rendalia.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyCouponActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;//返回
    @Bind(R.id.rl_mycoupon_title)
    RelativeLayout rlMycouponTitle;//标题栏
    @Bind(R.id.recycleview_mycoupon)
    RecyclerView recycler;
    LinearLayoutManager mgr;
    MyCouponAdapter adapter;
    /**
     * init hands this same object to the adapter, and doPost only clears and refills it, never
     * replacing it.
     */
    List<FindAllMemberVouchersInfo4AppBean.MemberVouchersInfoTsBean> beans;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupon);
        ButterKnife.bind(this);
        init();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart also runs on first launch, after onCreate, so the list loads without a separate
        // call there and reloads whenever the user comes back.
        doPost();
    }

    /*
    初始化
     */
    private void init() {
        mgr = new LinearLayoutManager(this);
        mgr.setOrientation(OrientationHelper.VERTICAL);
        beans = new ArrayList<FindAllMemberVouchersInfo4AppBean.MemberVouchersInfoTsBean>();
        adapter = new MyCouponAdapter(this, beans);
        recycler.setLayoutManager(mgr);
        recycler.setAdapter(adapter);

    }

    private void doPost() {
        HttpUtils.findAllMemberVouchersInfo4App(this,SPUtil.getInstance(this).loadToken(), SPUtil.getInstance(this).loadMemberID(), new ResultCallback<FindAllMemberVouchersInfo4AppBean>() {
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(FindAllMemberVouchersInfo4AppBean findAllMemberVouchersInfo4AppBean) {
                // Only a successful reply touches the list; an unsuccessful one leaves the old
                // coupons shown.
                if (findAllMemberVouchersInfo4AppBean.isSucflag()) {
                    List<FindAllMemberVouchersInfo4AppBean.MemberVouchersInfoTsBean> data = findAllMemberVouchersInfo4AppBean.getMemberVouchersInfoTs();
                    // reloaded on every onStart, so drop the previous list first
                    beans.clear();
                    beans.addAll(data);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}

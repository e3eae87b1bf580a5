/*
 * Shows the member's saved addresses in a vertical list and lets the user delete one or open
 * AddressEditActivity to add one. onCreate binds the views and wires the adapter. Every onStart
 * reloads the list through doPost, so returning from the edit screen shows newly saved addresses.
 * An item click stores the address ID and calls doDelete, which on success calls doPost again to
 * refresh.
 */
package com.rendalia.ui.activity.cart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rendalia.R;
import com.rendalia.adapter.AddressManageAdapter;
import com.rendalia.base.BaseActivity;
import com.rendalia.entity.DelAddressBean;
import com.rendalia.entity.FindAllAddressBean;
import com.rendalia.http.HttpUtils;
import com.rendalia.http.ResultCallback;
import com.rendalia.minterface.IOnItemClickListener;
import com.rendalia.utils.SPUtil;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 管理地址界面
 */
public class AddressManageActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_manageaddress_save)
    TextView tvManageaddressSave;
    @Bind(R.id.rl_mycoupon_title)
    RelativeLayout rlMycouponTitle;
    @Bind(R.id.recycleview_manageaddress)
    RecyclerView recycler;
    @Bind(R.id.btn_manageaddress_add)
    TextView btnManageaddressAdd;

    private LinearLayoutManager mgr;
    /**
     * Passed to the adapter at creation, then replaced by doPost with a fresh copy of each
     * successful server result.
     */
    private ArrayList<FindAllAddressBean.AddresslistBean> list;
    private AddressManageAdapter adapter;
    /**
     * Set by the item-click callback just before doDelete reads it, and holds the last clicked
     * item's data as a string.
     */
    private String addressID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_manage);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        list = new ArrayList<>();
        mgr = new LinearLayoutManager(this);
        mgr.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter passes an item's data object, whose toString() is used as the ID to delete.
        // The delete starts immediately, with no confirmation step here.
        adapter=new AddressManageAdapter(AddressManageActivity.this, list, new IOnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                addressID=data.toString();
                doDelete();
            }
        });
        recycler.setLayoutManager(mgr);
        recycler.setAdapter(adapter);
    }

    private void doDelete() {
        showLoadingDialog();
        HttpUtils.delAddress(this, SPUtil.getInstance(this).loadToken(), SPUtil.getInstance(this).loadMemberID(), addressID, new ResultCallback<DelAddressBean>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(DelAddressBean delAddressBean) {
                dismissLoadingDialog();
                // A failed delete leaves the list unchanged. On success the whole list is fetched
                // again instead of removing the item locally.
                if (delAddressBean.isSucflag()) {
                    doPost();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs after onCreate, so the adapter that doPost updates already exists.
        doPost();
    }

    @OnClick({R.id.iv_back, R.id.tv_manageaddress_save, R.id.btn_manageaddress_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The save view, like back, only closes the screen, since deletions have already been
            // sent to the server.
            case R.id.tv_manageaddress_save:
                finish();
                break;
            case R.id.btn_manageaddress_add:
                Intent intent = new Intent(AddressManageActivity.this, AddressEditActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void doPost() {
        showLoadingDialog();
        HttpUtils.findAllAddress(this, SPUtil.getInstance(this).loadToken(), SPUtil.getInstance(this).loadMemberID(), new ResultCallback<FindAllAddressBean>() {
            @Override
            public void onError(Call call, Exception e) {
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(FindAllAddressBean findAllAddressBean) {
                dismissLoadingDialog();
                if (findAllAddressBean.isSucflag()) {
                    if (findAllAddressBean.getAddresslist() != null) {
                        // The result is copied into a new list and handed to setData. When the
                        // request fails or addresslist is null, the previous items stay on screen.
                        list =new ArrayList<>(findAllAddressBean.getAddresslist());
                        adapter.setData(list);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }
}

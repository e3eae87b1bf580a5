/*
 * Lets the user pick one delivery address from the member's saved list and hand it back to the
 * caller. onCreate binds the views and builds the list adapter. onStart then fetches the addresses
 * with the stored token and member id, so the list and its default selection reload each time the
 * screen comes back to the foreground, including after the address manager closes. A row tap or a
 * successful load sets the shared field bean, and the confirm button puts that bean into the
 * result before finishing.
 */
package com.rendalia.ui.activity.cart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rendalia.R;
import com.rendalia.adapter.ChooseAddressAdapter;
import com.rendalia.base.BaseActivity;
import com.rendalia.constants.Constants;
import com.rendalia.entity.FindAllAddressBean;
import com.rendalia.http.HttpUtils;
import com.rendalia.http.ResultCallback;
import com.rendalia.minterface.IOnItemClickListener;
import com.rendalia.utils.SPUtil;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * Screen for picking a delivery address; the chosen entry is returned to the caller with result
 * code REQUEST_CODE_ORDER_ADDRESS under the extra "address".
 */
public class ChooseAddressActivity extends BaseActivity {

    @Bind(R.id.recycleview_chooseaddress)
    RecyclerView recycler;
    @Bind(R.id.tv_chooseaddress_manager)
    TextView tvChooseaddressManager;
    @Bind(R.id.btn_chooseaddress_ok)
    Button btnChooseaddressOk;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    /**
     * Current selection: the first address after each successful load, replaced by a row tap. It
     * is null before any load or when the list comes back empty.
     */
    FindAllAddressBean.AddresslistBean bean;
    /**
     * Null until the first successful reply; each reply replaces it with a fresh copy of the
     * server list.
     */
    ArrayList<FindAllAddressBean.AddresslistBean> list;
    private Intent intent;
    ChooseAddressAdapter adapter;
    private String memberdeliveraddressid;
    LinearLayoutManager mgr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_address);
        ButterKnife.bind(this);

        init();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so edits made in AddressManageActivity show up
        // when the user returns; each reload also resets the selection to the first address.
        doPost();
    }

    private void init() {

        mgr = new LinearLayoutManager(this);
        //设置方向   VERTICAL 垂直  HORIZONTAL 水平
        mgr.setOrientation(LinearLayoutManager.VERTICAL);
        // list is still null at this point; rows arrive later through setData in doPost.
        adapter = new ChooseAddressAdapter(this, list, new IOnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                // Only an address payload changes the selection; any other object is ignored and
                // the previous choice stays.
                if (data instanceof FindAllAddressBean.AddresslistBean) {
                    bean = (FindAllAddressBean.AddresslistBean) data;
                }

            }
        });
        recycler.setLayoutManager(mgr);
        recycler.setAdapter(adapter);
    }


    @OnClick({R.id.iv_back, R.id.tv_chooseaddress_manager, R.id.btn_chooseaddress_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_chooseaddress_manager:
                intent = new Intent(this, AddressManageActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_chooseaddress_ok:
                intent = new Intent(this, FillOrderActivity.class);
                // bean is null here if no address has loaded, and it is sent as it is.
                intent.putExtra("address", bean);
                // REQUEST_CODE_ORDER_ADDRESS is the code the caller has to match to read the "address" extra.
                setResult(Constants.REQUEST_CODE_ORDER_ADDRESS, intent);
                finish();
                break;
        }
    }

    private void doPost() {
        showLoadingDialog();
        HttpUtils.findAllAddress(ChooseAddressActivity.this, SPUtil.getInstance(ChooseAddressActivity.this).loadToken(), SPUtil.getInstance(ChooseAddressActivity.this).loadMemberID(),
                new ResultCallback<FindAllAddressBean>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // On a network error only the dialog closes; the list and selection keep
                        // what the last successful load left.
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResponse(FindAllAddressBean findAllAddressBean) {
                        dismissLoadingDialog();
                        // A failed flag leaves the old list and selection in place.
                        if (findAllAddressBean.isSucflag()) {
                            list = new ArrayList<FindAllAddressBean.AddresslistBean>(findAllAddressBean.getAddresslist());
                            // The first address is the default selection, so confirming without
                            // tapping a row still returns something; an empty list selects none.
                            bean = list.isEmpty() ? null : list.get(0);
                            adapter.setData(list);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}

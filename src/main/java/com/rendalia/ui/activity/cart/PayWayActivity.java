/*
 * Lets the user pick a payment method and hands the choice back to the calling screen. onCreate
 * binds views, init reads any earlier selection from the intent and wires the list adapter, then
 * doPost fetches the methods with the stored token. On success the list is filtered, a default is
 * taken if none was passed, and the adapter is refreshed. pid and pname are shared state, written
 * by init, the item callback and the response handler, and read when confirm sends them back.
 */
package com.rendalia.ui.activity.cart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rendalia.R;
import com.rendalia.adapter.PayWayAdapter;
import com.rendalia.base.BaseActivity;
import com.rendalia.constants.Constants;
import com.rendalia.entity.FindPayment4AppBean;
import com.rendalia.http.HttpUtils;
import com.rendalia.http.ResultCallback;
import com.rendalia.minterface.IOnNeedquantityChangeListener;
import com.rendalia.utils.SPUtil;

import java.util.List;

import okhttp3.Call;

/**
 * 选择支付方式
 */

public class PayWayActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.recycleview_payway)
    RecyclerView recycleviewPayway;
    @Bind(R.id.btn_payway_ok)
    Button ok;
    PayWayAdapter adapter;
    LinearLayoutManager mgr;
    List<FindPayment4AppBean.PaymentMsBean> beans;
    String pid;//支付方式ID
    String pname;//支付方式名称

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_way);
        // Binding must come before init, which uses recycleviewPayway.
        ButterKnife.bind(this);

        init();
        // init runs first so the adapter already exists when the response handler fills it.
        doPost();
    }

    private void init() {

        // Either extra may be absent and leave its field null, which lets the response handler
        // pick a default.
        pid = getIntent().getStringExtra("pid");
        pname = getIntent().getStringExtra("pname");

        mgr = new LinearLayoutManager(this);
        mgr.setOrientation(LinearLayoutManager.VERTICAL);
        // Each item tap replaces the current selection; nothing goes back to the caller until
        // confirm is pressed.
        adapter = new PayWayAdapter(recycleviewPayway, R.layout.item_good_detail_specification, new IOnNeedquantityChangeListener() {
            @Override
            public void onItemClick(View view, String id, String _pname) {

                pid = id;
                pname = _pname;
            }
        });

        // Gives the adapter the incoming name before any data arrives; it is set again if a
        // default is chosen.
        adapter.setPname(pname);

        recycleviewPayway.setLayoutManager(mgr);
        recycleviewPayway.setAdapter(adapter);

    }

    private void doPost() {
        showLoadingDialog();
        HttpUtils.findPayment4App(this, SPUtil.getInstance(this).loadToken(), new ResultCallback<FindPayment4AppBean>() {

            @Override
            public void onError(Call call, Exception e) {
                // On failure only the dialog closes; the list stays empty and pid and pname keep
                // their intent values.
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(FindPayment4AppBean findPayment4AppBean) {
                dismissLoadingDialog();
                // When the flag is false nothing is shown and beans stays unset.
                if (findPayment4AppBean.isSucflag()) {
                    beans = findPayment4AppBean.getPaymentMs();
                    //remove apple pay
                    for (int i = 0; i < beans.size(); i++) {
                        if (beans.get(i).getPaymentname().startsWith("Apple")) {
                            beans.remove(i);
                            // Stepping i back after a removal stops the entry that slid into index
                            // i from being skipped; for example, matches at 0 and 1 are both
                            // removed.
                            i--;
                        }
                    }
                    // Falls back to the first remaining entry only when the caller gave no
                    // selection; with no entry left, nothing is selected.
                    if ((pid == null || pname == null) && !beans.isEmpty()) {
                        pid = beans.get(0).getId();
                        pname = beans.get(0).getPaymentname();
                        adapter.setPname(pname);
                    }

                    // The adapter gets the filtered list, so removed entries never appear.
                    adapter.setDatas(beans);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


    @OnClick({R.id.iv_back,R.id.btn_payway_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Finishing without setResult returns a canceled result with no data.
                finish();
                break;
            case R.id.btn_payway_ok:
                Intent intent = new Intent(PayWayActivity.this, FillOrderActivity.class);
                intent.putExtra("pid",pid);
                intent.putExtra("pname", pname);
                Log.i("payway",pid+"/"+pname);
                // REQUEST_CODE_ORDER_PAYWAY is the result code the caller must check for; pid and pname go back as
                // extras under the same keys they were read from.
                setResult(Constants.REQUEST_CODE_ORDER_PAYWAY, intent);
                finish();
                break;
        }
    }
}

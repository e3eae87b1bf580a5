package com.rendalia.ui.activity.cart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rendalia.R;
import com.rendalia.adapter.InvoiceAdapter;
import com.rendalia.base.BaseActivity;
import com.rendalia.constants.Constants;
import com.rendalia.entity.FindInvoice4AppBean;
import com.rendalia.http.HttpUtils;
import com.rendalia.http.ResultCallback;
import com.rendalia.minterface.IOnNeedquantityChangeListener;
import com.rendalia.utils.SPUtil;
import com.rendalia.utils.ToastUtil;

import java.util.List;

import okhttp3.Call;

/**
 * Invoice picker. It returns the header id "iid" and type "itype" with result code REQUEST_CODE_ORDER_INVOICE; type 0
 * means no invoice, 1 personal and 2 company.
 */
public class InvoiceActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rb_invoice_type1)
    RadioButton rbInvoiceType1;
    @Bind(R.id.rb_invoice_type2)
    RadioButton rbInvoiceType2;
    @Bind(R.id.rg_invoice_type)
    RadioGroup rgInvoiceType;
    @Bind(R.id.tv_invoice_taitou)
    TextView tvInvoiceTaitou;
    @Bind(R.id.tv_invoice_manager)
    TextView tvInvoiceManager;
    @Bind(R.id.recycleview_invoice)
    RecyclerView recycleviewInvoice;
    @Bind(R.id.btn_invoice_ok)
    Button btnInvoiceOk;
    private String itype;
    private String iid;
    List<FindInvoice4AppBean.InvoiceTsBean> beans;
    InvoiceAdapter adapter;
    LinearLayoutManager mgr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onStart() {
        // Nothing is loaded on start; the company list is fetched when the company radio button
        // is checked, and again on coming back (from the header manager).
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (rbInvoiceType2.isChecked()) {
            iid = "";
            doPost();
        }
    }

    private void doPost() {
        showLoadingDialog();
        HttpUtils.findInvoice4App(this, SPUtil.getInstance(InvoiceActivity.this).loadToken(), SPUtil.getInstance(InvoiceActivity.this).loadMemberID(), new ResultCallback<FindInvoice4AppBean>() {
            @Override
            public void onError(Call call, Exception e) {
                Log.e("tag",e.getMessage() + "");
                dismissLoadingDialog();
                ToastUtil.showShortToast(InvoiceActivity.this, "网络异常");
            }

            @Override
            public void onResponse(FindInvoice4AppBean findInvoice4AppBean) {
                dismissLoadingDialog();
                // A reply that lands after the user switched away from the company option is dropped.
                if(findInvoice4AppBean.isSucflag() && rbInvoiceType2.isChecked()){
                    beans=findInvoice4AppBean.getInvoiceTs();
                        adapter.setDatas(beans);
                        adapter.notifyDataSetChanged();
                        // The header the caller passed stays selected while the list has it; else the
                        // first company header becomes the default selection. With an empty list,
                        // iid stays "" from the radio handler.
                        if (!findInvoice4AppBean.getInvoiceTs().isEmpty()){
                            int chosen = 0;
                            for (int i = 0; i < beans.size(); i++) {
                                if (beans.get(i).getId().equals(iid)) {
                                    chosen = i;
                                }
                            }
                            adapter.setChosen(chosen);
                            iid=findInvoice4AppBean.getInvoiceTs().get(chosen).getId();
                            itype=findInvoice4AppBean.getInvoiceTs().get(chosen).getInvtype();
                        }
                }
            }
        });
    }

    private void init() {
        //调用radioButton初始化的值
        itype = getIntent().getStringExtra("type");
        iid = getIntent().getStringExtra("iid");
        // If either extra is missing, both fall back to the no-invoice pair, so a half-given
        // selection is never kept.
        if(TextUtils.isEmpty(itype)||TextUtils.isEmpty(iid)){
            itype="0";
            iid="000";
        }
        mgr = new LinearLayoutManager(this);
        //设置方向   VERTICAL 垂直  HORIZONTAL 水平
        mgr.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new InvoiceAdapter(recycleviewInvoice, R.layout.item_good_detail_specification, new IOnNeedquantityChangeListener() {
            @Override
            public void onItemClick(View view, String id, String type) {
                //String id, String type 抬头ID 抬头类型type  1个人 2企业
                iid=id;
                itype=type;
            }
        });

        recycleviewInvoice.setLayoutManager(mgr);
        recycleviewInvoice.setAdapter(adapter);
        rgInvoiceType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    // This id has no bound field; its button is reached through the radio group's
                    // children instead.
                    case R.id.rb_invoice_type0:
                        tvInvoiceTaitou.setText("没有发票");
                        adapter.setDatas(null);
                        adapter.notifyDataSetChanged();
                        iid="000";
                        itype="0";
                    break;
                    case R.id.rb_invoice_type1:
                   //选择的是个人
                    tvInvoiceTaitou.setText("请选择个人抬头");
                    adapter.setDatas(null);
                    adapter.notifyDataSetChanged();
                    iid="123";
                    itype="1";
                    break;
                    case R.id.rb_invoice_type2:
                    tvInvoiceTaitou.setText("请选择企业抬头");
                    // Cleared until the fetch or a row tap supplies a company header id (on opening, init
                    // puts the caller's back for the fetch to keep).
                    iid="";
                    itype="2";
                    // Each check of the company option fetches the list again.
                    doPost();
                    break;
                }
            }
        });
        String given = iid;
        ((RadioButton) (rgInvoiceType.getChildAt(Integer.parseInt(itype)))).setChecked(true);//按类型选中对应位置的单选按钮
        iid = given; // the company list's reply keeps the passed header selected
    }

    @OnClick({R.id.iv_back, R.id.tv_invoice_manager, R.id.btn_invoice_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_invoice_manager:
                startActivity(InvoiceManageActivity.class);
                break;
            case R.id.btn_invoice_ok:
                Intent intent=new Intent();
                intent.putExtra("iid",iid);
                intent.putExtra("itype",itype);
                // The result carries whatever pair is current, including the defaults when the
                // user picked nothing.
                setResult(Constants.REQUEST_CODE_ORDER_INVOICE,intent);
                finish();
                break;
        }
    }
}

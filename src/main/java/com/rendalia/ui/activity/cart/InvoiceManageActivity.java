/*
 * Shows the member's saved invoice titles in a vertical list, lets an item callback delete one,
 * and opens the edit screen to add another. init installs the layout manager and an adapter whose
 * item click stores the item's id string in iid and calls doDelete. doPost fetches the list and
 * replaces the adapter data; it runs in onStart, so the list reloads whenever the screen becomes
 * visible again, including after returning from InvoiceEditActivity, and a successful delete calls
 * doPost again.
 */
package com.rendalia.ui.activity.cart;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rendalia.R;
import com.rendalia.adapter.InvoiceManageAdapter;
import com.rendalia.base.BaseActivity;
import com.rendalia.entity.FindAllMemberVouchersInfo4AppBean;
import com.rendalia.entity.FindInvoice4AppBean;
import com.rendalia.http.HttpUtils;
import com.rendalia.http.ResultCallback;
import com.rendalia.minterface.IOnItemClickListener;
import com.rendalia.utils.SPUtil;
import com.rendalia.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;

public class InvoiceManageActivity extends BaseActivity {


    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_manageinvoice_save)
    TextView tvSave;
    @Bind(R.id.recycleview_manageinvoice)
    RecyclerView recycleview;
    @Bind(R.id.btn_manageinvoice_add)
    TextView btnAdd;

    private LinearLayoutManager mgr;
    private InvoiceManageAdapter adapter;

    /**
     * Id of the invoice to delete, written by the item click right before doDelete reads it; a
     * single field, so it holds one pending id at a time.
     */
    private String iid;

    private ArrayList<FindInvoice4AppBean.InvoiceTsBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_manage);
        ButterKnife.bind(this);
        init();
    }


    @Override
    protected void onStart() {
        super.onStart();
        doPost();
    }

    private void init(){
        //------------RecycleView-----------
        mgr=new LinearLayoutManager(this);
        mgr.setOrientation(LinearLayoutManager.VERTICAL);
        adapter =new InvoiceManageAdapter(recycleview, R.layout.item_manage_invoice, new IOnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                // The id is taken from data.toString(), so the delete request uses that object's
                // string form.
                iid=data.toString();
                doDelete();
            }
        });
        recycleview.setLayoutManager(mgr);
        recycleview.setAdapter(adapter);
    }

    private void doPost(){
        //发票列表
        HttpUtils.findInvoice4App(this, SPUtil.getInstance(this).loadToken(),
                SPUtil.getInstance(this).loadMemberID(), new ResultCallback<FindInvoice4AppBean>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showShortToast(InvoiceManageActivity.this, "网络异常");
                    }

                    @Override
                    public void onResponse(FindInvoice4AppBean findInvoice4AppBean) {
                        if (findInvoice4AppBean.isSucflag()){
                            // Data is replaced only on a true success flag; a false flag leaves
                            // the current rows shown without any message.
                            adapter.setDatas(findInvoice4AppBean.getInvoiceTs());
                            adapter.notifyDataSetChanged();
                        }

                    }
                });
    }

    private void doDelete(){
        //删除发票
        HttpUtils.deleteInvoice4App(this, SPUtil.getInstance(this).loadToken(), iid, new ResultCallback<FindAllMemberVouchersInfo4AppBean>() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtil.showShortToast(InvoiceManageActivity.this, "网络异常");
            }

            @Override
            public void onResponse(FindAllMemberVouchersInfo4AppBean findAllMemberVouchersInfo4AppBean) {
                if (findAllMemberVouchersInfo4AppBean.isSucflag()){
                    // Reloading from the server after a successful delete keeps the list in step
                    // with stored data instead of removing the row locally.
                    doPost();
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_manageinvoice_save, R.id.btn_manageinvoice_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_manageinvoice_save:
                // The save text sends no request; like the back icon it only closes the screen.
                finish();
                break;
            case R.id.btn_manageinvoice_add:
                startActivity(InvoiceEditActivity.class);
                break;
        }
    }
}

/*
 * Lists the member's return-goods requests in a pull-to-refresh list; tapping one opens
 * ReturnGoodsDetailActivity with its id. onCreate creates an empty mData, builds the list in init
 * and loads it with doPost, which the refresh gesture calls again. doPost refills mData in place
 * with the server's list, and the adapter was built with that same list.
 */
package com.rendalia.ui.activity.my;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rendalia.R;
import com.rendalia.adapter.ReturnGoodsAdapter;
import com.rendalia.entity.FindOrderReturnGoods4AppBean;
import com.rendalia.http.HttpUtils;
import com.rendalia.http.ResultCallback;
import com.rendalia.minterface.IOnItemClickListener;
import com.rendalia.utils.SPUtil;
import com.rendalia.utils.StartActivityUtil;
import com.rendalia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 *
 * 退货管理
 */
public class ReturnGoodsActivity extends AppCompatActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.recycleview_returngood)
    RecyclerView recycleviewReturngood;
    @Bind(R.id.swipe_returngood)
    SwipeRefreshLayout swipeReturngood;
    @Bind(R.id.rl_returngood_title)
    RelativeLayout rlReturngoodTitle;
    /**
     * One list object lives for the whole screen: the adapter receives it in init and each reload
     * refills it rather than replacing it.
     */
    List<FindOrderReturnGoods4AppBean.OrderReturnGoodsTsBean> mData;
    ReturnGoodsAdapter adapter;
    LinearLayoutManager mgr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_goods);
        ButterKnife.bind(this);
        // Must come before init, which passes mData to the adapter's constructor.
        mData = new ArrayList<>();
        init();
        doPost();

    }

    private void init() {
        mgr = new LinearLayoutManager(ReturnGoodsActivity.this);
        mgr.setOrientation(LinearLayoutManager.VERTICAL);
        recycleviewReturngood.setLayoutManager(mgr);
        adapter = new ReturnGoodsAdapter(this, new IOnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                Log.i("tag",data.toString());
                // data is taken to be the tapped row's bean; any other type would throw
                // ClassCastException here.
                FindOrderReturnGoods4AppBean.OrderReturnGoodsTsBean bean = (FindOrderReturnGoods4AppBean.OrderReturnGoodsTsBean) data;
                Bundle bun = new Bundle();
                // The detail screen receives the request id under the key "orderreturngoodsid".
                bun.putString("orderreturngoodsid",bean.getId());

                StartActivityUtil.start(ReturnGoodsActivity.this, ReturnGoodsDetailActivity.class,bun);
            }
        },mData);
        recycleviewReturngood.setAdapter(adapter);
        // Pulling down reloads the list; the spinner stops when the reply or the error comes.
        swipeReturngood.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                doPost();
            }
        });
    }

    private void doPost() {
        // The stored token and member ID identify the user; no loading dialog is shown, only the
        // swipe spinner during a pull.
        HttpUtils.FindOrderReturnGoods4App(ReturnGoodsActivity.this, SPUtil.getInstance(ReturnGoodsActivity.this).loadToken(), SPUtil.getInstance(ReturnGoodsActivity.this).loadMemberID(), new ResultCallback<FindOrderReturnGoods4AppBean>() {
            @Override
            public void onError(Call call, Exception e) {
                // Stops the spinner on the error path as well, so a failed pull does not leave it
                // spinning.
                swipeReturngood.setRefreshing(false);
                ToastUtil.showShortToast(ReturnGoodsActivity.this, "网络异常");
            }

            @Override
            public void onResponse(FindOrderReturnGoods4AppBean response) {
                swipeReturngood.setRefreshing(false);
                // A null reply or one with a false success flag leaves the old list in place and
                // shows no message.
                if(response!=null && response.isSucflag()){
                    // 刷新时替换旧数据，避免重复
                    mData.clear();
                    mData.addAll(response.getOrderReturnGoodsTs());
                    // Passes the same mData object back to the adapter, then redraws every row.
                    adapter.setmList(mData);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        // Closes the screen without setting a result.
        finish();
    }
}

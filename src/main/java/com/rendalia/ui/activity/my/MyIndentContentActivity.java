/*
 * Shows the member's orders in a pull-to-refresh list and starts payment for an order. onCreate
 * binds the views, builds the list and adapter in init, then loads orders with doPost, which the
 * refresh gesture also calls. doPost stores the server's order list in beans, and the row click
 * handler reads beans by position to open an order's detail or to pay it by Alipay through
 * AsyncPay or by WeChat through doWXPay. The pay button copies the chosen order's id, name and
 * amount into fields that the Alipay callbacks and doWXPay read later.
 */
package com.rendalia.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.rendalia.R;
import com.rendalia.adapter.MyOrderAdapter;
import com.rendalia.base.BaseActivity;
import com.rendalia.entity.FindAllMyOrderT4AppBean;
import com.rendalia.entity.Wxpay4AppBean;
import com.rendalia.http.HttpUtils;
import com.rendalia.http.ResultCallback;
import com.rendalia.pay.AsyncPay;
import com.rendalia.ui.activity.cart.CheckOrderDetailActivity;
import com.rendalia.ui.activity.cart.PayOnDelivery;
import com.rendalia.utils.SPUtil;
import com.rendalia.utils.ToastUtil;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.List;

import okhttp3.Call;

/**
 * 我的订单
 */
public class MyIndentContentActivity extends BaseActivity {
    @Bind(R.id.swipe_myorder)
    SwipeRefreshLayout swipe_myorder;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_myorder_title)
    RelativeLayout rlMyorderTitle;
    /**
     * Created in onCreate; doWXPay sends its PayReq through this handle.
     */
    private IWXAPI msgApi;
    MyOrderAdapter adapter;
    /**
     * Null until the first successful load, and the click handler does nothing while it is null;
     * row positions index into this list, so it must stay the list the adapter shows.
     */
    List<FindAllMyOrderT4AppBean.OrderTsBean> beans;
    LinearLayoutManager mgr;
    /**
     * Set when a pay button is tapped and read later by the asynchronous pay callbacks and
     * doWXPay; tapping another order's pay button overwrites all three.
     */
    private String payOrderid;
    private String payOrdername;
    private double shouldpay;
    @Bind(R.id.recycleview_myorder)
    RecyclerView recycleviewMyorder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indent_content);
        msgApi = WXAPIFactory.createWXAPI(this,"YOUR_WX_APP_ID",false);
        ButterKnife.bind(this);
        // init must run before doPost, because the response handler calls adapter.setDatas and
        // adapter is created in init.
        init();
        doPost();
        swipe_myorder.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // 需要在此下拉刷新
            @Override
            public void onRefresh() {
                // Both doPost callbacks set this back to false, so the spinner stops whether the
                // request succeeds or fails.
                swipe_myorder.setRefreshing(true);
                doPost();
            }
        });
    }
    @Override
    protected void onStart() {
        super.onStart();
    }
    private void doPost() {
        // The loading dialog appears on every call, pull-to-refresh included, and both callbacks
        // dismiss it.
        showLoadingDialog();
        // The token and member ID saved by SPUtil identify whose orders are fetched.
        HttpUtils.findAllMyOrderT4App(this, SPUtil.getInstance(this).loadToken(),
                SPUtil.getInstance(this).loadMemberID(), new ResultCallback<FindAllMyOrderT4AppBean>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        MyIndentContentActivity.this.dismissLoadingDialog();
                        swipe_myorder.setRefreshing(false);
                        ToastUtil.showShortToast(MyIndentContentActivity.this,"服务器异常");
                        Log.e("order", e.getMessage() + "");
                    }

                    @Override
                    public void onResponse(FindAllMyOrderT4AppBean findAllMyOrderT4AppBean) {
                        MyIndentContentActivity.this.dismissLoadingDialog();
                        swipe_myorder.setRefreshing(false);
                        // A null reply, or one whose success flag is false, shows the same
                        // server-error toast as a failed request and leaves the list unchanged.
                        if (findAllMyOrderT4AppBean != null && findAllMyOrderT4AppBean.isSucflag()) {
                            beans = findAllMyOrderT4AppBean.getOrderTs();
                            // The adapter gets the same list object that the click handler
                            // indexes, so row i and beans.get(i) are the same order.
                            adapter.setDatas(beans);
                            adapter.notifyDataSetChanged();

                        }else {
                            ToastUtil.showShortToast(MyIndentContentActivity.this,"服务器异常");
                        }
                    }
                });
    }
    private void init() {
        //准备数据

        mgr =new LinearLayoutManager(this);
        mgr.setOrientation(LinearLayoutManager.VERTICAL);
        // Rows are built from item_my_indent_content, which holds the rl_item_click and
        // tv_my_order_pay views the click handler checks.
        adapter = new MyOrderAdapter(recycleviewMyorder,R.layout.item_my_indent_content);
        recycleviewMyorder.setLayoutManager(mgr);
        recycleviewMyorder.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup viewGroup, View view, int i) {
                // Taps that arrive before the first successful load are ignored, since beans is
                // still null then.
                if(beans != null){
                switch (view.getId()){
                    // Tapping the row body opens CheckOrderDetailActivity with the order's id and
                    // status in a Bundle.
                    case R.id.rl_item_click:
                        String orderid = beans.get(i).getOrderid();
                        String orderstatus = beans.get(i).getOrderstatus();

                        Intent detailIntent = new Intent(MyIndentContentActivity.this, CheckOrderDetailActivity.class);
                        Bundle bun = new Bundle();
                        bun.putString("orderid",orderid);
                        bun.putString("orderstatus",orderstatus);
                        detailIntent.putExtras(bun);
                        startActivity(detailIntent);
                        break;
                    case R.id.tv_my_order_pay:
                        // The copies go into fields because the payment result arrives later, in
                        // callbacks that read them.
                        payOrderid = beans.get(i).getOrderid();
                        payOrdername = beans.get(i).getOrdername();
                        shouldpay = beans.get(i).getShouldpay();

                        String paymentname = beans.get(i).getPaymentname();
                        // The payment name picks the channel: the Alipay name runs AsyncPay, the
                        // WeChat name with a non-empty order id calls doWXPay, and any other name
                        // does nothing.
                        if (paymentname.equals("支付宝")) {
                            AsyncPay asyncPay = new AsyncPay(MyIndentContentActivity.this);

                            asyncPay.setOnPayCallBack(new AsyncPay.OnPayCallBack() {
                                @Override
                                public void onSucess() {

                                    // On success PayOnDelivery gets the order number and the
                                    // amount as text, so a shouldpay of 12.5 is sent as "12.5".
                                    ToastUtil.showShortToast(MyIndentContentActivity.this, "支付成功");
                                    Intent intent = new Intent(MyIndentContentActivity.this, PayOnDelivery.class);
                                        intent.putExtra("number", payOrderid);
                                        intent.putExtra("money",  shouldpay+"");
                                        // PayOnDelivery hands it on to the order detail, whose rows switch on it.
                                        intent.putExtra("orderstatus", beans.get(i).getOrderstatus());
                                    startActivity(intent);

                                }

                                @Override
                                public void onCancel() {

                                    // A cancelled payment only shows a payment-failed toast; the
                                    // list is not reloaded.
                                    ToastUtil.showShortToast(MyIndentContentActivity.this, "支付失败");
                                }

                                @Override
                                public void onWait() {

                                    ToastUtil.showShortToast(MyIndentContentActivity.this, "支付结果确认中");

                                }
                            });
                            // The amount goes to AsyncPay as the double's string form, so 30.0 is
                            // sent as "30.0", and payOrderid is passed in two argument positions.
                            asyncPay.pay(payOrderid, payOrdername, shouldpay+"", payOrderid, "http://203.0.113.10:8080/mall/app/pay/paySuccess4App.action");
                        }else if(paymentname.equals("微信") && !TextUtils.isEmpty(payOrderid)){

                            doWXPay();
                        }
                        break;
                }
            }
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        // Closes the screen without setting a result.
        finish();
    }
    /**
     * Asks the server for WeChat payment parameters for payOrderid and forwards them as a PayReq;
     * the result comes back outside this activity.
     */
    public void doWXPay(){

        // Reads payOrderid when called, so it pays the order whose pay button was tapped last;
        // only the order id is sent, not the token.
        HttpUtils.Wxpay4App(MyIndentContentActivity.this,payOrderid,new ResultCallback<Wxpay4AppBean>() {
            @Override
            public void onError(Call call, Exception e) {
                // A failed request is only logged, and the user sees no message.
                Log.i("error2", "异常" + e.getMessage());
            }

            @Override
            public void onResponse(Wxpay4AppBean response) {
                // The seven PayReq fields are copied from the nested WXparam object, and the
                // timestamp is turned into text with +"".
                if (response!=null && response.isSucflag()) {

                    PayReq req = new PayReq();
                    req.appId =response.getWXparamVo().getWXparam().getAppid();
                    req.partnerId =response.getWXparamVo().getWXparam().getPartnerid();
                    req.prepayId =response.getWXparamVo().getWXparam().getPrepayid();
                    req.nonceStr =response.getWXparamVo().getWXparam().getNoncestr();
                    req.timeStamp =response.getWXparamVo().getWXparam().getTimestamp()+"";
                    req.packageValue =response.getWXparamVo().getWXparam().getPackages();
                    req.sign =response.getWXparamVo().getWXparam().getSign();
                    req.extData  = "app data"; // optional


                    msgApi.sendReq(req);

                }else {
                    // A null reply or one with a false success flag shows a toast asking the user
                    // to check the network, and no request is sent.
                    ToastUtil.showShortToast(MyIndentContentActivity.this,"获取Id失败,检查网络");
                }
            }
        });

    }
}

/*
 * Shows one order's details and lets the user comment on a product or order the same goods again.
 * onCreate binds the views. init then reads orderid and orderstatus from the intent extras and
 * sets up the product list. Two requests are started next: doPost fills the screen, stores
 * productlist and computes the smallest stock, and doPostforIds stores the ids needed for
 * re-buying. The fields ids, productlist and stock are written only by those callbacks and read by
 * the click handlers, so taps made before the responses arrive see null or zero.
 */
package com.rendalia.ui.activity.cart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.rendalia.R;
import com.rendalia.adapter.OrderDetailAdapter;
import com.rendalia.base.BaseActivity;
import com.rendalia.constants.Constants;
import com.rendalia.entity.BuyAgainOrderT4AppBean;
import com.rendalia.entity.FindOrderDetail4AppBean;
import com.rendalia.entity.InitializeOrderT4AppBean;
import com.rendalia.http.HttpUtils;
import com.rendalia.http.ResultCallback;
import com.rendalia.ui.activity.my.CommentAddActivity;
import com.rendalia.utils.SPUtil;
import com.rendalia.utils.StartActivityUtil;
import com.rendalia.utils.ToastUtil;

import java.util.List;

import okhttp3.Call;

/*@功能描述:
* 订单详情界面*/
public class CheckOrderDetailActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView coIvBack;
    @Bind(R.id.tv_codetail_order)
    TextView coTxtOrderNum;
    @Bind(R.id.tv_codetail_status)
    TextView coTxtStatus;
    @Bind(R.id.tv_codetail_name)
    TextView coTxtName;
    @Bind(R.id.tv_fillorder_phone)
    TextView coTxtPhoneNum;
    @Bind(R.id.tv_fillorder_address)
    TextView coTxtAddr;
    /**
     * Lists the order's products through adapter; its layout manager is set in init.
     */
    @Bind(R.id.tv_codetail_recy)
    RecyclerView coRecyclerItem;
    @Bind(R.id.tv_fillorder_payway1)
    TextView coTxtPay1;
    @Bind(R.id.tv_fillorder_payway2)
    TextView coTxtPay2;
    @Bind(R.id.tv_fillorder_payway3)
    TextView coTxtPay3;
     @Bind(R.id.tv_fillorder_logistics1)
     TextView txtLogistics1;
    @Bind(R.id.tv_fillorder_logistics2)
    TextView txtLogistics2;
    @Bind(R.id.tv_fillorder_invoice1)
    TextView coTxtTicket1;
    @Bind(R.id.tv_fillorder_invoice2)
    TextView coTxtTicket2;
    @Bind(R.id.tv_fillorder_invoice3)
    TextView coTxtTicket3;

    @Bind(R.id.txt_codetail_shouldpay)
    TextView coTxtMoney;
    @Bind(R.id.txt_codetail_youhui)
    TextView coTxtCoupon;
    @Bind(R.id.txt_codetail_jifen)
    TextView coTxtIntegral;
    @Bind(R.id.tv_fillorder_payment)
    TextView coTxtRealPay;
    @Bind(R.id.tv_fillorder_commitorder)
    TextView coTxtAgainBuy;

    /**
     * Receives the order status in init and the product list in doPost.
     */
    OrderDetailAdapter adapter;
   /**
    * Null until doPost succeeds. The item click handler indexes it by adapter position, so it has
    * to stay the same list that was given to the adapter.
    */
   private List<FindOrderDetail4AppBean.OrderDetailVoBean.ProductlistBean> productlist;
        /**
         * Set only from a successful re-buy response. It is sent to initializeOrderT4App and
         * forwarded to FillOrderActivity, and stays null if that request fails.
         */
        private String ids;//传递到下单界面的值
    /**
     * Read from the extras in init and used by both requests, then overwritten with the order id
     * from the detail response.
     */
    private String orderid;
     //订单状态
   private String orderstatus;
    private Bundle extras;
    private String goodsid;
    /**
     * Smallest stock among the order's products, computed in doPost. Re-buy is refused while it is
     * 0 or less, which includes the time before the details arrive.
     */
    private int stock=0;//最大库存



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The layout must be set before ButterKnife.bind, which looks up every bound view in it.
        setContentView(R.layout.activity_checkorderdetail);


        ButterKnife.bind(this);
         // init must run before both requests, because they read the orderid it takes from the
         // extras.
         init();
        doPost();
        //订单重新下单接口
         doPostforIds();
    }
    //订单重新下单接口，获取Id值
    private void doPostforIds() {
        // The token and member id come from SPUtil. On success the response only stores ids. On
        // failure a network-error toast is shown and ids stays null, so re-buy does nothing.
        HttpUtils.BuyAgainOrderT4App(CheckOrderDetailActivity.this, SPUtil.getInstance(this).loadToken(),
                SPUtil.getInstance(this).loadMemberID(), orderid, new ResultCallback<BuyAgainOrderT4AppBean>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showShortToast(CheckOrderDetailActivity.this, "网络异常");
                    }

                    @Override
                    public void onResponse(BuyAgainOrderT4AppBean bean) {
                        if (bean != null && bean.isSucflag()) {
                            ids = bean.getIds();
                        }
                    }
                });
    }

    private void init() {
        Intent intent = getIntent();//获取传过来的intent对象
        extras = intent.getExtras();//获取intent里面的bundle对象
        // The starting intent must carry extras holding orderid and orderstatus as strings.
        orderid = extras.getString("orderid");
        orderstatus=extras.getString("orderstatus");
        //适配器
        adapter = new OrderDetailAdapter(coRecyclerItem, R.layout.item_cart_orderdetail);
        // The adapter gets the status from the extras, not the status in the detail response.
        adapter.setOrderstatus(orderstatus);
        coRecyclerItem.setAdapter(adapter);
        coRecyclerItem.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
         //添加监听
        adapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, final int position) {
                // Ignores taps until doPost has supplied productlist, and ignores them entirely
                // when no status extra was passed.
                if (productlist != null && orderstatus!=null) {
                    // A switch on a String compares with equals. Only
                    // Constants.STATUS_ORDER_SUCCESS opens CommentAddActivity; every other status
                    // shows a toast saying the order must succeed first.
                    switch (orderstatus) {
                        //只有状态为9的订单可以评价
                        case Constants.STATUS_ORDER_SUCCESS:
                                //传递商品信息到评价界面
                                Bundle bun = new Bundle();
                                // position indexes productlist directly, which lines up because
                                // the same list was handed to the adapter.
                                bun.putString("goodsid", productlist.get(position).getGoodsid());
                                bun.putString("goodsname", productlist.get(position).getProductname());
                                bun.putString("orderid", orderid);
                                Log.i("comment1",productlist.get(position).getGoodsid()
                                        +"/"+productlist.get(position).getProductname()+"/"+orderid);

                                StartActivityUtil.start(CheckOrderDetailActivity.this
                                        , CommentAddActivity.class, bun);
                            break;
                        default:
                            ToastUtil.showShortToast(CheckOrderDetailActivity.this,"订单交易成功后才能评价哦");
                            break;

                    }
                }
            }
        });

    }

    private void doPost() {
        // Sends only the token and orderid. Errors are only logged, so the screen keeps its layout
        // text.
        HttpUtils.FindOrderDetail4App(this, SPUtil.getInstance(this).loadToken(),
                orderid, new ResultCallback<FindOrderDetail4AppBean>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Log.i("orderide",e.getMessage() + "");
                    }

                    @Override
                    public void onResponse(FindOrderDetail4AppBean bean) {
                        if (bean != null && bean.isSucflag()) {
                            coTxtOrderNum.setText(bean.getOrderDetailVo().getOrderT().getOrderid());
                             // The status arrives as a string and is parsed to an int for
                             // checkStatus, e.g. "3" gives the awaiting-receipt label.
                             coTxtStatus.setText(checkStatus(Integer.valueOf(bean.getOrderDetailVo()
                                    .getOrderT().getOrderstatus())));
                            coTxtName.setText(bean.getOrderDetailVo().getAddressT().getConsignee());
                            coTxtPhoneNum.setText(bean.getOrderDetailVo().getAddressT().getMobile());
                            coTxtAddr.setText(bean.getOrderDetailVo().getAddressT().getDetail());
                            coTxtPay1.setText(bean.getOrderDetailVo().getPaymentM().getPaymentname());
                            // isFast is parsed the same way; doIsFast has a label only for 0.
                            coTxtPay2.setText(doIsFast(Integer.valueOf(bean.getOrderDetailVo().getPaymentM().getIsFast())));
                            // The third payment line shows the payment record's createtime as the
                            // earliest shipping time.
                            coTxtPay3.setText("最早"+bean.getOrderDetailVo().getPaymentM().getCreatetime()+"  发货");
                            //返回的LogisticsName有可以会空
                            if(!TextUtils.isEmpty(bean.getOrderDetailVo().getOrderT().getLogisticsid())
                                    && !TextUtils.isEmpty(bean.getOrderDetailVo().getOrderT().getLogisticsname())){
                                //logisticsname,logisticsid,都存在才显示，要不同时不显示
                                txtLogistics1.setText(bean.getOrderDetailVo().getOrderT().getLogisticsname());
                                txtLogistics2.setText(bean.getOrderDetailVo().getOrderT().getLogisticsid());
                            }else {
                                //logisticsid,logisticsname 其中一个不存在显示暂无
                                txtLogistics1.setText("暂无物流信息,请耐心等候");
                            }

                            // The invoice rows are filled only when the response has an invoice;
                            // otherwise they keep their layout text.
                            if(bean.getOrderDetailVo().getInvoiceT()!=null){
                                coTxtTicket1.setText("纸质发票");
                                //个人还是公司，2公司，其余为个人
                                String useType=bean.getOrderDetailVo().getInvoiceT().getInvType();
                                coTxtTicket2.setText(useType.equals("2")?"公司":"个人");
                                //trim()空格...
                                coTxtTicket3.setText(bean.getOrderDetailVo().getInvoiceT()
                                        .getInvContent().trim());
                              }
                            // The amount gets a currency-sign prefix. The coupon and points rows
                            // below are set only when present, and otherwise keep their layout
                            // text.
                            coTxtMoney.setText("￥"+String.valueOf(bean.getOrderDetailVo().getOrderT().getAmount()));
                            if(bean.getOrderDetailVo().getMemberVouchersInfoT()!=null){
                                Log.i("VouchersInfoT",bean.getOrderDetailVo().getMemberVouchersInfoT().getVoucherscontent());
                                coTxtCoupon.setText("-￥"+bean.getOrderDetailVo().getMemberVouchersInfoT().getVoucherscontent());
                            }
                            //int类型的比较
                            if( bean.getOrderDetailVo().getOrderT().getUsepoints()!=0){
                                // Points are shown as a negative figure, e.g. 200 points gives
                                // "-200".
                                coTxtIntegral.setText("-"+bean.getOrderDetailVo().getOrderT().getUsepoints());
                            }
                            // Shouldpay is shown as the bare number, without the currency sign
                            // used for amount.
                            coTxtRealPay.setText(String.valueOf(bean.getOrderDetailVo().getOrderT().getShouldpay()));
                            productlist = bean.getOrderDetailVo().getProductlist();
                            // Later item taps pass this server value to CommentAddActivity. The
                            // re-buy request has already been sent with the value from the extras.
                            orderid = bean.getOrderDetailVo().getOrderT().getOrderid();

                            // setDatas followed by notifyDataSetChanged redraws the list with the
                            // new products.
                            adapter.setDatas(productlist);
                            adapter.notifyDataSetChanged();
                            //取所有商品中最小的库存
                            if(bean.getOrderDetailVo().getProductlist()!=null){
                               // Starts from the first product and keeps the smaller value at each
                               // step, e.g. stocks 5, 2, 8 give 2. Index 0 is compared with itself
                               // first.
                               stock=bean.getOrderDetailVo().getProductlist().get(0).getStock();
                                for (int i = 0; i <bean.getOrderDetailVo().getProductlist().size() ; i++) {
                                    stock=bean.getOrderDetailVo().getProductlist().get(i).getStock()>stock?
                                            stock:bean.getOrderDetailVo().getProductlist().get(i).getStock();
                                 }
                            }

                        }
                    }
                });

    }
    //快递配送
    private String doIsFast(int isFast){
        // Returns null for any isFast other than 0.
        String strFast=null;
        switch (isFast)
        {
            case 0:
                strFast="快递配送";
                break;
        }
        return strFast;
    }

    //返回与再次购买
    @OnClick({R.id.iv_back, R.id.tv_fillorder_commitorder})
    public void onClick(View view) {
        // Both bound click views arrive here, and the switch picks the action by view id.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_fillorder_commitorder:
                // A stock of 0 covers both a real lack of stock and details that have not loaded
                // yet; both cases show the out-of-stock toast.
                if(stock>0){
                    // ids comes from the separate re-buy request started in onCreate. Until that
                    // request has succeeded, a tap sends nothing further and shows no dialog.
                    if (ids!= null) {
                        // Each callback dismisses the dialog first, so it comes down whether the
                        // request succeeds or fails.
                        showLoadingDialog();
                        HttpUtils.initializeOrderT4App(this, SPUtil.getInstance(this).loadToken(),
                                SPUtil.getInstance(this).loadMemberID(), ids, new ResultCallback<InitializeOrderT4AppBean>() {
                                    @Override
                                    public void onError(Call call, Exception e) {
                                        dismissLoadingDialog();
                                        Log.i("tag",e.getMessage() + "");
                                    }

                                    @Override
                                    public void onResponse(InitializeOrderT4AppBean bean) {
                                        dismissLoadingDialog();
                                        if (bean != null && bean.isSucflag()) {
                                            // FillOrderActivity receives the initialize response
                                            // as the Serializable "bean", the ids string, and type
                                            // 0.
                                            Intent intent = new Intent(CheckOrderDetailActivity.this, FillOrderActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("bean", bean);
                                            intent.putExtras(bundle);
                                            intent.putExtra("ids", ids);
                                            intent.putExtra("type", 0);
                                            Log.i("buyagainids2",ids);
                                            startActivity(intent);
                                        } else {
                                            ToastUtil.showShortToast(CheckOrderDetailActivity.this, "再次购买失败");
                                        }
                                    }
                                });
                    }

                }else {
                    ToastUtil.showShortToast(CheckOrderDetailActivity.this,"该商品没有最大库存,购买失败");
                }

                break;
        }
    }
    //自定义订单状态
    public String checkStatus(int requestStatus) {
        // Maps status codes 0 to 9 to display labels, e.g. 5 gives the order-closed label. Any
        // other code returns null.
        String strStatus = null;
        switch (requestStatus) {
            case 0:
                strStatus = "未确认";
                break;
            case 1:
                strStatus = "已确认";
                break;
            case 2:
                strStatus = "货到付款";
                break;
            case 3:
                strStatus = "待确认收货";
                break;
            case 4:
                strStatus = "退货";
                break;
            case 5:
                strStatus = "订单关闭";
                break;
            case 6:
                strStatus = "用户已收货";
                break;
            case 7:
                strStatus = "缺货";
                break;
            case 8:
                strStatus = "用户删除";
                break;
            case 9:
                strStatus = "成功";
                break;
        }
        return strStatus;
    }

}

/*
 * Lets the member confirm and submit an order, either from the cart or by buying one product
 * directly, and then starts payment. onCreate binds the views and init() fills the screen,
 * directly from the passed bean when type is 0 or from a buyNow request otherwise. Picker screens
 * for address, payment way, invoice and coupon report back through onActivityResult, which stores
 * the chosen ids in fields and updates the labels and the payable amount. A coupon and a points
 * deduction cannot be combined: each entry point checks state left by the other. Submitting sends
 * a save-order request chosen by type, and isOrderDelivery then routes the saved order to the
 * cash-on-delivery screen, AsyncPay or WeChat pay.
 */
package com.rendalia.ui.activity.cart;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rendalia.R;
import com.rendalia.base.BaseActivity;
import com.rendalia.constants.Constants;
import com.rendalia.entity.FindAllAddressBean;
import com.rendalia.entity.FindMember4AppBean;
import com.rendalia.entity.InitializeOrderT4AppBean;
import com.rendalia.entity.MemberDeliverAddressT;
import com.rendalia.entity.SaveOrderT4AppBean;
import com.rendalia.entity.Wxpay4AppBean;
import com.rendalia.http.HttpUtils;
import com.rendalia.http.ResultCallback;
import com.rendalia.pay.AsyncPay;
import com.rendalia.utils.SPUtil;
import com.rendalia.utils.StartActivityUtil;
import com.rendalia.utils.ToastUtil;
import com.squareup.picasso.Picasso;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import okhttp3.Call;

public class FillOrderActivity extends BaseActivity {


    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.temp1)
    TextView temp1;
    @Bind(R.id.tv_fillorder_name)
    TextView tvFillorderName;
    @Bind(R.id.temp2)
    TextView temp2;
    @Bind(R.id.tv_fillorder_phone)
    TextView tvFillorderPhone;
    @Bind(R.id.tv_fillorder_address)
    TextView tvFillorderAddress;
    @Bind(R.id.rl_fillorder_address)
    RelativeLayout rlFillorderAddress;
    @Bind(R.id.iv_fillorder_good)
    ImageView ivFillorderGood;
    @Bind(R.id.tv_fillorder_good_name)
    TextView tvFillorderGoodName;
    @Bind(R.id.temp3)
    TextView temp3;
    @Bind(R.id.tv_fillorder_good_money)
    TextView tvFillorderGoodMoney;
    @Bind(R.id.rl_fillorder_good)
    RelativeLayout rlFillorderGood;
    @Bind(R.id.tv_fillorder_payway1)
    TextView tvFillorderPayway1;
    @Bind(R.id.tv_fillorder_payway2)
    TextView tvFillorderPayway2;
    @Bind(R.id.tv_fillorder_payway3)
    TextView tvFillorderPayway3;
    @Bind(R.id.rl_fillorder_payway)
    RelativeLayout rlFillorderPayway;
    @Bind(R.id.tv_fillorder_invoice1)
    TextView tvFillorderInvoice1;
    @Bind(R.id.tv_fillorder_invoice2)
    TextView tvFillorderInvoice2;
    @Bind(R.id.tv_fillorder_invoice3)
    TextView tvFillorderInvoice3;
    @Bind(R.id.rl_fillorder_invoice)
    RelativeLayout rlFillorderInvoice;
    @Bind(R.id.tv_fillorder_coupon1)
    TextView tvFillorderCoupon1;
    @Bind(R.id.tv_fillorder_coupon2)
    TextView tvFillorderCoupon2;
    @Bind(R.id.rl_fillorder_coupon)
    RelativeLayout rlFillorderCoupon;
    @Bind(R.id.tv_fillorder_deduction1)
    TextView tvFillorderDeduction1;
    @Bind(R.id.tv_fillorder_deduction2)
    TextView tvFillorderDeduction2;
    @Bind(R.id.rl_fillorder_deduction)
    RelativeLayout rlFillorderDeduction;
    @Bind(R.id.tv_fillorder_payment)
    TextView tvFillorderPayment;
    @Bind(R.id.tv_fillorder_commitorder)
    TextView tvFillorderCommitorder;
    @Bind(R.id.ll_fillorder_bottom)
    LinearLayout llFillorderBottom;
    /**
     * One Intent is reused for every screen this activity opens, so extras put for an earlier
     * launch (for example bean and type from the goods row) are still present on later launches.
     */
    private Intent intent;
    /**
     * Holds the order preview; cart flow reads it through getVo(), buy-now flow through getNowVo()
     * after buyNow replaces it.
     */
    InitializeOrderT4AppBean bean;
    private String payOrderid;
    private String cmoney;
    /**
     * Stays null until an address is loaded or picked; commit is refused while it is empty.
     */
    private String memberdeliveraddressid;
    private String memberinvoiceid;
    private EditText et;
    private String iid;
    private int intergration;
    private String pid, pname, itype;
    /**
     * Sent unchanged as the business id in both save-order requests.
     */
    private String businessid = "1";
    private IWXAPI msgApi;
    private double usedpointalgorithm;
    /**
     * A null membervouchersid means no coupon is applied and a null usepoints means no points are
     * applied; each is sent as-is in the save-order request.
     */
    private String paymentid, membervouchersid = null, usepoints = null;
    /**
     * Payable amount before points, reloaded from the bean's shouldpay each time the points dialog
     * is built and reused by its confirm handler.
     */
    private Double yuan = 0.0;
    /**
     * 0 means the order comes from the cart; the buy-now response is applied only when this is 1.
     */
    int type;
    private String cid;
    private String ids;
    private String shopid;
    /**
     * Set from the displayed payment text right after a successful save, so it includes any coupon
     * or points reduction shown on screen.
     */
    private double shouldpay;
    private String payOrdername;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fillorder);
        msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // Binding has to follow setContentView, because the finder searches the layout set there,
        // and precede init(), which writes to the bound views.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        intent = new Intent();
        // getExtras() is dereferenced without a check, so the launching screen has to pass extras;
        // the bean itself may be missing.
        bean = (InitializeOrderT4AppBean) getIntent().getExtras().getSerializable("bean");
        if (bean != null) {
            // The points-to-money rate; points times this value gives the money deducted.
            usedpointalgorithm = bean.getVo().getUsedpointalgorithm();
        }
        ids = getIntent().getStringExtra("ids");
        type = getIntent().getIntExtra("type", 0);
        // Only the first saved address and the first cart item are shown; other entries in those
        // lists are ignored on this screen.
        if (type == 0 && bean != null) {//从加入购物车请求的东西
            if (!bean.getVo().getMaddressTs().isEmpty()) {
                tvFillorderName.setText(bean.getVo().getMaddressTs().get(0).getConsignee());
                tvFillorderPhone.setText(bean.getVo().getMaddressTs().get(0).getMobile());
                tvFillorderAddress.setText(bean.getVo().getMaddressTs().get(0).getDetail());
                memberdeliveraddressid = bean.getVo().getMaddressTs().get(0).getId();
            }

            if (!bean.getVo().getCartTs().isEmpty()) {
                Picasso.with(FillOrderActivity.this).load(bean.getVo().getCartTs().get(0).getSmainimg()).into(ivFillorderGood);
                tvFillorderGoodName.setText(bean.getVo().getCartTs().get(0).getProductname());
                tvFillorderGoodMoney.setText(bean.getVo().getCartTs().get(0).getMemberprice() + "");
            }
            // The unmodified shouldpay is the starting payment label, which the coupon and points
            // steps later overwrite.
            tvFillorderPayment.setText("" + bean.getVo().getShouldpay());//默认应付款
        } else {
            // Reached for any type other than 0, and also for type 0 with no bean.
            doPostBeanForBuyNow();
        }
    }

    //从立即购买请求回来的东西
    private void doPostBeanForBuyNow() {
        // The request carries the ids extra and a fixed "1"; the result replaces bean rather than
        // merging with it.
        HttpUtils.buyNow(FillOrderActivity.this, SPUtil.getInstance(FillOrderActivity.this).loadToken(), SPUtil.getInstance(FillOrderActivity.this).loadMemberID(), ids, "1", new ResultCallback<InitializeOrderT4AppBean>() {
            @Override
            public void onError(Call call, Exception e) {
                Log.i("error33", e.getMessage() + "");
            }

            @Override
            public void onResponse(InitializeOrderT4AppBean response) {
                if (response != null && response.isSucflag()) {
                    // The response is applied only for type 1, so a type-0 call made because bean
                    // was null leaves the screen unfilled.
                    if (type == 1) {
                        bean = response;
                        if (bean != null) {
                            usedpointalgorithm = bean.getNowVo().getUsedpointalgorithm();
                        }
                        if (!bean.getNowVo().getMaddressTs().isEmpty()) {
                            tvFillorderName.setText(bean.getNowVo().getMaddressTs().get(0).getConsignee());
                            tvFillorderPhone.setText(bean.getNowVo().getMaddressTs().get(0).getMobile());
                            tvFillorderAddress.setText(bean.getNowVo().getMaddressTs().get(0).getDetail());
                            memberdeliveraddressid = bean.getNowVo().getMaddressTs().get(0).getId();
                        }
                        // Buy-now previews carry a single product object instead of a cart list,
                        // so the goods row is filled from getProductT().
                        if (bean.getNowVo().getProductT() != null) {
                            Picasso.with(FillOrderActivity.this).load(bean.getNowVo().getProductT().getSmainimg()).into(ivFillorderGood);
                            tvFillorderGoodName.setText(bean.getNowVo().getProductT().getProductname());
                            tvFillorderGoodMoney.setText(bean.getNowVo().getProductT().getMemberprice() + "");
                        }
                        tvFillorderPayment.setText("" + bean.getNowVo().getShouldpay());//默认应付款
                    }
                } else {
                    // Both a null response and a response with sucflag false show the same toast;
                    // a transport error is only logged by onError.
                    ToastUtil.showShortToast(FillOrderActivity.this, "服务器异常");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode, not requestCode, so each picker screen has to return the
        // matching Constants value as its result code for its data to be read here.
        switch (resultCode) {
            case Constants.REQUEST_CODE_ORDER_ADDRESS://选择地址
                FindAllAddressBean.AddresslistBean addressBean = (FindAllAddressBean.AddresslistBean) data.getSerializableExtra("address");
                // A null address extra leaves the current address and memberdeliveraddressid
                // unchanged.
                if (addressBean != null) {
                    tvFillorderName.setText(addressBean.getConsignee());
                    tvFillorderPhone.setText(addressBean.getMobile());
                    tvFillorderAddress.setText(addressBean.getDetail());
                    memberdeliveraddressid = addressBean.getId();
                }
                break;
            case Constants.REQUEST_CODE_ORDER_PAYWAY://选择支付方式
                // pid is what the commit check requires; pname is kept so the picker can be
                // reopened with the current choice.
                pid = data.getStringExtra("pid");
                pname = data.getStringExtra("pname");
                tvFillorderPayway1.setText(data.getStringExtra("pname"));
                break;

            case Constants.REQUEST_CODE_ORDER_INVOICE://选择发票
                iid = data.getStringExtra("iid");
                itype = data.getStringExtra("itype");
                // The id "000" is mapped to null, so that choice sends no invoice id with the
                // order.
                memberinvoiceid = iid.equals("000") ? null : iid;
                // For itype "0" both label 3 and label 1 become empty and label 2 shows the
                // no-invoice text; "1" selects the personal label and any other value the company
                // label.
                tvFillorderInvoice3.setText(itype.equals("0") ? ("") : ("商品详情"));
                tvFillorderInvoice1.setText(itype.equals("0") ? ("") : ("纸质发票"));
                tvFillorderInvoice2.setText(itype.equals("1") ? ("个人") : (itype.equals("0") ? "没有发票" : "企业"));
                break;

            case Constants.REQUEST_CODE_ORDER_COUPON://使用优惠券
                cid = data.getStringExtra("cid");
                cmoney = data.getStringExtra("money");
                membervouchersid = data.getStringExtra("membercouponId");
                // If any of the three coupon extras is missing, the method returns before changing
                // labels or the payment, but the fields already hold the new values, possibly
                // null.
                if (cid == null || cmoney == null || membervouchersid == null) return;
                tvFillorderCoupon1.setText("已使用优惠券 抵扣￥" + cmoney);
                tvFillorderCoupon2.setText(cid);
                tvFillorderDeduction1.setText("您已使用优惠券");
                tvFillorderDeduction2.setText("无法同时使用积分");
                // The reduction starts from the bean's original shouldpay, not the currently shown
                // payment, so picking a second coupon replaces the first instead of stacking:
                // shouldpay "100" and money "20" show 80.0.
                double before = 0;
                if (type == 1) {
                    before = Double.valueOf(bean.getNowVo().getShouldpay());
                } else if (type == 0) {
                    before = Double.valueOf(bean.getVo().getShouldpay());
                }
                // cmoney is parsed as an int, so the coupon amount has to be a whole number
                // string.
                int couponmoney = Integer.valueOf(cmoney);
                // Setting deduction1 to its "您已使用" text above is what later makes the points
                // request skip opening its dialog.
                tvFillorderPayment.setText("" + (before - couponmoney));
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.rl_fillorder_address, R.id.rl_fillorder_good, R.id.rl_fillorder_payway, R.id.rl_fillorder_invoice, R.id.rl_fillorder_coupon, R.id.rl_fillorder_deduction, R.id.tv_fillorder_commitorder})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_fillorder_address://选择地址
                // Address selection sends no extras of its own; whatever extras the shared intent
                // already holds go along with it.
                intent.setClass(FillOrderActivity.this, ChooseAddressActivity.class);
                startActivityForResult(intent, Constants.REQUEST_CODE_ORDER_ADDRESS);
                break;
            case R.id.rl_fillorder_payway://支付方式
                intent.setClass(FillOrderActivity.this, PayWayActivity.class);
                // The current payment choice is passed only once both id and name are set, so the
                // picker can show it as preselected.
                if (!TextUtils.isEmpty(pid) && !TextUtils.isEmpty(pname)) {
                    intent.putExtra("pid", pid);
                    intent.putExtra("pname", pname);
                }
                startActivityForResult(intent, Constants.REQUEST_CODE_ORDER_PAYWAY);
                break;
            case R.id.rl_fillorder_invoice://选择发票
                intent.setClass(FillOrderActivity.this, InvoiceActivity.class);
                // itype and iid are null before the first invoice pick and are passed as they are.
                intent.putExtra("type", itype);
                intent.putExtra("iid", iid);
                startActivityForResult(intent, Constants.REQUEST_CODE_ORDER_INVOICE);
                break;
            case R.id.rl_fillorder_good://商品详情
                intent.setClass(FillOrderActivity.this, OrderGoodsActivity.class);
                // The goods screen is started without waiting for a result; it gets the whole bean
                // and the type so it can read the matching view object.
                intent.putExtra("bean", bean);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            case R.id.rl_fillorder_coupon://选择优惠券
                // Coupons are blocked once points are applied, detected either by usepoints being
                // set or by the deduction label starting with "可使用", which the points confirm
                // handler writes.
                if (usepoints == null && !tvFillorderDeduction1.getText().toString().startsWith("可使用")) {//查看优惠券列表
                    intent.setClass(FillOrderActivity.this, CouponActivity.class);
                    // The currently displayed payment is sent as the goods amount, so a points
                    // reduction already shown would lower it.
                    intent.putExtra("Goodsmoney", tvFillorderPayment.getText().toString());
                    startActivityForResult(intent, Constants.REQUEST_CODE_ORDER_COUPON);
                } else {
                    ToastUtil.showShortToast(FillOrderActivity.this, "优惠券和积分只能使用一样哦");
                }
                break;
            case R.id.rl_fillorder_deduction:
                // Points can be used only while no coupon id is stored.
                if (membervouchersid == null) {//积分和优惠券只能使用其中一种
                    // A fresh dialog view is inflated for each tap, so every dialog gets its own
                    // input field.
                    View inflate = LayoutInflater.from(this).inflate(R.layout.pop_item_deduction, null, true);
                    doPostFordeduction(inflate);
                } else {
                    ToastUtil.showShortToast(FillOrderActivity.this, "优惠券和积分只能使用一样哦");
                }
                break;
            case R.id.tv_fillorder_commitorder:
                // Address is checked before payment way, so with both missing only the address
                // message is shown.
                if (TextUtils.isEmpty(memberdeliveraddressid)) {
                    ToastUtil.showShortToast(this, "您还未选择收货地址");
                } else {
                    if (TextUtils.isEmpty(pid)) {
                        ToastUtil.showShortToast(this, "您还未选择支付方式");
                    } else {
                        doPost();//提交订单请求
                    }
                }
                break;
        }
    }

    //积分请求
    private void doPostFordeduction(final View view) {
        // Loads the member's current points and, if any are available, opens a dialog around the
        // passed view so the user can enter how many to use.
        HttpUtils.FindMember4App(this, SPUtil.getInstance(this).loadToken(), SPUtil.getInstance(this).loadMemberID(), new ResultCallback<FindMember4AppBean>() {

            // A failed request is dropped without a message or log.
            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(final FindMember4AppBean response) {
                if (response != null && response.isSucflag()) {
                    if (response.getMember().getIntegration() > 0) {
                        // No dialog opens once the coupon flow has marked the deduction label with
                        // "您已使用".
                        if (!tvFillorderDeduction1.getText().toString().startsWith("您已使用")) {
                            intergration = response.getMember().getIntegration();
                            et = (EditText) view.findViewById(R.id.edt_deduction_one);
                            //比较应付款和积分
                            if (type == 1) {
                                yuan = Double.valueOf(bean.getNowVo().getShouldpay());
                            } else if (type == 0) {
                                yuan = Double.valueOf(bean.getVo().getShouldpay());
                            }
                            // The prefilled value is capped at what covers the whole payment: yuan
                            // 100 with rate 0.01 allows 10000 points, so a member with 3000 points
                            // gets 3000 and one with 20000 gets 10000.
                            if (intergration >= (yuan / usedpointalgorithm)) {
                                et.setText((int) (yuan / usedpointalgorithm) + "");
                            } else {
                                et.setText(intergration + "");//填写积分输入框内容
                            }
                            new AlertDialog.Builder(FillOrderActivity.this)
                                    .setTitle("填写积分")
                                    .setMessage("你可使用的积分为 :" + intergration)
                                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            String etText = et.getText().toString().trim();
                                            // Input is accepted only if non-empty and no greater
                                            // than both the member's points and the cap;
                                            // non-numeric text makes parseDouble throw.
                                            if (!etText.isEmpty() && intergration >= Double.parseDouble(etText) && Double.parseDouble(etText) <= (yuan / usedpointalgorithm)) {
                                                tvFillorderDeduction1.setText("可使用积分");
                                                usepoints = etText;
                                                tvFillorderDeduction2.setText(usepoints);
                                                double d = Double.parseDouble(usepoints);
                                                // Continuing the example, 3000 points times 0.01
                                                // deducts 30, so the payment shows 70.0.
                                                double dMoney = d * usedpointalgorithm;
                                                // The payment is recomputed from yuan each time, so
                                                // confirming again replaces the earlier deduction
                                                // instead of adding to it.
                                                tvFillorderPayment.setText("" + (yuan - dMoney));
                                            } else {
                                                ToastUtil.showShortToast(FillOrderActivity.this, "请输入正确的积分数");
                                            }
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .setIcon(R.mipmap.ic_launcher)
                                    .setView(view)
                                    .show();
                        }
                    } else {
                        ToastUtil.showShortToast(FillOrderActivity.this, "您还没有可用积分");
                    }
                } else {
                    ToastUtil.showShortToast(FillOrderActivity.this, "网络异常");
                }
            }
        });
    }

    //提交订单
    private void doPost() {
        // The loading dialog is closed in both onError and onResponse of either request.
        showLoadingDialog();
        Log.i("testjiyou", membervouchersid + "/" + usepoints);
        // Cart orders send the ids extra; every other type goes through buyNowSaveOrder with the
        // single product id and a fixed "1".
        if (type == 0) {
            HttpUtils.saveOrderT4App(this, SPUtil.getInstance(this).loadToken(), SPUtil.getInstance(this).loadMemberID(), memberdeliveraddressid, pid,
                    memberinvoiceid, businessid, membervouchersid, ids, usepoints, shopid, new ResultCallback<SaveOrderT4AppBean>() {
                        @Override
                        public void onError(Call call, Exception e) {
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onResponse(SaveOrderT4AppBean saveOrderT4AppBean) {
                            dismissLoadingDialog();
                            // A response with sucflag false falls through both branches with no
                            // message.
                            if (saveOrderT4AppBean == null) {
                                ToastUtil.showShortToast(FillOrderActivity.this, "订单提交未成功");
                            } else if (saveOrderT4AppBean.isSucflag()) {
                                payOrdername = saveOrderT4AppBean.getOrderT().getOrdername();
                                payOrderid = saveOrderT4AppBean.getOrderT().getOrderid();
                                // The charged amount is read back from the payment label, so that
                                // label has to hold a plain number at this point.
                                shouldpay = Double.valueOf(tvFillorderPayment.getText().toString());
                                ToastUtil.showShortToast(FillOrderActivity.this, "订单已提交成功");
                                // payOrderid and payOrdername are set before this call because the
                                // payment paths read them from fields.
                                isOrderDelivery(saveOrderT4AppBean);//判断支付状态
                            }
                        }
                    });
        } else {//直接立即购买
            // Reads the product from the buy-now view, so this branch needs bean to have been
            // replaced by a successful buyNow response.
            final String productid = bean.getNowVo().getProductT().getProductid();
            HttpUtils.buyNowSaveOrder(FillOrderActivity.this, SPUtil.getInstance(FillOrderActivity.this).loadToken(),
                    SPUtil.getInstance(FillOrderActivity.this).loadMemberID(), memberdeliveraddressid,
                    pid, memberinvoiceid, businessid, membervouchersid, productid, usepoints, shopid, "1", new ResultCallback<SaveOrderT4AppBean>() {
                        @Override
                        public void onError(Call call, Exception e) {
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onResponse(SaveOrderT4AppBean response) {
                            dismissLoadingDialog();
                            if (response != null && response.isSucflag()) {
                                ToastUtil.showLongToast(FillOrderActivity.this, "订单提交成功");
                                payOrdername = response.getOrderT().getOrdername();
                                payOrderid = response.getOrderT().getOrderid();
                                shouldpay = Double.valueOf(tvFillorderPayment.getText().toString());
                                isOrderDelivery(response);//判断支付状态
                            } else {
                                ToastUtil.showLongToast(FillOrderActivity.this, "订单提交失败");
                            }
                        }
                    });
        }
    }


    //判断是否货到付款
    public void isOrderDelivery(final SaveOrderT4AppBean saveOrderT4AppBean) {
        // Orders whose status equals the cash-on-delivery constant go straight to PayOnDelivery;
        // the others are routed by the saved payment name, and a name matching neither label
        // starts no payment.
        if (saveOrderT4AppBean != null) {
            if (saveOrderT4AppBean.getOrderT().getOrderstatus().equals(Constants.STATUS_ORDER_PAYMENTAFTERARRIVAL)) {//货到付款
                Bundle bun = new Bundle();
                bun.putString("number", saveOrderT4AppBean.getOrderT().getOrderid());
                bun.putString("money", "" + shouldpay);
                bun.putString("orderstatus", saveOrderT4AppBean.getOrderT().getOrderstatus());
                StartActivityUtil.start(FillOrderActivity.this, PayOnDelivery.class, bun);
                // The activity closes after handing off, so back does not return to the filled
                // form.
                finish();
            } else {
                if (saveOrderT4AppBean.getOrderT().getPaymentname().equals("支付宝")) {
                    if (payOrderid != null) {
                        // AsyncPay handles the 支付宝-named payment; its callbacks only report the
                        // outcome, and only success opens PayOnDelivery with the order id, amount
                        // and status.
                        AsyncPay pay = new AsyncPay(this);
                        pay.setOnPayCallBack(new AsyncPay.OnPayCallBack() {
                            @Override
                            public void onSucess() {
                                ToastUtil.showShortToast(FillOrderActivity.this, "支付成功");
                                Intent intent = new Intent(FillOrderActivity.this, PayOnDelivery.class);
                                intent.putExtra("number", payOrderid);
                                intent.putExtra("money", shouldpay + "");
                                intent.putExtra("orderstatus", saveOrderT4AppBean.getOrderT().getOrderstatus());
                                startActivity(intent);
                            }

                            @Override
                            public void onCancel() {
                                ToastUtil.showShortToast(FillOrderActivity.this, "支付失败");
                            }

                            @Override
                            public void onWait() {
                                ToastUtil.showShortToast(FillOrderActivity.this, "支付结果确认中");
                            }
                        });
                        // The order id is passed as both the first and fourth argument and the
                        // amount as a string; finish() follows pay() directly instead of waiting
                        // for a callback.
                        pay.pay(payOrderid, payOrdername, shouldpay + "", payOrderid, "http://203.0.113.10:8080/shop/app/pay/paySuccess4App.action");
                        finish();
                    }
                } else if (saveOrderT4AppBean.getOrderT().getPaymentname().equals("微信")) {
                    // The WeChat path needs a non-empty order id, because doWXPay builds its
                    // request from payOrderid.
                    if (!TextUtils.isEmpty(payOrderid)) {
                        doWXPay();
                    }
                }
            }
        }
    }


    //微信支付
    public void doWXPay() {
        // Fetches signed pay parameters for payOrderid from the server and hands them to the
        // WeChat client through msgApi.
        HttpUtils.Wxpay4App(FillOrderActivity.this, payOrderid, new ResultCallback<Wxpay4AppBean>() {


            @Override
            public void onError(Call call, Exception e) {
                // On error only a log line is written; no toast is shown and the activity stays
                // open.
                Log.i("error2", "异常" + e.getMessage());
            }

            @Override
            public void onResponse(Wxpay4AppBean response) {
                if (response != null && response.isSucflag()) {
                    PayReq req = new PayReq();
                    // Every PayReq field is copied from the server's WXparam, so this step signs
                    // or alters nothing on its own.
                    req.appId = response.getWXparamVo().getWXparam().getAppid();
                    req.partnerId = response.getWXparamVo().getWXparam().getPartnerid();
                    req.prepayId = response.getWXparamVo().getWXparam().getPrepayid();
                    req.nonceStr = response.getWXparamVo().getWXparam().getNoncestr();
                    // The timestamp is turned into a string because PayReq holds it as text.
                    req.timeStamp = response.getWXparamVo().getWXparam().getTimestamp() + "";
                    req.packageValue = response.getWXparamVo().getWXparam().getPackages();
                    req.sign = response.getWXparamVo().getWXparam().getSign();
                    req.extData = "app data";
                    // sendReq only hands the request to the WeChat client, and finish() follows
                    // straight away, so the payment result is not handled in this activity.
                    msgApi.sendReq(req);
                    finish();
                } else {
                    // A null or unsuccessful response keeps the activity open so the member can
                    // try again.
                    ToastUtil.showShortToast(FillOrderActivity.this, "获取Id失败,检查网络");
                }
            }

        });
    }

}

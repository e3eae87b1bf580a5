/*
 * Shows one product's details in a vertical list fed by GoodDetailsOneAdapter, loading the product
 * named by the goodsid extra of the launching intent. onCreate binds views, then init reads the
 * extras and builds an empty adapter, doPost requests the product, and setListener wires handlers
 * to the adapter and views. The chosen spec lives in productid and stock, set either when the
 * server returns exactly one spec or when the spec picker returns a position. Buying, adding to
 * cart and favoriting each first send a logged-out user to login, then refuse to act until both
 * values are set. The cart badge is re-fetched on every onStart and after each successful add.
 */
package com.rendalia.ui.activity.category;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rendalia.R;
import com.rendalia.adapter.GoodDetailsOneAdapter;
import com.rendalia.base.BaseActivity;
import com.rendalia.entity.DeleteFavorite4AppBean;
import com.rendalia.entity.FindMyCart4AppBean;
import com.rendalia.entity.FindProductsInfo4AppBean;
import com.rendalia.entity.SaveCart4AppBean;
import com.rendalia.entity.SaveFavorite4AppBean;
import com.rendalia.http.HttpUtils;
import com.rendalia.http.ResultCallback;
import com.rendalia.minterface.IOnItemClickListener;
import com.rendalia.ui.activity.MainActivity;
import com.rendalia.ui.activity.cart.FillOrderActivity;
import com.rendalia.ui.activity.login.LoginActivity;
import com.rendalia.ui.activity.my.CommentDisplayActivity;
import com.rendalia.utils.SPUtil;
import com.rendalia.utils.ToastUtil;

import okhttp3.Call;

/**商品详细信息页面
 * 携带的参数是 ：goodsid
 */
public class GoodDetailsOneActivity extends BaseActivity{
    @Bind(R.id.rb_gooddetails_star) CheckBox rb_star;
    @Bind(R.id.tv_gooddetail_buy) TextView tv_buy;
    @Bind(R.id.tv_gooddetail_addcart) TextView tv_addcart;
    @Bind(R.id.rl_gooddetail_lookcart) RelativeLayout rl_lookcart;
    @Bind(R.id.tv_gooddetail_number) TextView tv_number;
    @Bind(R.id.recycleview_gooddetail) RecyclerView recyclerView;
    @Bind(R.id.iv_back) ImageView back;
    private LinearLayoutManager mgr;
    private GoodDetailsOneAdapter adapter;
    private int currentPage;
    private String goodsid;
    /**
     * Mirror of the server's favorite state. It changes only in doPost or in a successful save or
     * delete reply, and the star checkbox is forced to follow it.
     */
    private boolean isFavorite = false;
    private Bundle extras;
    private FindProductsInfo4AppBean productsInfo;
    private FindProductsInfo4AppBean.GoodsTBean goods;
    /**
     * productid and stock describe the currently chosen spec: productid stays null and stock 0
     * until a spec is known.
     */
    private String productid;
    /**
     * Needed to delete the favorite; it comes from the product reply or from a successful save.
     */
    private String favoriteid;
    private int stock;

    private int lineSize;
    /**
     * Runs on first show and again each time the user comes back from another screen, such as the
     * cart, so the badge count is fetched anew.
     */
    @Override
    protected void onStart() {
        super.onStart();
        doCartNumChange();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_gooddetailone);

        // init must run after bind because it configures recyclerView, and before setListener
        // because that registers a listener on the adapter. doPost only starts the request; its
        // reply fills the adapter later.
        ButterKnife.bind(this);
        init();
        doPost();
        setListener();
    }
    private void doPost() {
        showLoadingDialog();
        // The reply carries isfavorite and favoriteid as well as the product, so the star is set
        // up by this same request.
        HttpUtils.findProductsInfo4App(this, SPUtil.getInstance(this).loadToken(), goodsid, SPUtil.getInstance(this).loadMemberID(), new ResultCallback<FindProductsInfo4AppBean>() {
            @Override
            public void onError(Call call, Exception e) {
                //服务器异常1
                dismissLoadingDialog();
                // Appending an empty string turns a null message into the text "null", because Log
                // rejects a null message.
                Log.i("error1",e.getMessage() + "");
            }
            @Override
            public void onResponse(FindProductsInfo4AppBean findProductsInfo4AppBean) {
                dismissLoadingDialog();
                productsInfo = findProductsInfo4AppBean;
                if (productsInfo != null && productsInfo.getGoodsT() == null){
                    Log.i("isnull","GoodDetailsOneActivity");
                }
                // On a null reply or a false flag, closing the dialog is all that happens, and the
                // list stays empty.
                if (productsInfo != null && productsInfo.isSucflag()){
                    isFavorite = productsInfo.isIsfavorite();
                    favoriteid = productsInfo.getFavoriteid();
                    Log.i("favorite1",""+favoriteid);
                    rb_star.setChecked(isFavorite);
                    goods = productsInfo.getGoodsT();
                    if (goods !=null ){
                        // The server's goodsid replaces the one from the intent for the later cart
                        // request.
                        goodsid = goods.getGoodsid();
                    }else {
                        Log.i("goodsid","可能null");
                    }
                    // The dialog is non-blocking and cannot be cancelled, so both buttons close
                    // the page. The code below still runs and fills the list behind it.
                    if ((productsInfo.getProductlists() == null || productsInfo.getProductlists().size() == 0)){
                        // 没有商品规格，说明商品已下架
                         new AlertDialog.Builder(GoodDetailsOneActivity.this)
                                 .setTitle("当前商品已下架")
                                 .setIcon(R.mipmap.ic_launcher)
                                 .setCancelable(false)
                                 .setPositiveButton("确定",
                                         new DialogInterface.OnClickListener() {
                                             @Override
                                             public void onClick(DialogInterface dialog, int which) {
                                                 finish();
                                             }
                                         })
                                 .setNegativeButton("返回", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                         .show();
                    }
                    // Only a product with exactly one spec has it chosen automatically. With
                    // several specs, productid stays unset until the picker returns a position.
                    if (productsInfo.getVolist().size() == 1){
                        productid = productsInfo.getVolist().get(0).getProductT().getProductid();
                        stock = productsInfo.getVolist().get(0).getProductT().getStock();
                    }
                    adapter.setData(goods,productsInfo);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * By the time this runs, the checked-change listener has already snapped the box back to
     * isFavorite. collect therefore receives the state before the tap.
     */
    @OnClick(R.id.rb_gooddetails_star)
    void onStar(View v){
        if (TextUtils.isEmpty(SPUtil.getInstance(this).loadUser())) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }else collect(isFavorite);
    }
    @OnClick(R.id.rl_gooddetail_lookcart)
    void lookCart(View v){
        if (TextUtils.isEmpty(SPUtil.getInstance(this).loadUser())) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("pageNum",true);
        startActivity(intent);}
    }
    /**
     * FillOrderActivity is opened with type 1 and the single chosen productid as ids.
     */
    @OnClick(R.id.tv_gooddetail_buy)
    void buy_now(){
        if (TextUtils.isEmpty(SPUtil.getInstance(this).loadUser())) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }else {
            // productid is checked before stock: with no spec chosen, stock is still 0.
            if (productid != null && !productid.equals("")){
                if (stock > 0){
                    Intent intent = new Intent(this, FillOrderActivity.class);
                    Bundle bundle =new Bundle();
                    intent.putExtras(bundle);
                    intent.putExtra("type",1);
                    intent.putExtra("ids",productid);
                    startActivity(intent);
                }else {
                    ToastUtil.showLongToast(this,"该规格商品库存为零,请选择其他商品");
                }
            }else {
                ToastUtil.showLongToast(this,"请选择商品规格");
            }
        }
    }
    @OnClick(R.id.tv_gooddetail_addcart)
    void addCart(View v){
        if (TextUtils.isEmpty(SPUtil.getInstance(this).loadUser())) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }else postAddCart();
    }
    private void postAddCart() {
        // Same checks and order as buy_now: a non-empty productid first, then stock.
        if (productid != null && !productid.equals("")){
            if (stock > 0){
                HttpUtils.saveCart4App(this, SPUtil.getInstance(this).loadToken(), SPUtil.getInstance(this).loadMemberID(), goodsid, productid, "1", "0", new ResultCallback<SaveCart4AppBean>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        //服务器异常1
                    }
                    @Override
                    public void onResponse(SaveCart4AppBean saveCart4AppBean) {
                        if (saveCart4AppBean != null && saveCart4AppBean.isSucflag()){
                            ToastUtil.showShortToast(GoodDetailsOneActivity.this,"添加购物车成功");
                            // Only a successful add re-fetches the badge. Errors show nothing, or
                            // show a toast when the flag is false.
                            doCartNumChange();
                        }else {
                            ToastUtil.showShortToast(GoodDetailsOneActivity.this,"服务器异常");
                        }
                    }
                });
            }else {
                ToastUtil.showLongToast(GoodDetailsOneActivity.this,"该规格商品库存为零,请选择其他商品");
            }
        }else {
            ToastUtil.showLongToast(GoodDetailsOneActivity.this,"请选择商品规格");
        }
    }
    /**
     * Sends the request that flips the stored state: a true isfavorite deletes by favoriteid, and
     * false saves by productid. The star is unclickable while a request is in flight and made
     * clickable again in every callback and in the no-id branch. This stops a second tap from
     * starting a parallel request.
     */
    private void collect(boolean isfavorite) {
        if (productid != null && !productid.equals("")){
            if (stock > 0){
                rb_star.setClickable(false);
                if (isfavorite){
                    // Removing a favorite needs the favoriteid from the server; without it the tap
                    // only logs and the star is enabled again.
                    if (!TextUtils.isEmpty(favoriteid) && rb_star.isChecked()){
                        // 取消收藏
                        HttpUtils.deleteFavorite4App(this, SPUtil.getInstance(this).loadToken(), favoriteid, SPUtil.getInstance(this).loadMemberID(), new ResultCallback<DeleteFavorite4AppBean>() {
                            @Override
                            public void onError(Call call, Exception e) {
                                //服务器异常1
                                rb_star.setClickable(true);
                                // The delete did not happen, and isFavorite is still true, so the
                                // star is shown checked again.
                                rb_star.setChecked(true);
                            }
                            @Override
                            public void onResponse(DeleteFavorite4AppBean deleteFavorite4AppBean) {
                                rb_star.setClickable(true);
                                // On a false flag, isFavorite stays true and the star keeps its
                                // checked look.
                                if (deleteFavorite4AppBean != null && deleteFavorite4AppBean.isSucflag()){
                                    // isFavorite must change before setChecked, because the
                                    // checked-change listener resets the box to isFavorite. In the
                                    // other order, the star would stay checked.
                                    isFavorite = false;
                                    rb_star.setChecked(isFavorite);
                                    ToastUtil.showShortToast(GoodDetailsOneActivity.this,"取消收藏");
                                }
                            }
                        });
                    }else {
                        rb_star.setClickable(true);
                        Log.i("favoriteid",""+favoriteid);
                    }
                }else {
                    HttpUtils.saveFavorite4App(this, SPUtil.getInstance(this).loadToken(), productid, SPUtil.getInstance(this).loadMemberID(), new ResultCallback<SaveFavorite4AppBean>() {
                        @Override
                        public void onError(Call call, Exception e) {
                            rb_star.setClickable(true);
                            // The save failed and isFavorite is still false, so the star stays
                            // unchecked.
                            rb_star.setChecked(false);
                        }
                        @Override
                        public void onResponse(SaveFavorite4AppBean saveFavorite4AppBean) {
                            rb_star.setClickable(true);
                            if (saveFavorite4AppBean != null && saveFavorite4AppBean.isSucflag()){
                                // Same ordering rule as in the delete reply. The new favoriteid is
                                // kept so a later tap can delete the favorite without reloading
                                // the page.
                                isFavorite = true;
                                favoriteid = saveFavorite4AppBean.getFavoriteid();
                                rb_star.setChecked(isFavorite);
                                ToastUtil.showShortToast(GoodDetailsOneActivity.this,"收藏成功");

                            }
                        }
                    });
                }
            }else {
                ToastUtil.showShortToast(GoodDetailsOneActivity.this,"该规格商品库存为零,请选择其他商品");
            }
        }else {
            ToastUtil.showShortToast(GoodDetailsOneActivity.this,"请选择商品规格");
        }
    }
    private void setListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter.setOnItemClickListener(new IOnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                switch (view.getId()){
                    // Opens the spec picker with the whole serialized product under "bean", using
                    // request code 257. The chosen position comes back through onActivityResult.
                    case R.id.rl_item_gooddetailone_specification://弹出界面
                        Intent intent = new Intent(GoodDetailsOneActivity.this,GoodDetailSpecificationActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean",productsInfo);
                        intent.putExtras(bundle);
                        startActivityForResult(intent,257);
                        break;
                    case R.id.rl_item_gooddetailone_evaluatetitle://进入评论
                        Intent intent1 = new Intent(GoodDetailsOneActivity.this,CommentDisplayActivity.class);
                        // The comments screen receives the same extras this page was opened with,
                        // goodsid included.
                        intent1.putExtras(extras);
                        startActivity(intent1);
                        break;
                }
            }
        });
        rb_star.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Any check change, whether from a tap or from code, snaps back to isFavorite.
                // CompoundButton reports only real changes, so the snap-back fires this listener
                // once more and then stops.
                rb_star.setChecked(isFavorite);//不能让外面的界面直接更改这个值.
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode being 257, and ignores requestCode.
        if (resultCode == 257){//resultcode看返回的是哪个界面
            // A missing position gives -1: the adapter is still told, but productid, goodsid and
            // stock keep their earlier values. For example, position 2 takes all three from volist
            // entry 2.
            int skuPosition = data.getIntExtra("position",-1);
            adapter.setSkuPosition(skuPosition);
            adapter.setData(goods,productsInfo);
            adapter.notifyDataSetChanged();
            if (skuPosition >= 0){
                productid = productsInfo.getVolist().get(skuPosition).getProductT().getProductid();
                goodsid = productsInfo.getVolist().get(skuPosition).getProductT().getGoodsid();
                stock = productsInfo.getVolist().get(skuPosition).getProductT().getStock();
            Log.i("skuselect",""+skuPosition);}
        }
    }
    private void changeData(String info){
    }
    /**
     * Reads goodsid from the intent's extras, which are kept for the comments screen. The adapter
     * starts with null goods and productsInfo until doPost's reply supplies them.
     */
    private void init() {
        Intent intent = getIntent();
        extras = intent.getExtras();
        goodsid = extras.getString("goodsid");
        mgr = new LinearLayoutManager(this);
        mgr.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mgr);
        adapter = new GoodDetailsOneAdapter(this,goods,productsInfo);
        recyclerView.setAdapter(adapter);
    }
    /**
     * Shows the number of entries in cartvolist, not the summed quantities, on the badge. The
     * badge is hidden when the list is empty or when SPUtil reports the user as not logged in.
     * Errors and failed replies leave the badge as it was.
     */
    public  void doCartNumChange() {
        HttpUtils.findMyCart4App(this, SPUtil.getInstance(this).loadToken(), SPUtil.getInstance(this).loadMemberID(), new ResultCallback<FindMyCart4AppBean>() {
            @Override
            public void onError(Call call, Exception e) {
                //服务器异常
            }
            @Override
            public void onResponse(FindMyCart4AppBean response) {
                if (response != null && response.isSucflag()){
                    if (SPUtil.getInstance(GoodDetailsOneActivity.this).getIsLog()){
                        if (response.getCartvolist().size() > 0){
                            tv_number.setVisibility(View.VISIBLE);
                            tv_number.setText(""+response.getCartvolist().size());
                        }else {
                            tv_number.setVisibility(View.GONE);
                        }
                    }else {
                        tv_number.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
}

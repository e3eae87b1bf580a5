/*
 * Hosts the four main tabs (home, category, cart and my), each backed by a fragment and switched
 * through FragmentTabAdapter using bound check boxes and labels. On creation it binds the views,
 * builds the tabs, and starts a background thread that registers the device's ANDROID_ID for a
 * token. After a successful registration, and on every onStart, it asks the server for the cart
 * and shows the item count on the cart badge. The back key either hides the category filter panel
 * or closes the activity.
 */
package com.rendalia.ui.activity;

import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.rendalia.R;
import com.rendalia.adapter.FragmentTabAdapter;
import com.rendalia.base.BaseActivity;
import com.rendalia.entity.FindMyCart4AppBean;
import com.rendalia.entity.RegisterUuid4AppBean;
import com.rendalia.http.HttpUtils;
import com.rendalia.http.ResultCallback;
import com.rendalia.ui.fragment.CartFragment;
import com.rendalia.ui.fragment.CategoryFragment;
import com.rendalia.ui.fragment.HomeFragment;
import com.rendalia.ui.fragment.MyFragment;
import com.rendalia.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MainActivity extends BaseActivity {
    private String TAG = "mainactivity";
    @Bind(R.id.main_cb_home)
    CheckBox cbHome;
    @Bind(R.id.main_cb_classify)
    CheckBox cbClassify;
    @Bind(R.id.main_cb_shopcart)
    CheckBox cbShopCart;
    @Bind(R.id.main_cb_my)
    CheckBox cbMy;
    @Bind(R.id.txt_zhuye)
    TextView cbTxtHome;
    @Bind(R.id.txt_fenlei)
    TextView cbTxtClassify;
    @Bind(R.id.txt_shop)
    TextView cbTxtShopCart;
    @Bind(R.id.txt_wode)
    TextView cbTxtMy;
    @Bind(R.id.txt_describe)
    public TextView cbTxtShopDescribe;
    /**
     * Tab labels in the order home, category, cart, my, matching the fragment list built in
     * initView.
     */
    ArrayList<TextView> mTextView;
    private String navid;
    private String ltypeid;
    public FragmentTabAdapter fragmentTabAdapter;
    /**
     * Filled first from SPUtil and then replaced by a successful registration. doCartNumChange
     * reads the token from SPUtil rather than from this field.
     */
    private String token;
    public HomeFragment homeFragment;
    public CategoryFragment categoryFragment;
    public CartFragment cartFragment;
    public MyFragment myFragment;
    private long exitTime;
    boolean openCart = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView and precede initView, which reads the bound fields;
        // otherwise those fields would still be null.
        ButterKnife.bind(this);
        initView();
        new Thread(new Runnable() {
            @Override
            public void run() {
                getToken();
                doPost();
            }
        }).start();
    }




    public CategoryFragment getCategoryFragment() {
        return categoryFragment;
    }

    public HomeFragment getHomeFragment() {
        return homeFragment;
    }

    private void doPost() {
    }

    private void initView() {
        mTextView = new ArrayList<>();

        mTextView.add(cbTxtHome);
        mTextView.add(cbTxtClassify);
        mTextView.add(cbTxtShopCart);
        mTextView.add(cbTxtMy);
        List<Fragment> fragments = new ArrayList<>();
        homeFragment = new HomeFragment();
        categoryFragment = new CategoryFragment();
        cartFragment = new CartFragment();
        myFragment = new MyFragment();
        fragments.add(homeFragment);
        fragments.add(categoryFragment);
        fragments.add(cartFragment);
        fragments.add(myFragment);
        // Fragments, labels and check boxes are all passed in the same home, category, cart, my
        // order.
        fragmentTabAdapter = new FragmentTabAdapter(this, getSupportFragmentManager(), fragments, R.id.fltabcontent, mTextView, cbHome, cbClassify, cbShopCart, cbMy);
        // Reads the Intent extra "pageNum" as a boolean, false when absent. When it is true, the
        // cart check box starts checked.
        openCart = getIntent().getBooleanExtra("pageNum", false);
        cbShopCart.setChecked(openCart);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Trace of the back key: on the category tab with getflag() true, the filter panel is
        // hidden and the event is consumed. On any other tab, including category with the flag
        // false, the activity finishes and the event also reaches super. On the home tab, finish()
        // runs before the category check and again after it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Fragment currFragment = fragmentTabAdapter.getCurrentFragment();
            // 如果当前是首页，则返回退出程序
            if (null != homeFragment && currFragment == homeFragment) {
                finish();

            }
            /* 如果当前是分类页已经选中，隐藏筛选条件，并返回true（不响应默认的back事件） */
            if (null != categoryFragment && categoryFragment.getflag()
                    && currFragment == categoryFragment) {
                categoryFragment.hideCategoryShaixuan();
                return true;
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    public void getToken() {
        // Loads the saved token first, so the field keeps the old value whenever registration
        // fails or returns sucflag false; those two paths only log.
        token = SPUtil.getInstance(application).loadToken();
        String androidId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        HttpUtils.registerUuid4App(this, androidId, new ResultCallback<RegisterUuid4AppBean>() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                Log.i("tag", "onResponse: error ");
            }

            @Override
            public void onResponse( RegisterUuid4AppBean registerUuid4AppBean) {
                if(registerUuid4AppBean.isSucflag()){
                    Log.i("tag", "onResponse: token received");
                    // The new token is saved before the badge refresh, because doCartNumChange
                    // loads the token from SPUtil.
                    SPUtil.getInstance(application).saveToken(registerUuid4AppBean.getToken());
                    token = registerUuid4AppBean.getToken();
                    doCartNumChange();
                }else{
                    Log.i("tag", "onResponse: "+"registerUuid4AppBean");
                }
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshes the badge on every start, including returns from other screens. On a first
        // launch this may run before registration saves a token, and a successful registration
        // then calls doCartNumChange again.
        doCartNumChange();
    }

    public String getNavid() {
        return navid;
    }

    private void setNavid(String id) {
        this.navid = id;
    }

    private void setLtypeid(String id) {
        this.ltypeid = id;
    }

    public String getLtypeid() {
        return ltypeid;
    }
    /**
     * 查询购物车数量
     */
    public void doCartNumChange() {
        // The badge changes only on a non-null response with sucflag true. If the user is logged
        // in and the cart list is non-empty, it shows the list size (three entries show "3"). In
        // every other successful case it is hidden. Errors and failed responses leave the badge as
        // it was.
        HttpUtils.findMyCart4App(this, SPUtil.getInstance(this).loadToken(), SPUtil.getInstance(this).loadMemberID(), new ResultCallback<FindMyCart4AppBean>() {
            @Override
            public void onError(Call call, Exception e) {

            }

            @Override
            public void onResponse(FindMyCart4AppBean response) {
                if(response!=null){
                    if(response.isSucflag()){
                        if (SPUtil.getInstance(MainActivity.this).getIsLog()) {
                            if(response.getCartvolist().size()>0){
                                cbTxtShopDescribe.setVisibility(View.VISIBLE);
                                cbTxtShopDescribe.setText(""+response.getCartvolist().size());
                            }else {
                                cbTxtShopDescribe.setVisibility(View.GONE);
                            }
                        }else {
                            cbTxtShopDescribe.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }
}

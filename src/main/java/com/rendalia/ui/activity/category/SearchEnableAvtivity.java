/*
 * Shows a product search screen: it reads the first keyword from the launching Intent, asks the
 * server for matching goods and lists them in a vertical RecyclerView that pull-to-refresh
 * reloads. The view listeners and the search callback share one goodslist, the same list the
 * adapter was built with. Results are cleared and refilled in place, and the three sort headers
 * reorder that list in place before telling the adapter to redraw. Each header toggles its own
 * flag between descending and ascending, and changeImg greys all six arrow images before marking
 * the active one red. onCreate binds the views, then runs init, then setListener, then the first
 * doSearch, because each step uses what the one before it set up.
 */
package com.rendalia.ui.activity.category;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.rendalia.R;
import com.rendalia.adapter.FragmentCategoryGoodsAdapter;
import com.rendalia.base.BaseActivity;
import com.rendalia.entity.FindGoodsListByCategoryT4AppBean;
import com.rendalia.entity.FindGoodsListByCategoryT4AppBean.CategorygoodsBean;
import com.rendalia.http.HttpUtils;
import com.rendalia.http.ResultCallback;
import com.rendalia.minterface.IOnItemClickListener;
import com.rendalia.utils.SPUtil;
import com.rendalia.utils.StartActivityUtil;
import com.rendalia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import okhttp3.Call;

public class SearchEnableAvtivity extends BaseActivity {
    @Bind(R.id.category_iv_comprehensive1)
    ImageView category_iv_comprehensive1;
    @Bind(R.id.category_iv_comprehensive2)
    ImageView category_iv_comprehensive2;
    @Bind(R.id.category_iv_salesVolume1)
    ImageView category_iv_salesVolume1;
    @Bind(R.id.category_iv_salesVolume2)
    ImageView category_iv_salesVolume2;
    @Bind(R.id.category_iv_price1)
    ImageView category_iv_price1;
    @Bind(R.id.category_iv_price2)
    ImageView category_iv_price2;
    @Bind(R.id.ll_category_shaixuan)
    LinearLayout ll_category_shaixuan;
    @Bind(R.id.category_iv_categoryBack)
    ImageView category_iv_categoryBack;
    @Bind(R.id.homeCategory_et_search)
    EditText category_edt;
    @Bind(R.id.category_swipe)
    SwipeRefreshLayout swipe;
    @Bind(R.id.category_lv_goods)
    RecyclerView recyclerGoods;
    @Bind(R.id.category_ll_sortComprehensive)
    LinearLayout sortCompre;
    @Bind(R.id.category_ll_sortSalesVolume)
    LinearLayout sortSales;
    @Bind(R.id.category_ll_sortPrice)
    LinearLayout sortPrice;

    @Bind(R.id.category_cb_pickUp)
    CheckBox suaixuanCb;

    private IOnItemClickListener mListener;
    private LinearLayoutManager mgr;

    private FragmentCategoryGoodsAdapter adapterGood;
    /**
     * Only ever set to 1 in this class, so a tapped item passes currentPage - 1 = 0 to the detail
     * screen.
     */
    private int currentPage = 1;
    /**
     * Page size handed on to the detail screen; resetPage puts it back to 30.
     */
    private int lineSize = 30;
    private ArrayList<CategorygoodsBean> goodslist;

    /**
     * A true flag means the next tap on that header sorts descending. flag_com starts true, so the
     * first comprehensive tap sorts descending; flag_sale and flag_price start false, so those
     * headers begin ascending.
     */
    private boolean flag_com = true;
    private boolean flag_sale = false;
    private boolean flag_price;

    private boolean hasNext = false;

    private ArrayList<ImageView> imgList;
    /**
     * Last keyword sent to the server; pull-to-refresh repeats it.
     */
    private String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchenable);
        // Views must be bound before init and setListener touch them, and doSearch needs the list
        // and adapter that init creates.
        ButterKnife.bind(this);
        init();
        setListener();
        doSearch(keyword);
    }

    private void setListener() {
        category_iv_categoryBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchEnableAvtivity.this.finish();
            }
        });
        category_edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Every editor action is consumed by returning true, but only the search key
                // starts a query; the text is sent as typed, even when it is empty.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch(v.getText().toString());
                }
                return true;
            }
        });
        //综合排序
        sortCompre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //商品列表顺序变化
                if (flag_com) {
                    //图片切换
                    flag_com = false;
                    changeImg(0);
                    // Comparing rhs to lhs reverses the order, so sort values 1, 3, 2 become 3, 2,
                    // 1; the else branch compares lhs to rhs for ascending order. The list is
                    // sorted in place and handed back to the adapter before notifying, so the
                    // display follows the new order.
                    Collections.sort(goodslist, new Comparator<CategorygoodsBean>() {
                        @Override
                        public int compare(CategorygoodsBean lhs, CategorygoodsBean rhs) {
                            return Integer.compare(rhs.getSort(), lhs.getSort());
                        }
                    });
                    adapterGood.setData(goodslist);
                    adapterGood.notifyDataSetChanged();
                } else {
                    //图片切换
                    flag_com = true;
                    changeImg(1);
                    Collections.sort(goodslist, new Comparator<CategorygoodsBean>() {
                        @Override
                        public int compare(CategorygoodsBean lhs, CategorygoodsBean rhs) {
                            return Integer.compare(lhs.getSort(), rhs.getSort());
                        }
                    });
                    adapterGood.setData(goodslist);
                    adapterGood.notifyDataSetChanged();
                }
            }
        });

        //销量排序
        sortSales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //商品列表顺序变化
                if (flag_sale) {
                    //图片切换
                    flag_sale = false;
                    // Reached on the second tap, because flag_sale starts false: the list goes
                    // descending by getAllvsales and the reversal arrow at index 2 turns red.
                    changeImg(2);
                    //商品列表顺序变化
                    Collections.sort(goodslist, new Comparator<CategorygoodsBean>() {
                        @Override
                        public int compare(CategorygoodsBean lhs, CategorygoodsBean rhs) {
                            return Integer.compare(rhs.getAllvsales(), lhs.getAllvsales());
                        }
                    });
                    adapterGood.setData(goodslist);
                    adapterGood.notifyDataSetChanged();
                } else {
                    //图片切换
                    flag_sale = true;
                    changeImg(3);
                    //商品列表顺序变化
                    Collections.sort(goodslist, new Comparator<CategorygoodsBean>() {
                        @Override
                        public int compare(CategorygoodsBean lhs, CategorygoodsBean rhs) {
                            return Integer.compare(lhs.getAllvsales(), rhs.getAllvsales());
                        }
                    });
                    adapterGood.setData(goodslist);
                    adapterGood.notifyDataSetChanged();
                }
            }
        });

        //价格排序
        sortPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //商品列表顺序变化
                if (flag_price) {
                    //图片切换
                    flag_price = false;
                    changeImg(4);
                    //商品列表顺序变化
                    Collections.sort(goodslist, new Comparator<CategorygoodsBean>() {
                        @Override
                        public int compare(CategorygoodsBean lhs, CategorygoodsBean rhs) {
                            // Prices are compared as doubles, so fractional prices order
                            // correctly. This descending branch runs on the second tap; the first
                            // tap, with flag_price false, sorts ascending and lights index 5.
                            return Double.compare(rhs.getMinprice(), lhs.getMinprice());
                        }
                    });
                    adapterGood.setData(goodslist);
                    adapterGood.notifyDataSetChanged();
                } else {
                    //图片切换
                    flag_price = true;
                    changeImg(5);
                    //商品列表顺序变化
                    Collections.sort(goodslist, new Comparator<CategorygoodsBean>() {
                        @Override
                        public int compare(CategorygoodsBean lhs, CategorygoodsBean rhs) {
                            return Double.compare(lhs.getMinprice(), rhs.getMinprice());
                        }
                    });
                    adapterGood.setData(goodslist);
                    adapterGood.notifyDataSetChanged();
                }
            }
        });
        recyclerGoods.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastItem = mgr.findLastVisibleItemPosition();
                if (dy > 0) {//这里认为是往下或者左侧滑动了。
                    if (lastItem > adapterGood.getItemCount() - 2) {
                    }
                }

            }
        });

        // The order of these adds fixes the indexes changeImg uses: 0 and 1 for comprehensive, 2
        // and 3 for sales, 4 and 5 for price. In each pair the even index is the reversal arrow.
        imgList = new ArrayList<>();
        imgList.add(category_iv_comprehensive1);
        imgList.add(category_iv_comprehensive2);
        imgList.add(category_iv_salesVolume1);
        imgList.add(category_iv_salesVolume2);
        imgList.add(category_iv_price1);
        imgList.add(category_iv_price2);
    }

    /**
     * getExtras() is dereferenced directly, so this screen requires an Intent carrying extras; the
     * "search" value becomes the initial keyword, and doSearch keeps the last one for refresh.
     */
    private void init() {
        Intent intent = getIntent();
        keyword = intent.getExtras().getString("search");
        goodslist = new ArrayList<>();
        mgr = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerGoods.setLayoutManager(mgr);
        adapterGood = new FragmentCategoryGoodsAdapter(this, goodslist, new IOnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                // The adapter hands over a Bundle describing the tapped item, and anything else
                // would fail this cast. The paging values are added to it before
                // GoodDetailsOneActivity is opened.
                Bundle bun = (Bundle) data;
                bun.putInt("currentPage", currentPage - 1);
                bun.putInt("lineSize", lineSize);
                StartActivityUtil.start(SearchEnableAvtivity.this, GoodDetailsOneActivity.class, bun);
            }
        });
        recyclerGoods.setAdapter(adapterGood);
        //下拉刷新
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is emptied as soon as the user pulls, so if the request then fails, the
                // screen stays empty until a later search succeeds.
                resetPage();
                swipe.setRefreshing(true);
                doSearch(keyword);
            }
        });
    }

    //请求搜索结果
    public void doSearch(String keyword) {
        // Stored before the request, so a later refresh repeats this keyword even if this request
        // fails.
        this.keyword = keyword;
        HttpUtils.SearchGoods4App(this, SPUtil.getInstance(this).loadToken(), keyword, new ResultCallback<FindGoodsListByCategoryT4AppBean>() {
            @Override
            public void onError(Call call, Exception e) {
                swipe.setRefreshing(false);
                ToastUtil.showShortToast(SearchEnableAvtivity.this, "网络异常");
                // Appending an empty string turns a null exception message into the text "null".
                Log.i("error", e.getMessage() + "");
            }

            @Override
            public void onResponse(FindGoodsListByCategoryT4AppBean response) {
                swipe.setRefreshing(false);
                // Only a non-null, successful response replaces the list; otherwise the current
                // contents stay. resetPage clears goodslist before addAll, so new results replace
                // the old ones in server order, while the sort flags and arrow images keep their
                // last state.
                if (response != null) {
                    if (response.isSucflag()) {
                        resetPage();
                        goodslist.addAll(response.getCategorygoods());
                        adapterGood.setData(goodslist);
                        adapterGood.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void resetPage() {
        goodslist.clear();
        currentPage = 1;
        lineSize = 30;
    }

    // Even positions are the "reversal" arrows, odd positions the normal ones
    private void changeImg(int pos) {
        // Example: changeImg(4) greys all six images, then gives price1 the red reversal arrow;
        // changeImg(5) gives price2 the plain red arrow instead.
        if (pos % 2 == 0) {
            resetImg();
            imgList.get(pos).setImageResource(R.drawable.ic_v_red_reversal);
        } else {
            resetImg();
            imgList.get(pos).setImageResource(R.drawable.ic_v_red);
        }
    }

    private void resetImg() {
        // Even indexes get the grey reversal arrow and odd indexes the grey plain arrow, matching
        // the pairs built in setListener.
        for (int i = 0; i < imgList.size(); i++) {
            if (i % 2 == 0) {
                imgList.get(i).setImageResource(R.drawable.ic_v_gray_reversal);
            } else {
                imgList.get(i).setImageResource(R.drawable.ic_v_gray);
            }
        }
    }

    public void setIOnItemClickListener(IOnItemClickListener mListener) {
        this.mListener = mListener;
    }
}

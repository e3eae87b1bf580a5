/*
 * Shows a two-level category browser and, once a second-level category is picked, a paged goods
 * list with sorting and attribute filtering. The two panels, ll_category_root and
 * ll_category_shaixuan, are switched according to flag_shaixuan. getCategory loads the categories
 * and creates the three list adapters and mgr; before its reply, goods replies that need
 * adapterGood are dropped, or in doPost they trigger a new category request. doPost appends pages
 * to goodslist, while the sort and filter queries replace the adapter's rows from page 1 without
 * touching goodslist or currentPage. setflag, setCategory, hideCategoryRoot and
 * hideCategoryShaixuan let other code switch panels and set category ids.
 */
package com.rendalia.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.rendalia.R;
import com.rendalia.adapter.FragmentCategoryGoodsAdapter;
import com.rendalia.adapter.FragmentCategoryOneAdapter;
import com.rendalia.adapter.FragmentCategoryTwoAdapter;
import com.rendalia.adapter.PopRecyclerViewAdapter;
import com.rendalia.app.App;
import com.rendalia.base.BaseFragment;
import com.rendalia.entity.FindGoodsAttribute4AppBean;
import com.rendalia.entity.FindGoodsCategory4AppBean;
import com.rendalia.entity.FindGoodsListByCategoryT4AppBean;
import com.rendalia.http.HttpUtils;
import com.rendalia.http.ResultCallback;
import com.rendalia.minterface.IOnItemClickListener;
import com.rendalia.ui.activity.MainActivity;
import com.rendalia.ui.activity.category.GoodDetailsOneActivity;
import com.rendalia.ui.activity.category.SearchEnableAvtivity;
import com.rendalia.utils.SPUtil;
import com.rendalia.utils.StartActivityUtil;
import com.rendalia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.Call;

public class CategoryFragment extends BaseFragment {
    /**
     * Argument keys used by newInstance: ARG_PARAM1 carries the boolean read into flag_shaixuan,
     * and ARG_PARAM2 a string kept in mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and are null before it, which is
     * why setflag checks two of them for null.
     */
    @Bind(R.id.recycleview_cate1)
    RecyclerView recyclerView1;
    @Bind(R.id.recycleview_cate2)
    RecyclerView recyclerView2;
    @Bind(R.id.ll_category_root)
    LinearLayout ll_category_root;
    @Bind(R.id.category_fenlei)
    LinearLayout ll_Fenlei;
    @Bind(R.id.category_ll_pickUpRoot)
    LinearLayout ll_pop;
    @Bind(R.id.ll_category_shaixuan)
    LinearLayout ll_category_shaixuan;
    @Bind(R.id.category_iv_categoryBack)
    ImageView category_iv_categoryBack;
    @Bind(R.id.homeCategory_et_search)
    EditText category_edt;
    @Bind(R.id.category_et_search)
    EditText catagory_edt_root;
    @Bind(R.id.category_swipe)
    SwipeRefreshLayout swipe;
    @Bind(R.id.category_lv_goods)
    RecyclerView recyclerGoods;
    @Bind(R.id.category_ll_sortComprehensive)
    LinearLayout sortCompre;
    @Bind({R.id.category_ll_sortSalesVolume})
    LinearLayout sortSales;
    @Bind(R.id.category_ll_sortPrice)
    LinearLayout sortPrice;
    @Bind(R.id.category_cb_pickUp)
    CheckBox suaixuanCb;
    @Bind({R.id.category_iv_comprehensive1})
    ImageView category_iv_comprehensive1;
    @Bind({R.id.category_iv_comprehensive2})
    ImageView category_iv_comprehensive2;
    @Bind({R.id.category_iv_salesVolume1})
    ImageView category_iv_salesVolume1;
    @Bind({R.id.category_iv_salesVolume2})
    ImageView category_iv_salesVolume2;
    @Bind({R.id.category_iv_price1})
    ImageView category_iv_price1;
    @Bind({R.id.category_iv_price2})
    ImageView category_iv_price2;

    /**
     * list is the whole category reply. arylist1 holds the grade "0" entries and arylist2 all
     * other grades. arytemp holds the arylist2 entries whose parentid matches the chosen top-level
     * id, and it is the list adapterTwo shows.
     */
    private List<FindGoodsCategory4AppBean.ListGoodsCategoryTsBean> list;
    private ArrayList<FindGoodsCategory4AppBean.ListGoodsCategoryTsBean> arylist1;
    private ArrayList<FindGoodsCategory4AppBean.ListGoodsCategoryTsBean> arylist2;
    private ArrayList<FindGoodsCategory4AppBean.ListGoodsCategoryTsBean> arytemp;
    /**
     * Holds every page doPost has added since the last resetPage, in arrival order unless the
     * comprehensive sort has reordered it in place.
     */
    private ArrayList<FindGoodsListByCategoryT4AppBean.CategorygoodsBean> goodslist = new ArrayList<>();
    private FragmentCategoryOneAdapter adapterOne;
    private FragmentCategoryTwoAdapter adapterTwo;
    private FragmentCategoryGoodsAdapter adapterGood;
    private RecyclerView popInnerRecycler;
    private PopupWindow pw;
    private PopRecyclerViewAdapter popRecyclerViewAdapter;

    /**
     * Page counter for doPost. It starts at 1 and only advances after a non-empty page arrives.
     */
    private int currentPage = 1;
    /**
     * Rows requested per page by every query; resetPage sets it back to the same 50.
     */
    private int lineSize = 50;
    /**
     * True while the goods-list panel is the one meant to be visible. It is public and is also
     * changed by setflag, hideCategoryRoot, hideCategoryShaixuan, the back icon and adapterTwo's
     * click.
     */
    public boolean flag_shaixuan = false;
    /**
     * flag_com true means the next comprehensive tap sorts descending. flag_price and flag_sale
     * both start false and record the direction chosen by the last tap on their key.
     */
    private boolean flag_com = true; // comprehensive
    private boolean flag_price, flag_sale = false;
    /**
     * Whether the last successful doPost reply held any rows.
     */
    private boolean hasNext = false;
    /**
     * salesFlag and priceFlag hold "0" or "1" as text and are passed straight into the sort
     * request. The sales handler writes salesFlag and the price handler writes priceFlag; flagOf
     * pairs each key with its own.
     */
    private String salesFlag = "1";
    private String priceFlag = "1";
    /**
     * Each is set true by its own tap. The other handler reads it to decide whether the tapped key
     * joins as a secondary key, and toggles it when the two slots were equal.
     */
    private boolean isPriceStart = false;
    private boolean isSalesStart = false;
    /**
     * navid and ltypeid identify the category sent with each goods query; adapterTwo's click and
     * setCategory set them. txtShaiXuan is the ticked-attribute string read from the popup adapter
     * when the filter closes.
     */
    private String navid, ltypeid, stypeid, txtShaiXuan;
    private String mParam1;
    private String mParam2;
    /**
     * Layout manager of recyclerGoods, created in getCategory's reply; the scroll listener reads
     * the last visible row from it.
     */
    private LinearLayoutManager mgr;
    /**
     * Six arrow icons in pairs: indices 0/1 are comprehensive, 2/3 sales and 4/5 price. Even
     * indices take the reversal drawables, which changeImg and resetImg both rely on.
     */
    private ArrayList<ImageView> imgList;
    /**
     * Type id sent to the attribute query in doPopPost, taken from adapterTwo's click Bundle or
     * from setCategory.
     */
    private String goodstypeid2;
    /**
     * firstSelected and secordSelected are the primary and secondary sort keys, each "allsales",
     * "minprice", empty or null. markSelected remembers the key that moves into the first slot
     * when a key is added as secondary.
     */
    private String firstSelected;
    private String secordSelected;
    private String markSelected;
    /**
     * Set only by setflag. When true, the back icon also calls the activity's tab adapter with
     * index 0 and then clears it.
     */
    private boolean isHomeIn = false;


    /**
     * Storing both values in the argument Bundle lets onCreate read them back, including when the
     * system recreates the fragment.
     */
    public static CategoryFragment newInstance(boolean param1, String param2) {
        CategoryFragment fragment = new CategoryFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public CategoryFragment() {
        // Required empty public constructor
    }

    /**
     * Without arguments flag_shaixuan keeps its false default, so the fragment opens on the
     * category panel.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            flag_shaixuan = getArguments().getBoolean(ARG_PARAM1, false);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Re-fetches goods from page 1 each time the fragment is shown again while in goods-list mode.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.i("testoneone", "===============");
        // Hiding the fragment, or showing it in category mode, sends no request.
        if (!hidden && flag_shaixuan) {
            resetPage();
            swipe.setRefreshing(true);
            doPost();
        }
    }

    /**
     * Reapplies the panel visibility from flag_shaixuan each time, so a flag set through setflag
     * before the views existed takes effect once they do.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (flag_shaixuan) {
            ll_category_root.setVisibility(View.GONE);
            ll_category_shaixuan.setVisibility(View.VISIBLE);
        } else {
            ll_category_root.setVisibility(View.VISIBLE);
            ll_category_shaixuan.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        // Must run before any bound field is used below; after it every bound field is non-null.
        ButterKnife.bind(this, view);

        // These managers are replaced in getCategory's reply, where recyclerGoods gets the mgr
        // instance the scroll listener reads.
        recyclerView1.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        // The goods adapter and mgr are created inside getCategory's async callback, so in
        // goods-list mode that callback starts doPost once they exist.
        getCategory();
        // Only clears paging and shows the spinner here; the first page is requested from
        // getCategory's reply.
        if (flag_shaixuan) {
            resetPage();
            swipe.setRefreshing(true);
        }
        // Pull-to-refresh discards goodslist and starts again at page 1 for the current navid and
        // ltypeid.
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                resetPage();
                swipe.setRefreshing(true);
                doPost();
            }
        });

        // Both branches bring back the category panel and clear flag_shaixuan, so onHiddenChanged
        // no longer refetches and onResume keeps the category panel.
        category_iv_categoryBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isHomeIn) {
                    ll_category_root.setVisibility(View.VISIBLE);
                    ll_category_shaixuan.setVisibility(View.GONE);
                    isHomeIn = false;
                    ((MainActivity) getActivity()).fragmentTabAdapter.selectedFragment2(0);
                } else {
                    ll_category_root.setVisibility(View.VISIBLE);
                    ll_category_shaixuan.setVisibility(View.GONE);
                }
                flag_shaixuan = false;
            }
        });
        // Returns true for every action, so this editor consumes all editor actions. Only
        // IME_ACTION_SEARCH opens SearchEnableAvtivity, passing the typed text under the key
        // "search".
        category_edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Bundle bun = new Bundle();
                    bun.putString("search", v.getText().toString());
                    StartActivityUtil.start(getActivity(), SearchEnableAvtivity.class, bun);
                    return true;
                }
                return true;
            }
        });
        // Same handling for the search box on the goods-list panel.
        catagory_edt_root.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Bundle bun = new Bundle();
                    bun.putString("search", v.getText().toString());
                    StartActivityUtil.start(getActivity(), SearchEnableAvtivity.class, bun);
                    return true;
                }
                return true;
            }
        });

        sortCompre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is listed before the category reply has built adapterGood.
                if (adapterGood == null) {
                    return;
                }
                // Toggles between descending and ascending order by sort value
                if (flag_com) {
                    flag_com = false;
                    changeImg(0);
                    // Collections.sort reorders goodslist itself, so pages doPost adds later are
                    // appended below the sorted rows.
                    Collections.sort(goodslist, new Comparator<FindGoodsListByCategoryT4AppBean.CategorygoodsBean>() {
                        @Override
                        public int compare(FindGoodsListByCategoryT4AppBean.CategorygoodsBean goodslist1, FindGoodsListByCategoryT4AppBean.CategorygoodsBean goodslist2) {
                            return Integer.compare(goodslist2.getSort(), goodslist1.getSort());
                        }
                    });
                    adapterGood.setData(goodslist);
                    adapterGood.notifyDataSetChanged();
                } else {
                    flag_com = true;
                    changeImg(1);
                    Collections.sort(goodslist, new Comparator<FindGoodsListByCategoryT4AppBean.CategorygoodsBean>() {
                        @Override
                        public int compare(FindGoodsListByCategoryT4AppBean.CategorygoodsBean goodslist1, FindGoodsListByCategoryT4AppBean.CategorygoodsBean goodslist2) {
                            return Integer.compare(goodslist1.getSort(), goodslist2.getSort());
                        }
                    });
                    adapterGood.setData(goodslist);
                    adapterGood.notifyDataSetChanged();
                }
            }
        });
        // A sales tap flips flag_sale and sets salesFlag to "0" when the new state is true and "1"
        // when false. The first tap with nothing chosen makes sales the primary key. If sales was
        // already secondary, the secondary is cleared and isPriceStart toggles. If price has been
        // tapped, sales becomes secondary behind the remembered key. Both branches run the same
        // key logic and differ only in the arrow and flag value.
        sortSales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks sales as tapped, so a later price tap moves sales into the first slot.
                isSalesStart = true;
                // Going from true to false gives changeImg(2) and salesFlag "1"; the else branch
                // gives changeImg(3) and "0". The first tap, from the false default, therefore
                // sends "0".
                if (flag_sale) {
                    flag_sale = false;
                    changeImg(2);
                    salesFlag = !flag_sale ? "1" : "0";

                    if (TextUtils.isEmpty(firstSelected)) {
                        firstSelected = "allsales";
                    } else {
                        if (firstSelected.equals(secordSelected)) {
                            isPriceStart = isPriceStart ? false : true;
                            secordSelected = "";
                        } else {
                            if (isPriceStart) {
                                // markSelected only ever holds null, "minprice" or "allsales", so
                                // this branch always ends with "minprice" first and "allsales"
                                // second.
                                if (markSelected == null || markSelected.equals("allsales")) {
                                    markSelected = "minprice";
                                }
                                firstSelected = markSelected;
                                markSelected = "allsales";
                                secordSelected = markSelected;
                            }
                        }
                    }
                } else {
                    flag_sale = true;
                    changeImg(3);
                    salesFlag = !flag_sale ? "1" : "0";
                    if (TextUtils.isEmpty(firstSelected)) {
                        firstSelected = "allsales";
                    } else {
                        if (firstSelected.equals(secordSelected)) {
                            isPriceStart = isPriceStart ? false : true;
                            secordSelected = "";
                        } else {
                            if (isPriceStart) {
                                if (markSelected == null || markSelected.equals("allsales")) {
                                    markSelected = "minprice";
                                }
                                firstSelected = markSelected;
                                markSelected = "allsales";
                                secordSelected = markSelected;
                            }
                        }
                    }
                }

                // Example from the start: a sales tap sends ("allsales","0",null,"1"); a price tap
                // then sends ("allsales","0","minprice","0"); another sales tap sends
                // ("minprice","0","allsales","1").
                doPostForSortSales(firstSelected, flagOf(firstSelected), secordSelected, flagOf(secordSelected));
            }
        });
        // Mirror of the sales handler with the two keys swapped: price sets priceFlag and uses
        // "minprice" as its key.
        sortPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPriceStart = true;
                // Going from true to false gives changeImg(4) and priceFlag "1"; the else branch
                // gives changeImg(5) and "0".
                if (flag_price) {
                    flag_price = false;
                    changeImg(4);
                    priceFlag = !flag_price ? "1" : "0";
                    if (TextUtils.isEmpty(firstSelected)) {
                        firstSelected = "minprice";
                    } else {
                        if (firstSelected.equals(secordSelected)) {
                            isSalesStart = isSalesStart ? false : true;
                            secordSelected = "";
                        } else {
                            if (isSalesStart) {
                                // Mirror of the sales check: this branch always ends with
                                // "allsales" first and "minprice" second.
                                if (markSelected == null || markSelected.equals("minprice")) {
                                    markSelected = "allsales";
                                }
                                firstSelected = markSelected;
                                markSelected = "minprice";
                                secordSelected = markSelected;
                            }
                        }
                    }

                } else {
                    flag_price = true;
                    changeImg(5);
                    priceFlag = !flag_price ? "1" : "0";
                    if (TextUtils.isEmpty(firstSelected)) {
                        firstSelected = "minprice";
                    } else {
                        if (firstSelected.equals(secordSelected)) {
                            isSalesStart = isSalesStart ? false : true;
                            secordSelected = "";
                        } else {
                            if (isSalesStart) {
                                if (markSelected == null || markSelected.equals("minprice")) {
                                    markSelected = "allsales";
                                }
                                firstSelected = markSelected;
                                markSelected = "minprice";
                                secordSelected = markSelected;
                            }
                        }
                    }
                }
                // The request is sent even before getCategory's reply; its response is then
                // dropped because adapterGood is null.
                doPostForSortSales(firstSelected, flagOf(firstSelected), secordSelected, flagOf(secordSelected));
            }
        });
        // 筛选: checking lists the category's attributes in a popup; unchecking it, or closing the
        // popup, lists the goods that carry the ticked ones.
        suaixuanCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Each check builds a new adapter, list and popup, and the adapter starts with
                    // no data until doPopPost's reply fills it.
                    popRecyclerViewAdapter = new PopRecyclerViewAdapter(getContext(), null);
                    popInnerRecycler = new RecyclerView(getContext());
                    popInnerRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
                    popInnerRecycler.setAdapter(popRecyclerViewAdapter);
                    // The last argument makes the popup focusable, and a background is set, so a
                    // tap outside dismisses it. The dismiss listener then unchecks the box, which
                    // runs the else branch.
                    pw = new PopupWindow(popInnerRecycler, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    pw.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                    pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            suaixuanCb.setChecked(false);
                        }
                    });
                    pw.showAsDropDown(buttonView);
                    doPopPost();
                } else {
                    // Reached by a direct uncheck and through the dismiss listener. In the direct
                    // case this dismiss fires the listener, whose setChecked(false) on an already
                    // unchecked box does not notify again, so doShaiXuan runs once per close.
                    pw.dismiss();
                    txtShaiXuan = popRecyclerViewAdapter.doStringBuilder();
                    doShaiXuan();
                }
            }
        });
        // Loads the next page when scrolling down and the last visible row is the final item, i.e.
        // index > count - 2. Repeated scroll events can send several doPost calls for the same
        // page; doPost adds only the first reply to goodslist.
        recyclerGoods.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastItem = mgr.findLastVisibleItemPosition();
                // Load the next page when scrolling down near the end of the list
                if (dy > 0) {
                    // Example: with 50 rows the test is lastItem > 48, true only while row 49 is
                    // visible.
                    if (lastItem > adapterGood.getItemCount() - 2) {
                        doPost();
                    }
                }
            }
        });


        // Order matters: changeImg indexes this list by position and treats even and odd indices
        // as the two arrows of one key.
        imgList = new ArrayList<>();
        imgList.add(category_iv_comprehensive1);
        imgList.add(category_iv_comprehensive2);
        imgList.add(category_iv_salesVolume1);
        imgList.add(category_iv_salesVolume2);
        imgList.add(category_iv_price1);
        imgList.add(category_iv_price2);


        return view;
    }


    /**
     * Any key other than "allsales", including null or empty, gets priceFlag, so an unset second
     * slot still sends priceFlag's value.
     */
    private String flagOf(String key) {
        return "allsales".equals(key) ? salesFlag : priceFlag;
    }

    /**
     * Queries the list from its first page with up to two sort keys and directions. The result is
     * handed to the adapter directly and goodslist is left unchanged, so a later comprehensive sort
     * works on the previous data.
     */
    private void doPostForSortSales(String oneparameter, String oneflag, String twoparameter, String twoflag) {
        // Always asks for page 1 and leaves currentPage as it was. The next page doPost adds puts
        // goodslist back into the adapter.
        HttpUtils.FindGoods4App(getActivity(),
                SPUtil.getInstance(getActivity()).loadToken(),
                navid, ltypeid, stypeid,
                1, lineSize, oneparameter, oneflag, twoparameter, twoflag, new ResultCallback<FindGoodsListByCategoryT4AppBean>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Errors are only logged; appending "" turns a null message into the text
                        // "null".
                        Log.i("errorsort", e.getMessage() + "");
                    }

                    @Override
                    public void onResponse(FindGoodsListByCategoryT4AppBean response) {
                        if (response != null && response.isSucflag() && adapterGood != null) {
                            ArrayList<FindGoodsListByCategoryT4AppBean.CategorygoodsBean> categorygoods = (ArrayList<FindGoodsListByCategoryT4AppBean.CategorygoodsBean>) response.getCategorygoods();
                            adapterGood.setData(categorygoods);
                            adapterGood.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Filtered query using txtShaiXuan from the first page. Like the sort query, it replaces only
     * the adapter's data.
     */
    private void doShaiXuan() {
        HttpUtils.FindGoodsByAttribute4App(getActivity(),
                SPUtil.getInstance(getActivity()).loadToken(),
                navid, ltypeid, stypeid,
                1, lineSize, txtShaiXuan, new ResultCallback<FindGoodsListByCategoryT4AppBean>() {
                    // Failures are ignored, leaving the adapter's current rows on screen.
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(FindGoodsListByCategoryT4AppBean response) {
                        if (response != null && response.isSucflag() && adapterGood != null) {
                            ArrayList<FindGoodsListByCategoryT4AppBean.CategorygoodsBean> categorygoods = (ArrayList<FindGoodsListByCategoryT4AppBean.CategorygoodsBean>) response.getCategorygoods();
                            adapterGood.setData(categorygoods);
                            adapterGood.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Fetches page currentPage for the current navid/ltypeid. An empty page sets hasNext false and
     * leaves the list and page unchanged, so scrolling past the end keeps asking for that same
     * page. A reply whose page is no longer currentPage (asked twice, and already added) is not
     * added again.
     */
    private void doPost() {
        // Captured so the reply can compare it with currentPage, which may have moved on while
        // this request was in flight.
        final int page = currentPage;
        // Unlike the sort and filter queries, this one sends no stypeid and takes its token
        // through App.getInstance() rather than the activity.
        HttpUtils.findGoodsListByCategoryT4App(getActivity(),
                SPUtil.getInstance(App.getInstance()).loadToken(),
                navid, ltypeid, currentPage,
                lineSize, new ResultCallback<FindGoodsListByCategoryT4AppBean>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A failure only stops the spinner and shows a short toast. currentPage is
                        // unchanged, so the next scroll or refresh asks for the same page.
                        swipe.setRefreshing(false);
                        ToastUtil.showShortToast(getActivity(), "网络异常");
                    }

                    @Override
                    public void onResponse(FindGoodsListByCategoryT4AppBean findGoodsListByCategoryT4AppBean) {
                        // A null adapterGood means the category response has not arrived or failed:
                        // the categories are asked again, and their reply lists the goods.
                        if (adapterGood != null) {
                            swipe.setRefreshing(false);
                            if (findGoodsListByCategoryT4AppBean != null && findGoodsListByCategoryT4AppBean.isSucflag()) {
                                // Example: a 50-row reply for page 2 while currentPage is 2 is
                                // appended and moves currentPage to 3. A second reply for page 2
                                // then sees 2 != 3 and is dropped.
                                hasNext = findGoodsListByCategoryT4AppBean.getCategorygoods().size() > 0 ? true : false;

                                if (hasNext && page == currentPage) {
                                    // The page is added below the rows already in goodslist;
                                    // resetPage empties it before page 1.
                                    goodslist.addAll(findGoodsListByCategoryT4AppBean.getCategorygoods());
                                    adapterGood.setData(goodslist);
                                    adapterGood.notifyDataSetChanged();
                                    currentPage += 1;
                                }
                            }
                        } else {
                            swipe.setRefreshing(false);
                            getCategory();
                        }
                    }
                }
        );
    }

    /**
     * Sends no request. Callers follow it with doPost, or rely on getCategory's reply to do so.
     */
    private void resetPage() {
        goodslist = null;
        goodslist = new ArrayList<>();
        currentPage = 1;
        lineSize = 50;
    }

    /**
     * Greys all six arrows, then colours the one at pos, which must be 0 to 5. Even positions get
     * the red reversal drawable and odd ones plain red. Example: changeImg(3) leaves indices 0 to
     * 2 and 4 to 5 grey and turns the sales icon at 3 red.
     */
    private void changeImg(int pos) {

        if (pos % 2 == 0) {
            resetImg();
            imgList.get(pos).setImageResource((R.drawable.ic_v_red_reversal));
        } else {
            resetImg();
            imgList.get(pos).setImageResource((R.drawable.ic_v_red));
        }
    }

    /**
     * Even indices get the grey reversal drawable and odd ones plain grey, matching the pairs
     * changeImg colours.
     */
    private void resetImg() {
        for (int i = 0; i < imgList.size(); i++) {
            if (i % 2 == 0) {
                imgList.get(i).setImageResource((R.drawable.ic_v_gray_reversal));
            } else {
                imgList.get(i).setImageResource((R.drawable.ic_v_gray));
            }
        }
    }

    public boolean getflag() {
        return flag_shaixuan;
    }

    /**
     * Stores bool both as the panel flag and as isHomeIn. Views change only when bool is true and
     * the views are bound; otherwise onResume applies the flag later. A false value changes no
     * view and leaves paging as it is.
     */
    public void setflag(boolean bool) {
        isHomeIn = bool;
        this.flag_shaixuan = bool;
        if (bool && ll_category_root != null && ll_category_shaixuan != null) {
            ll_category_root.setVisibility(View.GONE);
            ll_category_shaixuan.setVisibility(View.VISIBLE);
            resetPage();
        }
    }

    /**
     * Switches panel and flag without any request; the views must already be bound.
     */
    public void hideCategoryShaixuan() {
        ll_category_root.setVisibility(View.VISIBLE);
        ll_category_shaixuan.setVisibility(View.GONE);
        flag_shaixuan = false;
    }

    /**
     * Showing the goods panel this way does not fetch; onHiddenChanged, a refresh or a scroll
     * loads rows.
     */
    public void hideCategoryRoot() {
        ll_category_root.setVisibility(View.GONE);
        ll_category_shaixuan.setVisibility(View.VISIBLE);
        flag_shaixuan = true;
    }

    /* 获取网络分类*/
    public void getCategory() {
        // Each call shows the loading dialog, and both callbacks dismiss it.
        showLoadingDialog();
        HttpUtils.findGoodsCategory4App(getActivity(),
                SPUtil.getInstance(App.getInstance()).loadToken()
                , new ResultCallback<FindGoodsCategory4AppBean>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        dismissLoadingDialog();
                        swipe.setRefreshing(false);
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(FindGoodsCategory4AppBean findGoodsCategory4AppBean) {
                        dismissLoadingDialog();
                        FindGoodsCategory4AppBean bean = findGoodsCategory4AppBean;
                        // A reply without sucflag keeps the previous adapters, and on the first
                        // call leaves adapterGood null.
                        if (bean.isSucflag()) {
                            list = bean.getListGoodsCategoryTs();

                            arylist1 = new ArrayList<>();
                            arylist2 = new ArrayList<>();
                            arytemp = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                // Grade "0" marks a top-level category; every other grade goes to
                                // the second level.
                                if (list.get(i).getGrade().equals("0")) {
                                    arylist1.add(list.get(i));
                                } else {
                                    arylist2.add(list.get(i));
                                }
                            }

                            // Fills the grid before any tap with the children of the first
                            // top-level entry, matched by parentid against its id.
                            for (FindGoodsCategory4AppBean.ListGoodsCategoryTsBean beann : arylist2) {
                                if (arylist1.get(0).getId().equals(beann.getParentid())) {
                                    arytemp.add(beann);
                                }
                            }

                            // mgr must be the manager of recyclerGoods, because the scroll
                            // listener reads visible positions from it.
                            recyclerView1.setLayoutManager(new LinearLayoutManager(getContext()));
                            recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 2));
                            mgr = new LinearLayoutManager(getContext());
                            recyclerGoods.setLayoutManager(mgr);

                            adapterOne = new FragmentCategoryOneAdapter(getContext(), arylist1, new IOnItemClickListener() {
                                @Override
                                public void onItemClick(View view, Object data) {
                                    // data.toString() is taken as the tapped top-level id. arytemp
                                    // is rebuilt and handed to adapterTwo, so the position used in
                                    // adapterTwo's click indexes the same list the grid shows.
                                    String id = data.toString();
                                    arytemp = new ArrayList<FindGoodsCategory4AppBean.ListGoodsCategoryTsBean>();
                                    for (FindGoodsCategory4AppBean.ListGoodsCategoryTsBean bean : arylist2) {
                                        if (id.equals(bean.getParentid())) {
                                            arytemp.add(bean);
                                        }
                                    }
                                    adapterTwo.setData(arytemp);
                                    adapterTwo.notifyDataSetChanged();
                                }
                            });
                            adapterTwo = new FragmentCategoryTwoAdapter(getContext(), arytemp, new IOnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, Object data) {
                                            Bundle bun = (Bundle) data;
                                            int position = bun.getInt("position");
                                            goodstypeid2 = bun.getString("goodstypeid");
                                            ll_category_root.setVisibility(View.GONE);
                                            ll_category_shaixuan.setVisibility(View.VISIBLE);
                                            flag_shaixuan = true;
                                            // The tapped row's parentid becomes navid and its id
                                            // becomes ltypeid; paging then restarts from page 1
                                            // for that category.
                                            navid = arytemp.get(position).getParentid();
                                            ltypeid = arytemp.get(position).getId();
                                            resetPage();
                                            swipe.setRefreshing(true);
                                            doPost();
                                        }
                                    }
                            );
                            adapterGood = new FragmentCategoryGoodsAdapter(getContext(), null, new IOnItemClickListener() {
                                @Override
                                public void onItemClick(View view, Object data) {
                                    Bundle bun = (Bundle) data;
                                    // currentPage - 1 is the last page added. After pages 1 and 2,
                                    // currentPage is 3, so 2 is sent along with lineSize in the
                                    // Bundle the adapter supplied.
                                    bun.putInt("currentPage", currentPage - 1);
                                    bun.putInt("lineSize", lineSize);
                                    StartActivityUtil.start(getActivity(), GoodDetailsOneActivity.class, bun);
                                }
                            });
                            recyclerGoods.setAdapter(adapterGood);
                            recyclerView1.setAdapter(adapterOne);
                            recyclerView2.setAdapter(adapterTwo);
                            // Goods-list mode gets its first page here: both the start in
                            // onCreateView and doPost's retry path end up at this call.
                            if (flag_shaixuan) {
                                doPost();
                            }

                        }
                    }
                });
    }

    /*获取品类代码*/
    public void setCategory(String pid, String id, String goodstypeid) {
        // goodstypeid is kept only when non-null. pid "0" sets navid and clears ltypeid, pid "1"
        // does the reverse, and any other pid leaves both as they were. pid must not be null.
        // Nothing is fetched here.
        if (goodstypeid != null) {
            this.goodstypeid2 = goodstypeid;

        }
        if (pid.equals("0")) {
            navid = id;
            ltypeid = null;
        } else if (pid.equals("1")) {
            navid = null;
            ltypeid = id;
        }
    }

    /**
     * adapter pop 数据获取
     **/
    public void doPopPost() {
        // Loads the attributes of goodstypeid2. The reply fills whichever adapter the field holds
        // when it arrives; failures are ignored and the popup stays empty.
        HttpUtils.FindGoodsAttribute4App(getActivity(),
                SPUtil.getInstance(getActivity()).loadToken(), goodstypeid2, new ResultCallback<FindGoodsAttribute4AppBean>() {
                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    @Override
                    public void onResponse(FindGoodsAttribute4AppBean response) {
                        if (response != null && response.isSucflag()) {

                            popRecyclerViewAdapter.setDatas(response.getAttributeListVos());
                            popRecyclerViewAdapter.notifyDataSetChanged();
                        }
                    }
                });

    }


}

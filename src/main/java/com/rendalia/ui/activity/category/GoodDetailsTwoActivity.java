/*
 * Shows one product's details from a bean passed in the launching intent, split across three tabs:
 * an HTML description in a WebView, a specification list for one chosen variant in a RecyclerView,
 * and after-sales text rendered from HTML in a TextView. onCreate binds the views, then initView
 * fills all three panes at once and builds two parallel lists of tab headers and panes indexed 0
 * to 2. A tap on a header goes through onClick to changeViews, which colours that header and shows
 * only its pane. Before the first tap, each pane's visibility is whatever the layout sets.
 */
package com.rendalia.ui.activity.category;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rendalia.R;
import com.rendalia.adapter.GoodDetailsTwoSpecAdapter;
import com.rendalia.base.BaseActivity;
import com.rendalia.entity.FindProductsInfo4AppBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class GoodDetailsTwoActivity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_gooddetailtwo_tab_good)
    TextView tvTabGood;
    @Bind(R.id.tv_gooddetailtwo_tab_specification)
    TextView tvTabSpecification;
    @Bind(R.id.tv_gooddetailtwo_tab_service)
    TextView tvTabService;
    @Bind(R.id.web_gooddetailtwo_good)
    WebView webGood;
    @Bind(R.id.recycleview_gooddetailtwo_specification)
    RecyclerView recycleviewSpecification;
    @Bind(R.id.tv_gooddetailtwo_service)
    TextView tvService;

    /**
     * Index 0 to 2 of the last tapped tab, passed straight to changeViews.
     */
    private int tabSelect = 0;
    /**
     * Parallel lists: header i belongs to pane i, and changeViews relies on this order and on
     * exactly three entries in each.
     */
    ArrayList<TextView> tabList;
    ArrayList<View> viewList;

    FindProductsInfo4AppBean bean;
    private String webtext;
    private String saleSupport;
    List<FindProductsInfo4AppBean.VolistBean.ListBean> voList;

    LinearLayoutManager mgr;
    GoodDetailsTwoSpecAdapter adapter;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_gooddetailtwo);
        // Must run before initView, which dereferences the bound fields.
        ButterKnife.bind(this);

        initView();

    }

    private void initView(){

        bean = (FindProductsInfo4AppBean) getIntent().getExtras().get("bean");
        // Selects which volist entry's specification list is shown; 0 when the extra is absent.
        position = getIntent().getIntExtra("position",0);
        // A negative index falls back to the first variant, e.g. -1 becomes 0; other values are
        // used as given.
        if(position<0)
            position = 0;
        webtext = bean.getGoodsDetail().getDetail();
        voList = bean.getVolist().get(position).getList();
        saleSupport = bean.getGoodsT().getCommoditylist();

        webGood.getSettings().setUseWideViewPort(true);// 设置此属性，可任意比例缩放。
        webGood.getSettings().setLayoutAlgorithm(WebSettings
                .LayoutAlgorithm.SINGLE_COLUMN);// 不适用分页
        webGood.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        // The HTML string is loaded directly with an empty base URL and UTF-8 encoding.
        webGood.loadDataWithBaseURL("",webtext,"text/html","utf-8","");

        //设置布局管理器
        mgr = new LinearLayoutManager(this);
        //设置为垂直布局，这也是默认的
        mgr.setOrientation(LinearLayoutManager.VERTICAL);

        // The data is set before the adapter is attached, so the first layout pass already sees
        // the specification rows.
        adapter = new GoodDetailsTwoSpecAdapter(recycleviewSpecification,R.layout.item_gooddetailtwo_specification);
        adapter.setDatas(voList);
        recycleviewSpecification.setLayoutManager(mgr);
        recycleviewSpecification.setAdapter(adapter);


        // Html.fromHtml turns the markup into styled text, and tags it does not support are
        // dropped.
        tvService.setText(Html.fromHtml(saleSupport));

        tabList = new ArrayList<>();tabList.add(tvTabGood);tabList.add(tvTabSpecification);tabList.add(tvTabService);
        viewList = new ArrayList<>();viewList.add(webGood);viewList.add(recycleviewSpecification);viewList.add(tvService);
    }

    /**
     * Percent-encodes the string as UTF-8 (for example "a b" becomes "a+b") and returns an empty
     * string if that charset is rejected.
     */
    private String fmtString(String string) {
        String result = "";
        try {
            result = URLEncoder.encode(string, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        return result;
    }

    /**
     * One handler serves four ids: back closes the activity, and each tab header stores its index
     * and switches panes.
     */
    @OnClick({R.id.iv_back, R.id.tv_gooddetailtwo_tab_good, R.id.tv_gooddetailtwo_tab_specification, R.id.tv_gooddetailtwo_tab_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_gooddetailtwo_tab_good:
                tabSelect = 0;
                changeViews(tabSelect);
                break;
            case R.id.tv_gooddetailtwo_tab_specification:
                tabSelect = 1;
                changeViews(tabSelect);
                break;
            case R.id.tv_gooddetailtwo_tab_service:
                tabSelect = 2;
                changeViews(tabSelect);
                break;
            default:
                break;
        }
    }

    /**
     * Walks indices 0 to 2; for example, postion 1 colours the specification header green, shows
     * the RecyclerView and hides the WebView and service text, while the other headers turn black.
     */
    private void changeViews(int postion){
        for(int i = 0 ;i<3;i++){
            if(postion==i){
                tabList.get(i).setTextColor(getResources().getColor(R.color.green_light_text));
                viewList.get(i).setVisibility(View.VISIBLE);
            }else{
                tabList.get(i).setTextColor(getResources().getColor(R.color.black));
                viewList.get(i).setVisibility(View.GONE);
            }
        }

    }
}

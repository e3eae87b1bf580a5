/*
 * Shows one page of comments for a goods item. onCreate binds the views and reads goodsid,
 * currentPage and lineSize from the intent. It then attaches a vertical RecyclerView to a
 * CommentAdaper over mList and fetches that page through FindGoodsCommentByGoodsid4App. A
 * successful reply is added to mList, and the header and empty-state views switch on whether the
 * list is empty.
 */
package com.rendalia.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rendalia.R;
import com.rendalia.adapter.CommentAdaper;
import com.rendalia.base.BaseActivity;
import com.rendalia.entity.FindGoodsCommentByGoodsid4AppBean;
import com.rendalia.http.HttpUtils;
import com.rendalia.http.ResultCallback;
import com.rendalia.utils.SPUtil;
import com.rendalia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CommentDisplayActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;

    @Bind(R.id.txt_fixed_comment1)
    TextView txtTitle;
    @Bind(R.id.txt_number1)
    TextView txtNumber;
    @Bind(R.id.ll_comment_null)
    LinearLayout llNullData;
    @Bind(R.id.recy_flexiblecommit)
    RecyclerView recyComment;

    /**
     * The same list object is handed to the adapter in init, so the reply is added to it in place
     * rather than replacing it, and then the adapter is told the data changed.
     */
    List<FindGoodsCommentByGoodsid4AppBean.GoodsCommentVolistBean> mList = new ArrayList<>();
    CommentAdaper cAdapter;

    /**
     * The paging values come from the intent; Bundle.getInt returns 0 for a missing key, so both
     * are 0 when the caller leaves them out.
     */
    private int currentPage, lineSize;
    private String goodsid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_comment);

        ButterKnife.bind(this);
        // init must run first, because it reads goodsid and creates cAdapter, and doPost uses
        // both.
        init();
        doPost();
    }

    private void init() {
        Intent intent = getIntent();
        Bundle bun = intent.getExtras();
        goodsid = bun.getString("goodsid");
        currentPage = bun.getInt("currentPage");
        lineSize = bun.getInt("lineSize");
        cAdapter = new CommentAdaper(this, mList);
        recyComment.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyComment.setAdapter(cAdapter);
    }

    private void doPost() {

        HttpUtils.FindGoodsCommentByGoodsid4App(this, SPUtil.getInstance(this).loadToken(), goodsid, currentPage, lineSize, new ResultCallback<FindGoodsCommentByGoodsid4AppBean>() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtil.showShortToast(CommentDisplayActivity.this, "网络异常");
            }

            @Override
            public void onResponse(FindGoodsCommentByGoodsid4AppBean response) {
                // When the reply is null or its sucflag is false, no view changes and the screen
                // keeps the visibility set in the layout.
                if (response != null) {
                    if (response.isSucflag()) {
                        // Items are added, not replaced; doPost runs once per onCreate, so the
                        // list holds a single page.
                        mList.addAll(response.getGoodsCommentVolist());
                        cAdapter.notifyDataSetChanged();
                        // Example: a reply with 5 comments shows the count as "(5)", sets the
                        // title and shows the list. With 0 comments the count is hidden and the
                        // empty-state layout takes the list's place.
                        if (mList.size() != 0) {
                            txtNumber.setVisibility(View.VISIBLE);
                            txtNumber.setText("(" + mList.size() + ")");
                            txtTitle.setText("商品评论");
                            llNullData.setVisibility(View.GONE);
                            recyComment.setVisibility(View.VISIBLE);
                        } else {
                            txtNumber.setVisibility(View.GONE);
                            txtTitle.setText("暂无商品评论");
                            llNullData.setVisibility(View.VISIBLE);
                            recyComment.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
    }

}

/*
 * Shows the member's saved favourites in a pull-to-refresh list, lets the user open a product or
 * delete a favourite, and switches an edit mode that shows or hides buttons on each row. doPost is
 * the one load path: it runs on create, on a pull-down, and after each successful delete, and it
 * replaces the adapter's list with the server's. Row clicks come back from the adapter through one
 * listener that branches on the clicked view's id, while back and edit clicks reach onClick.
 */
package com.rendalia.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rendalia.R;
import com.rendalia.adapter.MyFavorateAdapter;
import com.rendalia.base.BaseActivity;
import com.rendalia.entity.DeleteFavorite4AppBean;
import com.rendalia.entity.FindFavorite4AppBean;
import com.rendalia.http.HttpUtils;
import com.rendalia.http.ResultCallback;
import com.rendalia.minterface.IOnItemClickListener;
import com.rendalia.ui.activity.category.GoodDetailsOneActivity;
import com.rendalia.utils.SPUtil;
import com.rendalia.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;

public class MyCollectionActivity extends BaseActivity {

    /**
     * Tracks whether the row buttons are showing. changeEditStutas is the only place that flips
     * it, and it keeps the flag in step with the edit label.
     */
    private boolean flag_isEdit = false;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_myfavorate_edit)
    TextView tvEdit;
    @Bind(R.id.recycleview_myfavorate)
    RecyclerView recycler;
    MyFavorateAdapter adapter;
    LinearLayoutManager mgr;
    @Bind(R.id.swipe_favorite)
    SwipeRefreshLayout swipe;
    private ArrayList<FindFavorite4AppBean.FvolistBean> beans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        ButterKnife.bind(this);
        // init must run after binding, because it uses recycler and swipe. It must also run before
        // doPost, whose callback writes into the adapter that init creates.
        init();

        doPost();
    }

    private void init() {
        mgr = new LinearLayoutManager(this);
        beans = new ArrayList<FindFavorite4AppBean.FvolistBean>();
        recycler.setLayoutManager(mgr);
        mgr.setOrientation(OrientationHelper.VERTICAL);
        // The adapter starts with no data; its list comes from setData once the first load
        // succeeds.
        adapter = new MyFavorateAdapter(this, null, new IOnItemClickListener() {
            @Override
            public void onItemClick(View v, Object data) {
                // Both branches cast data to String. For a row it is the goods id, passed to the
                // detail screen as "goodsid". For the delete button it is the favourite id sent to
                // the server.
                switch (v.getId()) {
                    case R.id.rl_collect:
                        Intent intent = new Intent(MyCollectionActivity.this, GoodDetailsOneActivity.class);
                        Bundle bun = new Bundle();
                        bun.putString("goodsid", (String) data);
                        intent.putExtras(bun);
                        startActivity(intent);
                        break;
                    case R.id.tv_my_favorate_delete:
                        doDetele((String) data);
                        break;
                }
            }
        });
        recycler.setAdapter(adapter);
        //下拉
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doPost();
            }
        });

    }

    /**
     * 删除收藏
     *
     * @param favoriteid
     */
    private void doDetele(String favoriteid) {
        HttpUtils.deleteFavorite4App(this, SPUtil.getInstance(this).loadToken(), favoriteid,
                SPUtil.getInstance(this).loadMemberID(), new ResultCallback<DeleteFavorite4AppBean>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtil.showShortToast(MyCollectionActivity.this, "网络异常");
                    }

                    @Override
                    public void onResponse(DeleteFavorite4AppBean deleteFavorite4AppBean) {
                        // A failed or null delete reply shows nothing and leaves the list as it
                        // is. A success reloads the whole list instead of removing the row
                        // locally.
                        if (deleteFavorite4AppBean != null && deleteFavorite4AppBean.isSucflag()) {
                            ToastUtil.showShortToast(MyCollectionActivity.this, "删除成功");
                            doPost();
                        }
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.tv_myfavorate_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_myfavorate_edit:
                changeEditStutas();
                break;
        }
    }

    private void doPost() {
        // Each load shows the loading dialog, and both callbacks dismiss it and stop the swipe
        // spinner, so neither stays on after an error or an empty reply.
        showLoadingDialog();
        HttpUtils.findFavorite4App(this, SPUtil.getInstance(this).loadToken(), SPUtil.getInstance(this).loadMemberID(), new ResultCallback<FindFavorite4AppBean>() {
            @Override
            public void onError(Call call, Exception e) {
                swipe.setRefreshing(false);
                dismissLoadingDialog();
                // The message can be null for some exceptions; Log.i rejects a null message, hence the + "".
                Log.i("errorcollectf", e.getMessage() + "");
            }

            @Override
            public void onResponse(FindFavorite4AppBean findFavorite4AppBean) {
                swipe.setRefreshing(false);
                dismissLoadingDialog();
                if (findFavorite4AppBean != null && findFavorite4AppBean.isSucflag()) {
                    // A new copy of the server list replaces beans, and setData hands it to the
                    // adapter before the redraw.
                    beans = new ArrayList<FindFavorite4AppBean.FvolistBean>(findFavorite4AppBean.getFvolist());
                    adapter.setData(beans);
                    adapter.notifyDataSetChanged();
                } else {
                    // An unsuccessful or null reply keeps the list that was shown before.
                    ToastUtil.showShortToast(MyCollectionActivity.this, "服务器无数据");
                }

            }
        });

    }


    private void changeEditStutas() {
        // Each call flips the mode. From normal, the label becomes 完成 and the adapter shows the
        // buttons; from edit, the label goes back to 编辑 and the buttons are hidden.
        if (flag_isEdit) {
            flag_isEdit = false;
            tvEdit.setText("编辑");
            adapter.hideButton();
        } else {
            flag_isEdit = true;
            tvEdit.setText("完成");
            adapter.showButton();
        }
    }
}

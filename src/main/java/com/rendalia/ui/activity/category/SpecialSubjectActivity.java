/*
 * Shows one special subject: a banner image named by the launching Intent and a grid of the
 * subject's goods, fetched from the server by the subject code. onCreate loads the banner, starts
 * the request and then sets the item click handler. goodsTs and the grid adapter are set only when
 * a successful response arrives, and the list is padded to a multiple of three items. Tapping an
 * item whose goodsid is non-empty opens GoodDetailsOneActivity for that goods id.
 */
package com.rendalia.ui.activity.category;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rendalia.R;
import com.rendalia.adapter.SubjectGoodsAdapter;
import com.rendalia.base.BaseActivity;
import com.rendalia.entity.GoodsT;
import com.rendalia.entity.ResponseSpecialSubjectVoMsg;
import com.rendalia.http.HttpUtils;
import com.rendalia.http.ResultCallback;
import com.rendalia.utils.SPUtil;
import com.rendalia.utils.ToastUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

import okhttp3.Call;

public class SpecialSubjectActivity extends BaseActivity {

    @Bind(R.id.subject)
    ImageView subject;
    @Bind(R.id.subject_goods)
    GridView gridView;

    List<GoodsT> goodsTs;

    SubjectGoodsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject);
        ButterKnife.bind(this);
        init();
        initData();
        initListener();
    }

    void init() {
        String img = getIntent().getStringExtra("subject");
        // The "subject" extra is the image location handed to Picasso; fit() waits until the
        // ImageView is laid out and scales the image to its size.
        Picasso.with(this).load(img).fit().into(subject);
    }

    void initData() {
        String code = getIntent().getStringExtra("code");
        // The "code" extra selects the subject, and the user's token from SPUtil goes along with
        // the request; any failure only shows a long toast and leaves the grid empty.
        HttpUtils.findSpecialSubject4App(this, SPUtil.getInstance(this).loadToken(), code, new ResultCallback<ResponseSpecialSubjectVoMsg>() {
            @Override
            public void onError(Call call, Exception e) {
                ToastUtil.showLongToast(SpecialSubjectActivity.this, "拉取专题数据失败");
            }

            @Override
            public void onResponse(ResponseSpecialSubjectVoMsg response) {
                if (response.isSucflag()) {
                    goodsTs = response.getSpecialSubjectVo().getFeatureslist();
                    // Pad with blank items so the grid fills its last row
                    if (goodsTs.size() % 3 > 0) {
                        // The bound is re-read after each add, so the loop stops once the size is
                        // a multiple of three: 4 items grow to 5 and then 6, 7 grow to 8 and then
                        // 9, and 8 grow to 9.
                        for (int i = 0; i < goodsTs.size() % 3; i++) {
                            GoodsT goodsT = new GoodsT();
                            // Fillers carry the image value "blank", and no goods id is set on
                            // them here.
                            goodsT.setSmainimg("blank");
                            goodsTs.add(goodsT);
                        }
                    }
                    adapter = new SubjectGoodsAdapter(SpecialSubjectActivity.this, goodsTs);
                    gridView.setAdapter(adapter);
                } else {
                    ToastUtil.showLongToast(SpecialSubjectActivity.this, "拉取专题数据失败");
                }
            }
        });
    }

    void initListener() {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // goodsTs is read by the tapped position, which matches the grid because the
                // adapter was built from this same list; items whose goodsid is null or empty
                // start nothing.
                if (goodsTs.get(position).getGoodsid() != null && !goodsTs.get(position).getGoodsid().equals("")) {
                    Intent intent = new Intent(SpecialSubjectActivity.this, GoodDetailsOneActivity.class);
                    intent.putExtra("goodsid", goodsTs.get(position).getGoodsid());
                    startActivity(intent);
                }
            }
        });
    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }
}

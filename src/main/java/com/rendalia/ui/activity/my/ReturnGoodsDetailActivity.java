/*
 * Shows one goods-return request. On creation it binds the layout's views, sets up the tracking
 * list, then asks the server for the record whose id came in the launching intent. The reply
 * arrives through a callback that fills the text views and loads the image with Picasso. Nothing
 * is filled until then, and a failed or unsuccessful reply leaves the fields as the layout drew
 * them. Fields carry their ids in @Bind and are assigned by the generated binder, so they can be
 * used only after ButterKnife.bind.
 */
package com.rendalia.ui.activity.my;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rendalia.R;
import com.rendalia.adapter.ReturnGoodsDetailTrackAdapter;
import com.rendalia.entity.FindOneOrderReturnGoods4AppBean;
import com.rendalia.http.HttpUtils;
import com.rendalia.http.ResultCallback;
import com.rendalia.utils.SPUtil;
import com.rendalia.utils.ToastUtil;
import com.squareup.picasso.Picasso;

import okhttp3.Call;

public class ReturnGoodsDetailActivity extends AppCompatActivity {

    @Bind(R.id.iv_back)
    ImageView rdIvBack;
    @Bind(R.id.iv_returngooddetail_img)
    ImageView rdIvDetailPic;
    @Bind(R.id.txt_returngooddetail_detail)
    TextView rdTxtDetail;
    @Bind(R.id.txt_returngooddetail_money)
    TextView rdTxtMoney;
    @Bind(R.id.txt_returngooddetail_type)
    TextView rdTxtTypeContent;
    @Bind(R.id.txt_returngooddetail_evidence1)
    TextView rdTxtEvidence1;
    @Bind(R.id.txt_returngooddetail_evidence2)
    TextView rdTxtEvidence2;
    @Bind(R.id.txt_returngooddetail_evidence3)
    TextView rdTxtEvidence3;
    @Bind(R.id.txt_returngooddetail_describe)
    TextView rdTxtDescribe;
    @Bind(R.id.img_picdetailmsg1)
    ImageView rdIvMsg1;
    @Bind(R.id.img_picdetailmsg2)
    ImageView rdIvMsg2;
    @Bind(R.id.txt_shangmengqujian)
    TextView rdTxtReturnWay;
    @Bind(R.id.txt_localplace)
    TextView rdTxtAddress;
    @Bind(R.id.txt_name)
    TextView rdContactName;
    @Bind(R.id.txt_phonenumber)
    TextView rdContactNumber;
    @Bind(R.id.recy_returngoods_trackmsg)
    RecyclerView rdRecyTrackMsg;

    /**
     * Set once in init and attached to rdRecyTrackMsg; no items are passed to it in this class.
     */
    ReturnGoodsDetailTrackAdapter tAadapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_goods_detail);
        // Must follow setContentView, since the binder looks the views up in the inflated layout
        // and throws for a missing one. init then reads rdRecyTrackMsg, so it must come after this
        // call.
        ButterKnife.bind(this);
        init();
        doPost();
    }

    private void doPost() {
        // A missing extra yields null, which is passed on to the request unchanged.
        String orderreturngoodsid = getIntent().getStringExtra("orderreturngoodsid");
        HttpUtils.FindOneOrderReturnGoods4App(this, SPUtil.getInstance(this).loadToken(), orderreturngoodsid, new ResultCallback<FindOneOrderReturnGoods4AppBean>() {
            // A failed request leaves the screen's empty layout, with a toast.
            @Override
            public void onError(Call request, Exception e) {
                ToastUtil.showShortToast(ReturnGoodsDetailActivity.this, "网络异常");
            }

            @Override
            public void onResponse(FindOneOrderReturnGoods4AppBean response) {
                // Both conditions must hold for any view to change. A null reply, or one whose
                // flag is false, is ignored without the toast used for network errors.
                if (response != null && response.isSucflag()) {
                    FindOneOrderReturnGoods4AppBean.ReturnGoodsTBean bean = response.getReturnGoodsT();
                    // Picasso loads asynchronously, so the image may appear after the texts below
                    // are already set.
                    Picasso.with(ReturnGoodsDetailActivity.this).load(bean.getImgs()).into(rdIvDetailPic);
                    rdTxtTypeContent.setText(bean.getType());
                    rdTxtEvidence1.setText(bean.getCredentials());
                    rdTxtDescribe.setText(bean.getDescription());

                    // Log.i needs a non-null message, hence the + "" for a null image string.
                    Log.i("Picasso", bean.getImgs() + "");
                    Picasso.with(ReturnGoodsDetailActivity.this).load(bean.getImgs()).into(rdIvMsg1);
                    rdTxtReturnWay.setText(bean.getReturnType());
                    rdTxtAddress.setText(bean.getAddress());
                    rdContactName.setText(bean.getContact());
                    rdContactNumber.setText(bean.getMobile());
                }
            }
        });
    }

    private void init() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        tAadapter = new ReturnGoodsDetailTrackAdapter(this);
        rdRecyTrackMsg.setLayoutManager(linearLayoutManager);
        rdRecyTrackMsg.setAdapter(tAadapter);
        // Each item gets a 1-pixel bottom offset, and onDraw paints the whole list area grey
        // before the items are drawn on top, so only those gaps stay grey. For example, three
        // items give three 1-pixel lines, including one below the last item.
        rdRecyTrackMsg.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, 0, 0, 1);
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
                c.drawColor(getResources().getColor(R.color.line_grey));
            }
        });
    }


    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        // Only the back button is bound to this handler, so the default branch does nothing;
        // finish closes this screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            default:
        }
    }
}

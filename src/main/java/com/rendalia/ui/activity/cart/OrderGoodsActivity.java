/*
 * Lists the goods of an order being prepared, read from an order bean passed in the intent. init
 * reads the bean and a type flag, builds a vertical list, and fills the adapter either from the
 * bean's cart items or from its single product before attaching manager and adapter; the back icon
 * closes the screen.
 */
package com.rendalia.ui.activity.cart;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rendalia.R;
import com.rendalia.adapter.OrderGoodsAdapter;
import com.rendalia.base.BaseActivity;
import com.rendalia.entity.InitializeOrderT4AppBean;
import com.rendalia.entity.ProductT;

import java.util.ArrayList;
import java.util.List;

public class OrderGoodsActivity extends BaseActivity {


    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_ordergoods_title)
    RelativeLayout rlOrdergoodsTitle;
    @Bind(R.id.recycleview_ordergoods)
    RecyclerView recycleviewOrdergoods;


    OrderGoodsAdapter adapter;
    LinearLayoutManager mgr;



    private InitializeOrderT4AppBean bean;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_goods);
        ButterKnife.bind(this);

        init();
    }

    private void init(){

        bean = (InitializeOrderT4AppBean) getIntent().getSerializableExtra("bean");
        // A missing type extra defaults to 0, the cart-items case.
        type=getIntent().getIntExtra("type",0);
        //------------------recycleview------------
        mgr = new LinearLayoutManager(this);
        mgr.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new OrderGoodsAdapter(recycleviewOrdergoods, R.layout.item_ordergoods);
        // Type 0 shows every cart entry; type 1 wraps the one product in a one-element list so the
        // same adapter can show it; any other value sets no data.
        switch (type){
            case 0:
                adapter.setDatas(bean.getVo().getCartTs());
                break;
            case 1:
                ProductT productT = bean.getNowVo().getProductT();
                List<ProductT> list = new ArrayList<>();
                list.add(productT);
                adapter.setDatas(list);
                break;
        }

        recycleviewOrdergoods.setLayoutManager(mgr);
        recycleviewOrdergoods.setAdapter(adapter);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}

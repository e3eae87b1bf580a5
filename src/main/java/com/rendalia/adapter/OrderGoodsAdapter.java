/*
 * Binds ordered-goods rows from either cart entries or ProductT items in the same raw-typed
 * adapter. fillData checks the runtime type of each item and sets name, member price and picture
 * from whichever type matches. An item of any other type leaves the row's views as they were.
 */
package com.rendalia.adapter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.rendalia.R;
import com.rendalia.app.App;
import com.rendalia.entity.InitializeOrderT4AppBean;
import com.rendalia.entity.ProductT;
import com.squareup.picasso.Picasso;

public class  OrderGoodsAdapter<T> extends BGARecyclerViewAdapter {
    public OrderGoodsAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, Object o) {
        if (o instanceof InitializeOrderT4AppBean.VoBean.CartTsBean) {
            InitializeOrderT4AppBean.VoBean.CartTsBean cartTsBean = (InitializeOrderT4AppBean.VoBean.CartTsBean) o;
            bgaViewHolderHelper.setText(R.id.tv_ordergoods_name, cartTsBean.getProductname());
            bgaViewHolderHelper.setText(R.id.tv_ordergoods_money, cartTsBean.getMemberprice() + "");
            // Picasso gets the application instance from App rather than the adapter's context.
            Picasso.with(App.getInstance()).load(cartTsBean.getSmainimg()).into(bgaViewHolderHelper.getImageView(R.id.iv_ordergoods_pic));
        } else if (o instanceof ProductT) {
            ProductT productT=(ProductT)o;
            bgaViewHolderHelper.setText(R.id.tv_ordergoods_name, productT.getProductname());
            // Appending "" turns the member price into a String before setText.
            bgaViewHolderHelper.setText(R.id.tv_ordergoods_money, productT.getMemberprice() + "");
            Picasso.with(App.getInstance()).load(productT.getSmainimg()).into(bgaViewHolderHelper.getImageView(R.id.iv_ordergoods_pic));
        }
    }
}

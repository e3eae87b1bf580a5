/*
 * Binds the product rows of one order detail: picture, a combined name line and price. A comment
 * button shows only when the order status set through setOrderstatus is "9". The status is held
 * once for the whole adapter, so every row follows the same value.
 */
package com.rendalia.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.rendalia.R;
import com.rendalia.entity.FindOrderDetail4AppBean;
import com.squareup.picasso.Picasso;

public class OrderDetailAdapter extends BGARecyclerViewAdapter<FindOrderDetail4AppBean.OrderDetailVoBean.ProductlistBean> {
    /**
     * Must be set before rows bind, because switching on a null String throws
     * NullPointerException.
     */
    private String orderstatus;

    /**
     * This accessor pair reads and writes the order status that fillData switches on.
     */
    public String getOrderstatus() {
        return orderstatus;
    }

    public void setOrderstatus(String orderstatus) {
        this.orderstatus = orderstatus;
    }

    public OrderDetailAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    @Override
    protected void fillData(BGAViewHolderHelper bgaViewHolderHelper, int position, FindOrderDetail4AppBean.OrderDetailVoBean.ProductlistBean productlistBean) {
        Picasso.with(mContext).load(productlistBean.getMainimg()).into(bgaViewHolderHelper.getImageView(R.id.iv_codetail_good));
        // Six fields are joined by " + ", so values A to F read "A + B + C + D + E + F".
        bgaViewHolderHelper.setText(R.id.tv_codetail_good_name, productlistBean.getProductname() + " + " + productlistBean.getBrandname() + " + " + productlistBean.getGoodstypename() + " + " + productlistBean.getLname()+ " + " + productlistBean.getNname()+ " + " + productlistBean.getPskuvals());
        bgaViewHolderHelper.setText(R.id.tv_codetail_good_money, productlistBean.getPrice()+"");
        switch (orderstatus){
            case "9":{
                bgaViewHolderHelper.setVisibility(R.id.tv_my_order_Comment,View.VISIBLE);
                break;
            }
            default:{
                bgaViewHolderHelper.setVisibility(R.id.tv_my_order_Comment,View.GONE);
                break;
            }
        }

        // Registered on every row; where the button is GONE it cannot be tapped.
        bgaViewHolderHelper.setItemChildClickListener(R.id.tv_my_order_Comment);
    }
}

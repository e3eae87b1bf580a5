/*
 * Shows a list of member vouchers in a RecyclerView, with one inflated item_mycoupon row per
 * entry. Each MyViewHolder gets its three text views through ButterKnife. onBindViewHolder fills
 * them from the entry at the same position in the list passed to the constructor.
 */
package com.rendalia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.rendalia.R;
import com.rendalia.entity.FindAllMemberVouchersInfo4AppBean;

import java.util.List;

public class MyCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context con;
    /**
     * Held by reference, not copied. It must not be null, since getItemCount reads its size.
     */
    List<FindAllMemberVouchersInfo4AppBean.MemberVouchersInfoTsBean> beans;

    public MyCouponAdapter(Context con, List<FindAllMemberVouchersInfo4AppBean.MemberVouchersInfoTsBean> list) {
        this.con = con;
        this.beans = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the row's XML width and height are not applied against the
        // RecyclerView.
        View view = View.inflate(con, R.layout.item_mycoupon, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myholder = (MyViewHolder) holder;
            // A limit price of 100 gives "订单满100元即可使用".
            myholder.tvMycouponMinmoney.setText("订单满" + beans.get(position).getLimitprice() + "元即可使用");
            myholder.tvMycouponMoney.setText(beans.get(position).getVoucherscontent());
            myholder.tvMycouponTime.setText(beans.get(position).getEndtime() + "前使用");

        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_mycoupon_minmoney)
        TextView tvMycouponMinmoney;
        @Bind(R.id.tv_mycoupon_money)
        TextView tvMycouponMoney;
        @Bind(R.id.tv_mycoupon_time)
        TextView tvMycouponTime;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

/*
 * Shows return-goods requests from a list that setmList can swap, with one row layout per request
 * whose text views ButterKnife binds. Each bind fills the four text fields from the bean at that
 * position and gives the details button a new click listener capturing that bean.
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
import com.rendalia.entity.FindOrderReturnGoods4AppBean;
import com.rendalia.minterface.IOnItemClickListener;

import java.util.List;

/**
 * Return-goods list: number, time, content and status of each request. Only the details button is
 * wired up; its click passes that row's bean to the listener.
 */
public class ReturnGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context con;
    private IOnItemClickListener listener;
    private List<FindOrderReturnGoods4AppBean.OrderReturnGoodsTsBean> mList;

    public List<FindOrderReturnGoods4AppBean.OrderReturnGoodsTsBean> getmList() {
        return mList;
    }

    /**
     * Only replaces the reference; the caller must notify the adapter for the rows to change.
     */
    public void setmList(List<FindOrderReturnGoods4AppBean.OrderReturnGoodsTsBean> mList) {
        this.mList = mList;
    }


    public ReturnGoodsAdapter(Context con, IOnItemClickListener listener, List<FindOrderReturnGoods4AppBean.OrderReturnGoodsTsBean> list) {
        this.con = con;
        this.listener = listener;
        this.mList = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(con, R.layout.item_return_goods, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MyViewHolder) {
            MyViewHolder holder1 = (MyViewHolder) holder;
            // Final so the listener below can capture it; a reused row gets a new listener holding
            // its new bean.
            final   FindOrderReturnGoods4AppBean.OrderReturnGoodsTsBean bean = mList.get(position);
            holder1.tvReturngoodNum.setText(bean.getId());
            holder1.tvReturngoodTime.setText(bean.getCreatetime());
            holder1.tvReturngoodContent.setText(bean.getDescription());
            holder1.tvReturngoodStatus.setText(bean.getStatus());
            holder1.tvReturngoodDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener from the constructor is called without a null check, so it has
                    // to be non-null.
                    listener.onItemClick(v,bean);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind runs.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Fields are package-visible so the generated binder in the same package can assign them;
     * ButterKnife.bind fills them in the constructor.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_returngood_num)
        TextView tvReturngoodNum;
        @Bind(R.id.tv_returngood_time)
        TextView tvReturngoodTime;
        @Bind(R.id.tv_returngood_content)
        TextView tvReturngoodContent;
        @Bind(R.id.tv_returngood_status)
        TextView tvReturngoodStatus;
        @Bind(R.id.tv_returngood_details)
        TextView tvReturngoodDetails;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

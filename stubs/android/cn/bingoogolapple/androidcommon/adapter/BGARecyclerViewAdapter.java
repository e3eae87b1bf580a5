// Stand-in for BGARecyclerViewAdapter of the bga-adapter library (not served by any registry),
// written from the app's adapters and their activities: one item layout, a data list and
// item-child clicks.
package cn.bingoogolapple.androidcommon.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BGARecyclerViewAdapter<M> extends RecyclerView.Adapter<BGARecyclerViewAdapter.Holder> {
    protected Context mContext;
    final RecyclerView mRecyclerView;
    private final int mItemLayoutId;
    private List<M> mDatas = new ArrayList<>();
    BGAOnItemChildClickListener mOnItemChildClickListener;

    public BGARecyclerViewAdapter(RecyclerView recyclerView, int itemLayoutId) {
        mRecyclerView = recyclerView;
        mContext = recyclerView.getContext();
        mItemLayoutId = itemLayoutId;
    }

    protected abstract void fillData(BGAViewHolderHelper helper, int position, M model);

    /** Keeps the given list (null empties the adapter); callers notify afterwards. */
    public void setDatas(List<M> datas) {
        mDatas = datas != null ? datas : new ArrayList<M>();
    }

    public void setOnItemChildClickListener(BGAOnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(new BGAViewHolderHelper(this, LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false)));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        fillData(holder.helper, position, mDatas.get(position));
    }

    static class Holder extends RecyclerView.ViewHolder {
        final BGAViewHolderHelper helper;

        Holder(BGAViewHolderHelper helper) {
            super(helper.getConvertView());
            this.helper = helper;
        }
    }
}

// Stand-in for BGAViewHolderHelper of the bga-adapter library (not served by any registry),
// written from the app's adapters: finds and remembers a row's child views by id.
package cn.bingoogolapple.androidcommon.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class BGAViewHolderHelper implements View.OnClickListener {
    private final BGARecyclerViewAdapter<?> mAdapter;
    private final View mConvertView;
    private final SparseArray<View> mViews = new SparseArray<>();

    BGAViewHolderHelper(BGARecyclerViewAdapter<?> adapter, View convertView) {
        mAdapter = adapter;
        mConvertView = convertView;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public View getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return view;
    }

    public ImageView getImageView(int viewId) {
        return (ImageView) getView(viewId);
    }

    public void setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
    }

    public void setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
    }

    /** A click on this child goes to the adapter's BGAOnItemChildClickListener with the row's position. */
    public void setItemChildClickListener(int viewId) {
        getView(viewId).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        BGAOnItemChildClickListener listener = mAdapter.mOnItemChildClickListener;
        int position = mAdapter.mRecyclerView.getChildAdapterPosition(mConvertView);
        if (listener != null && position != RecyclerView.NO_POSITION) {
            listener.onItemChildClick(mAdapter.mRecyclerView, v, position);
        }
    }
}

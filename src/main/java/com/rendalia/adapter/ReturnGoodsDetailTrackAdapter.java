/*
 * Supplies a RecyclerView with a fixed count of rows. Each row is inflated from the track message
 * layout and wrapped in a holder whose two text views are bound by annotation.
 */
package com.rendalia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.rendalia.R;

public class ReturnGoodsDetailTrackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;

    /**
     * The context is kept for the inflater used in onCreateViewHolder.
     */
    public ReturnGoodsDetailTrackAdapter(Context ctx){
        mContext=ctx;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.activity_returngoods_trackmsg,null);

        return new TrackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof  TrackViewHolder){

        }
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    protected static class TrackViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.txt_track_time)
        TextView txtTime;

        @Bind(R.id.txt_track_msg)
        TextView txtDetail;

        /**
         * bind looks up txt_track_time and txt_track_msg inside itemView and assigns them to the
         * annotated fields, so both are set once the constructor returns.
         */
        public TrackViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

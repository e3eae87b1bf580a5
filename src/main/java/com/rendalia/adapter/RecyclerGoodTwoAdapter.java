package com.rendalia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rendalia.R;

/**
 * 包名：com.rendalia.adapter
 */


public class RecyclerGoodTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context con;

    /**
     * Adapter for the home goods list; it takes no data source and shows the same content in every
     * row.
     */
    public RecyclerGoodTwoAdapter(Context context){
         this.con=context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(con).inflate(R.layout.item_fragment_home_goodlist, null);
        return new CategoryOne(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CategoryOne) {
            CategoryOne itemHolder = (CategoryOne) holder;
            itemHolder.name.setText("name");
            itemHolder.info.setText("info");
            // This gives "$13".
            itemHolder.oldmoney.setText("$"+ 13);
            itemHolder.newmoney.setText("" + 3);
        }

    }

    /**
     * Always five rows, whatever the data.
     */
    @Override
    public int getItemCount() {
        return 5;
    }

    class CategoryOne extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView info;
        private TextView oldmoney;
        private TextView newmoney;
        /**
         * Looked up here but never set in onBindViewHolder.
         */
        private ImageView img;

        public CategoryOne(View itemView) {
            super(itemView);

            name = (TextView) itemView.findViewById(R.id.tv_home_goodlist_name);
            info = (TextView) itemView.findViewById(R.id.tv_home_goodlist_info);
            oldmoney = (TextView) itemView.findViewById(R.id.tv_home_goodlist_oldmoney);
            newmoney = (TextView) itemView.findViewById(R.id.tv_home_goodlist_newmoney);
            img = (ImageView) itemView.findViewById(R.id.iv_home_goodlist);
        }

    }
}

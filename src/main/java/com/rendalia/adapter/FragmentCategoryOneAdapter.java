/*
 * Drives the first-level category column. Each row shows a category name, and exactly one row, the
 * one whose index is in chosen, is painted green on the background colour while the rest are grey.
 * A tap greys every TextView the adapter has bound, highlights the tapped one, stores its position
 * in chosen and passes the category's id to the listener. Rows bound later repaint themselves from
 * chosen, so the highlight survives scrolling and recycling. All colours come from the App
 * instance's resources.
 */
package com.rendalia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rendalia.R;
import com.rendalia.app.App;
import com.rendalia.entity.FindGoodsCategory4AppBean;
import com.rendalia.minterface.IOnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class FragmentCategoryOneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private Context con;
    /**
     * Every TextView passed through onBindViewHolder is appended here, so that a tap can grey all
     * of them. A rebound holder is appended again, and greying it twice has the same effect.
     */
    private List<TextView> textviewList=new ArrayList<TextView>();
    private List<FindGoodsCategory4AppBean.ListGoodsCategoryTsBean>lists;
    private ArrayList<FindGoodsCategory4AppBean
            .ListGoodsCategoryTsBean> arylists1;

    private ArrayList<FindGoodsCategory4AppBean
            .ListGoodsCategoryTsBean> arylists2;

    private FragmentCategoryTwoAdapter two;

    private IOnItemClickListener listener;

    // Position of the highlighted row, which each bind paints from.
    private int chosen;

    /**
     * The list reference is kept as given, and chosen starts at its default of 0.
     */
    public FragmentCategoryOneAdapter(Context con, List<FindGoodsCategory4AppBean
            .ListGoodsCategoryTsBean> list, IOnItemClickListener listener)
    {
        this.con=con;
        lists=list;
        this.listener=listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragment_category_one,null);
        return new CategoryOne(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        if (holder instanceof CategoryOne)
        {
            final CategoryOne viewholder=(CategoryOne)holder;

            // Recorded before painting so that the click loop can reach this view later.
            textviewList.add(viewholder.textView);

            // Row 0 starts highlighted as the default selection; every other row is greyed, so a
            // recycled view keeps no earlier highlight.
            if(position==chosen){
                viewholder.textView.setTextColor(App.getInstance().getResources().getColor(R.color.green_textColor));
                viewholder.textView.setBackgroundColor(App.getInstance().getResources().getColor(R.color.background));
            }else{
                viewholder.textView.setTextColor(App.getInstance().getResources().getColor(R.color.text_gray));
                viewholder.textView.setBackgroundColor(App.getInstance().getResources().getColor(R.color.bg_grey));
            }

            viewholder.textView.setText(lists.get(position).getName());

            viewholder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both the repaint and the callback need a listener, so a tap does nothing at
                    // all while listener is null.
                    if(listener!=null){
                        // Resetting every tracked row first removes the old highlight, including
                        // on views that have scrolled away. Without this step two rows could show
                        // green at once.
                        for(TextView textview:textviewList){
                            textview.setTextColor(App.getInstance().getResources().getColor(R.color.text_gray));
                            textview.setBackgroundColor(App.getInstance().getResources().getColor(R.color.bg_grey));
                        }
                        viewholder.textView.setTextColor(App.getInstance().getResources().getColor(R.color.green_textColor));
                        viewholder.textView.setBackgroundColor(App.getInstance().getResources().getColor(R.color.background));

                        // For example, tapping row 3 sets chosen to 3. When row 3 is rebound it is
                        // painted green, and row 0 is painted grey the next time it binds.
                        chosen=position;
                        listener.onItemClick(v, lists.get(position).getId());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount()
    {
        // A null list counts as empty.
        return lists == null ? 0 : lists.size();
    }

    public void setOnItemClickListener(IOnItemClickListener listener){
        this.listener=listener;
    }

    public void setData(){

    }

    /**
     * Holds the row's only TextView, which carries both the name and the highlight colours.
     */
    class CategoryOne extends RecyclerView.ViewHolder
    {
        private TextView textView;
        public CategoryOne(View itemView) {
            super(itemView);
            textView=(TextView)itemView.findViewById(R.id.tv_categoryone_name);
        }
    }
}

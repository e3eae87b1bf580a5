/*
 * Drives the cart list: each row shows a product's picture, name, specification, price and needed
 * quantity, with a check box and minus and plus buttons. Ticks live in a set of cart ids that the
 * check-box listener, setSelectAll and the two getters share; the getters walk beans and pick the
 * rows whose id is in the set. A minus or plus tap rewrites the quantity text and stores it in the
 * bean. It then reports the id and new quantity to needListener, and the new checked total to
 * listener, which also hears of every tick change.
 */
package com.rendalia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.rendalia.R;
import com.rendalia.entity.FindMyCart4AppBean;
import com.rendalia.minterface.IOnItemClickListener;
import com.rendalia.minterface.IOnNeedquantityChangeListener;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * 购物车列表的适配器
 * 成员需要比较多
 * */
public class CartListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context con;
    private IOnItemClickListener listener;
    private IOnNeedquantityChangeListener needListener;
    private ArrayList<FindMyCart4AppBean.CartvolistBean> beans;
    // Cart ids of the ticked rows: rows recycle, so the ticks live here and not in the views.
    private Set<String> checkedIds = new HashSet<String>();

    public CartListAdapter(Context con, IOnItemClickListener listener, IOnNeedquantityChangeListener needListener, ArrayList<FindMyCart4AppBean.CartvolistBean> beans) {
        this.con=con;
        this.listener=listener;
        this.needListener=needListener;
        this.beans=beans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(con, R.layout.item_fragment_cart_good, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int posit) {
        if (holder instanceof ViewHolder) {
            // Copied into a final local so the click and check listeners below can use it; each
            // keeps the position of the bind that set it.
            final int position=posit;
            final ViewHolder item= (ViewHolder) holder;
            // A recycled holder still shows its last row's tick: show this row's, without a report.
            item.cbCartGood.setOnCheckedChangeListener(null);
            // The tick is read from checkedIds by cart id, not from the view, so it is right for
            // whichever row this holder now shows.
            item.cbCartGood.setChecked(checkedIds.contains(beans.get(position).getCart().getId()));
            Picasso.with(con).load(beans.get(position).getProduct().getSmainimg()).into(item.ivCartGoodPic);
            // The empty-string prefix turns the number into text; TextView.setText with a bare int
            // would look it up as a string resource id.
            item.tvCartGoodNum.setText(""+beans.get(position).getCart().getNeedquantity());
            item.tvCartGoodName.setText(beans.get(position).getProduct().getProductname());
            item.tvCartGoodSpecification.setText(beans.get(position).getProduct().getPskuvals());
            item.tvCartGoodMoney.setText("" + beans.get(position).getCart().getMemberprice());
            // Minus and plus follow one order. The new text comes first, because the bean's
            // quantity is parsed back from it, and the total comes last, because getCheckedMoney
            // reads that quantity.
            item.btnCartGoodLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.tvCartGoodNum.setText(minusNum(item));
                    beans.get(position).getCart().setNeedquantity(Integer.valueOf(item.tvCartGoodNum.getText().toString()));
                    needListener.onItemClick(item.btnCartGoodLeft,beans.get(position).getCart().getId(),item.tvCartGoodNum.getText().toString().trim());
                    listener.onItemClick(item.btnCartGoodLeft,getCheckedMoney());
                }
            });
            item.btnCartGoodRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.tvCartGoodNum.setText(plusNum(item));
                    beans.get(position).getCart().setNeedquantity(Integer.valueOf(item.tvCartGoodNum.getText().toString()));
                    needListener.onItemClick(item.btnCartGoodRight,beans.get(position).getCart().getId(),item.tvCartGoodNum.getText().toString().trim());
                    listener.onItemClick(item.btnCartGoodRight,getCheckedMoney());
                }
            });
            // Tapping anywhere on the row flips the box, which runs the check listener below.
            item.rlCartGoodRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.cbCartGood.setChecked(!item.cbCartGood.isChecked());
                }
            });
            // Set only after the tick above is restored, so restoring it reports nothing.
            item.cbCartGood.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Every check change reports a fresh total.
                    if (isChecked) {
                        // Adding an id already in the set, or removing one not in it, changes
                        // nothing.
                        checkedIds.add(beans.get(position).getCart().getId());
                    } else {
                        checkedIds.remove(beans.get(position).getCart().getId());
                    }
                    listener.onItemClick(item.cbCartGood,getCheckedMoney());
                }
            });
        }
    }

    /**
     * Lowers the shown quantity by one, with a floor of one: "3" gives "2", while "1" and "0" both
     * give "1". Integer.valueOf throws NumberFormatException if the text is not a whole number.
     */
    private String minusNum(ViewHolder item) {
        int tempInt = Integer.valueOf(item.tvCartGoodNum.getText().toString().trim());
        return tempInt<2?"1":""+(tempInt - 1);
    }

    /**
     * Raises the shown quantity by one with no upper limit: "3" gives "4".
     */
    private String plusNum(ViewHolder item) {
        int tempInt = Integer.valueOf(item.tvCartGoodNum.getText().toString().trim());
        return ""+(tempInt + 1);
    }

    @Override
    public int getItemCount() {
        return beans==null?0:beans.size();
    }

    /**
     * 控制列表中的 CheckBox 全部选中或全部取消选中
     */
    public void setSelectAll(boolean isSelect) {
        // Clearing first makes false leave nothing ticked. The isSelect test in the loop condition
        // stops the loop at once in that case; for true, every row's cart id goes in.
        checkedIds.clear();
        for (int i = 0; isSelect && i < getItemCount(); i++) {
            checkedIds.add(beans.get(i).getCart().getId());
        }
        // Rebinds the shown rows so their boxes show the new ticks. The rebind itself reports
        // nothing, so the total is reported once after it, with no view.
        notifyDataSetChanged();
        listener.onItemClick(null, getCheckedMoney());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.cb_cart_good)
        CheckBox cbCartGood;
        @Bind(R.id.iv_cart_good_pic)
        ImageView ivCartGoodPic;
        @Bind(R.id.tv_cart_good_num)
        TextView tvCartGoodNum;
        @Bind(R.id.btn_cart_good_left)
        Button btnCartGoodLeft;
        @Bind(R.id.btn_cart_good_right)
        Button btnCartGoodRight;
        @Bind(R.id.tv_cart_good_name)
        TextView tvCartGoodName;
        @Bind(R.id.tv_cart_good_money)
        TextView tvCartGoodMoney;
        @Bind(R.id.tv_cart_good_specification)
        TextView tvCartGoodSpecification;
        @Bind(R.id.rl_cart_good_root)
        RelativeLayout rlCartGoodRoot;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 给adapter设置数据
     * @param beans
     */
    public void setData(ArrayList<FindMyCart4AppBean.CartvolistBean> beans) {
        // Ticks are kept by cart id, so a reload keeps those of the rows still in the cart.
        this.beans=beans;
    }

    /**
     * 获得被选中物品的总价
     * @return
     */
    public String getCheckedMoney() {
        // Sums member price times needed quantity over the ticked rows and formats the result with
        // two decimals. Ticked rows at 12.5 x 2 and 3 x 1 give 28.0, shown as "28.00"; nothing
        // ticked gives "0.00".
        double all=0;
        for(FindMyCart4AppBean.CartvolistBean bean:beans){
            if(checkedIds.contains(bean.getCart().getId())){
                all=all+bean.getCart().getMemberprice()*bean.getCart().getNeedquantity();
            }
        }
        DecimalFormat fnum = new DecimalFormat("##0.00");
        return fnum.format(all);  //返回的是String类型
    }

    /**
     * 获得被选中物品的ids
     * @return
     */
    public String getCheckedIds() {
        // Joins the ticked cart ids in list order, each followed by a comma: ids 7 and 9 give
        // "7,9,", and nothing ticked gives an empty string.
        StringBuffer ids=new StringBuffer();
        for(FindMyCart4AppBean.CartvolistBean bean:beans){
            if(checkedIds.contains(bean.getCart().getId())){
                ids.append(bean.getCart().getId()+",");
            }
        }
        return ids.toString();
    }
}

/*
 * Shows one product's summary header in a RecyclerView: a looping image banner, the name, a price,
 * the rating percent, the review count and the spec text, read from a goods bean and a products
 * bean. getItemCount gives at most one row, so only position 0 is bound, as a TotalViewHolder.
 * skuPosition chooses what is shown: when negative, a price range across all specs; otherwise the
 * member price and spec values of that entry in the products bean's volist. Taps on the review
 * title and spec rows go through the adapter's own onClick to the registered IOnItemClickListener,
 * and a tap on the detail row opens GoodDetailsTwoActivity. setData and setSkuPosition only store
 * values and change no views, so the screen updates on the next bind.
 */
package com.rendalia.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rendalia.R;
import com.rendalia.entity.FindProductsInfo4AppBean;
import com.rendalia.minterface.IOnItemClickListener;
import com.rendalia.ui.activity.category.GoodDetailsTwoActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;

public class GoodDetailsOneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context con;
    private FindProductsInfo4AppBean.GoodsTBean goodsBean;
    private FindProductsInfo4AppBean productsBean;
    private IOnItemClickListener listener;
    /**
     * -1 means no single spec is chosen; any other value is passed straight to volist.get(), so it
     * must lie below the volist size.
     */
    private int skuPosition = -1;

    public GoodDetailsOneAdapter(Context con, FindProductsInfo4AppBean.GoodsTBean goodsBean, FindProductsInfo4AppBean productsBean) {
        this.con = con;
        this.goodsBean = goodsBean;
        this.productsBean = productsBean;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the summary header (type 0); any later position would be type 1.
        return position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        if (viewType == 0) {
            view = LayoutInflater.from(this.con).inflate(R.layout.item_gooddetailone_total, null);
            holder = new TotalViewHolder(view);
        } else {
            view = LayoutInflater.from(this.con).inflate(R.layout.item_gooddetailone_list, null);
            holder = new ListViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TotalViewHolder) {//总体试图
            final TotalViewHolder viewholder = (TotalViewHolder) holder;
            // The review title row reports to the adapter's onClick, and from there to the
            // listener.
            viewholder.rl_evaluatetitle.setOnClickListener(this);
            //商品详情点击
            viewholder.rl_good.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Extras: "bean" carries the whole products bean, "tabselect" is the string
                    // "0", and "position" is the current skuPosition, which is -1 when no spec is
                    // chosen.
                    Intent intent = new Intent(con, GoodDetailsTwoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", productsBean);
                    intent.putExtra("tabselect", "0");
                    intent.putExtra("position", skuPosition);
                    intent.putExtras(bundle);
                    con.startActivity(intent);
                }
            });
            // With no spec chosen, the header shows data that covers every spec.
            if (skuPosition < 0) {
                viewholder.rl_specification.setOnClickListener(this);
                viewholder.name.setText(goodsBean.getGoodsname());
                // The range is built from the goods bean; for example, min 99 and max 199 give
                // "￥99~￥199".
                viewholder.money.setText("￥" + goodsBean.getMinprice() + "~￥" + goodsBean.getMaxprice());
                viewholder.percent.setText(productsBean.getPercent());
                viewholder.evaluatenum.setText("共" + productsBean.getGoodscommenttotal() + "人评价");
                if (productsBean.getVolist().size() == 1) {//只有一条规格
                    // With several specs, info is not set here, so it keeps the text it already
                    // had.
                    viewholder.info.setText(productsBean.getVolist().get(0).getProductT().getPskuvals());
                }
            } else {
                viewholder.rl_specification.setOnClickListener(this);
                viewholder.name.setText(goodsBean.getGoodsname());
                // The price of a single spec is its member price, taken from the chosen volist
                // entry.
                viewholder.money.setText("￥" + productsBean.getVolist().get(skuPosition).getProductT().getMemberprice());
                viewholder.percent.setText(productsBean.getPercent());
                viewholder.evaluatenum.setText("共" + productsBean.getGoodscommenttotal() + "人评价");
                viewholder.info.setText(productsBean.getVolist().get(skuPosition).getProductT().getPskuvals());
            }
        } else if (holder instanceof ListViewHolder) {
        }
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped until a listener is set. Every tap sends the same "data" string, so the
        // listener can tell the rows apart only by the view.
        if (listener != null) {
            listener.onItemClick(v, "data");
        }
    }

    public void setOnItemClickListener(IOnItemClickListener listener) {
        this.listener = listener;
    }

    //总体
    class TotalViewHolder extends RecyclerView.ViewHolder implements ViewPager.OnPageChangeListener {
        /**
         * Page 0 holds a copy of the last image, so the first real image sits at page 1.
         */
        private static final int FIRST_ITEM_INDEX = 1;
        public ViewPager mVpMainBanner;
        /**
         * Holds the 1-based page of the real image on show, and is also the page that the banner
         * jumps to after it lands on a wrap copy.
         */
        public int mCurrentPagePosition = FIRST_ITEM_INDEX;
        String img;
        String[] imgs;
        private TextView num, name, money, percent, evaluatenum, info;
        private RelativeLayout rl_good, rl_specification, rl_evaluatetitle;
        private int mCurrentIndex;
        /**
         * Set when a wrap copy is selected, so the jump to the real page waits until scrolling
         * stops.
         */
        private boolean mIsChanged = false;
        private ArrayList<String> mBeanList;
        private CustomPagerAdapter bannerPagerAdapter;
        private ArrayList<View> mViewPagerList;
        /**
         * Number of real images. When it is not zero, the pager has this many pages plus 2.
         */
        private int POINT_LENGTH = 0;

        /**
         * Loads the image URL at this index into a new ImageView with Picasso and appends it as
         * the next pager page, so the order of calls sets the page order.
         */
        private void addView(int pIndex) {
            ImageView img = new ImageView(con);
            Picasso.with(con)
                    .load(mBeanList.get(pIndex))
                    .into(img);
            mViewPagerList.add(img);
        }

        private void addPoint(int pIndex) {
            ImageView pointImageView = new ImageView(con);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20,
                    20);
            layoutParams.setMargins(10, 10, 10, 10);
            pointImageView.setLayoutParams(layoutParams);
            pointImageView.setBackgroundResource(R.drawable.point_style);
            if (pIndex == 0) {
                pointImageView.setEnabled(false);
            }
        }

        private void setCurrentDot(int mPositon) {
            int i = mPositon - 1;
            if (i >= 0 && i <= mViewPagerList.size() - 1) {
                if (mCurrentIndex != i) {
                    mCurrentIndex = i;
                } else {
                    return;
                }
            } else {
                return;
            }
        }

        public TotalViewHolder(View itemView) {
            super(itemView);
            num = (TextView) itemView.findViewById(R.id.tv_item_gooddetailone_num);
            name = (TextView) itemView.findViewById(R.id.tv_item_gooddetailone_name);
            money = (TextView) itemView.findViewById(R.id.tv_item_gooddetailone_money);
            info = (TextView) itemView.findViewById(R.id.tv_item_gooddetailone_specificationinfo);
            percent = (TextView) itemView.findViewById(R.id.tv_item_gooddetailone_percent);
            evaluatenum = (TextView) itemView.findViewById(R.id.tv_item_gooddetailone_evaluatenum);
            rl_good = (RelativeLayout) itemView.findViewById(R.id.rl_item_gooddetailone_detailtwo);
            rl_specification = (RelativeLayout) itemView.findViewById(R.id.rl_item_gooddetailone_specification);
            rl_evaluatetitle = (RelativeLayout) itemView.findViewById(R.id.rl_item_gooddetailone_evaluatetitle);
            mVpMainBanner = (ViewPager) itemView.findViewById(R.id.vp_item_gooddetailone);

            mViewPagerList = new ArrayList<>();
            // The goods bean's imgs is a comma-separated list of URLs; for example, "a,b,c" gives
            // three images. A null value gives an empty list and no pages.
            img = goodsBean.getImgs();
            if (img != null) {
                imgs = img.split(",");
            }
            mBeanList = imgs != null ? new ArrayList<String>(Arrays.asList(imgs)) : new ArrayList<String>();

            POINT_LENGTH = mBeanList.size();
            // The pager adapter keeps the same list that addViews then fills, so
            // notifyDataSetChanged makes the pager pick up the new pages.
            bannerPagerAdapter = new CustomPagerAdapter(mViewPagerList);
            mVpMainBanner.setAdapter(bannerPagerAdapter);
            addViews();
            bannerPagerAdapter.notifyDataSetChanged();
            mVpMainBanner.addOnPageChangeListener(this);
            // Starts on the first real image with no animation. The banner is read only here, when
            // the holder is made, and not on each bind.
            mVpMainBanner.setCurrentItem(mCurrentPagePosition, false);
        }

        @Override
        public void onPageScrollStateChanged(int pState) {
            // Once the swipe has settled, the pager jumps without animation from the copy to the
            // matching real page, so the wrap looks seamless.
            if (pState == ViewPager.SCROLL_STATE_IDLE && mIsChanged) {
                mIsChanged = false;
                mVpMainBanner.setCurrentItem(mCurrentPagePosition, false);
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int pPosition) {
            // For example, with 3 images the pages are 0 to 4. Page 4 (copy of the first) maps to
            // 1, page 0 (copy of the last) maps to 3, and pages 1 to 3 map to themselves.
            if (pPosition > POINT_LENGTH) {
                mIsChanged = true;
                mCurrentPagePosition = FIRST_ITEM_INDEX;
            } else if (pPosition < FIRST_ITEM_INDEX) {
                mIsChanged = true;
                mCurrentPagePosition = POINT_LENGTH;
            } else {
                mCurrentPagePosition = pPosition;
            }
            // The page number is the 1-based image number, so the counter reads like "2/3".
            num.setText(mCurrentPagePosition + "/" + mBeanList.size());
        }

        // pages: last image, all images, first image, so the banner can wrap around
        private void addViews() {
            // With no images, no pages are added, not even the wrap copies.
            if (POINT_LENGTH == 0) {
                return;
            }
            addView(POINT_LENGTH - 1);
            for (int i = 0; i < POINT_LENGTH; i++) {
                addView(i);
            }
            addView(0);
        }


    }

    class ListViewHolder extends RecyclerView.ViewHolder {
        private TextView time, info;

        public ListViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {

        // The header is the only row, shown once a goods bean exists.
        return goodsBean != null ? 1 : 0;
    }

    /**
     * Takes effect on the next bind; the value must be -1 or a valid volist index.
     */
    public void setSkuPosition(int skuPosition) {
        this.skuPosition = skuPosition;
    }

    /**
     * Replaces both beans for the next bind. A banner that is already built keeps its images.
     */
    public void setData(FindProductsInfo4AppBean.GoodsTBean goodsBean, FindProductsInfo4AppBean productsInfo) {
        this.goodsBean = goodsBean;
        this.productsBean = productsInfo;

    }

    public void setInfo(String info) {

    }
}

/*
 * Feeds a home-screen RecyclerView with three fixed rows followed by one row per custom goods
 * section, all read from a single HvoBean. Row 0 is an auto-scrolling advertisement banner with a
 * search box, row 1 shows four category shortcuts, and row 2 shows three linked goods images. Each
 * later row holds a horizontal list of goods. The banner, category and image rows read the bean
 * inside their holder constructors, while the search box, image clicks and goods rows are wired in
 * onBindViewHolder. The banner holder also creates the Handler this adapter exposes, so that
 * Handler is null until a banner row has been built.
 */
package com.rendalia.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rendalia.R;
import com.rendalia.entity.FindHomepageVo4AppBean;
import com.rendalia.entity.HGoodsBean;
import com.rendalia.helper.DividerItemDecoration;
import com.rendalia.minterface.IOnItemClickListener;
import com.rendalia.ui.activity.MainActivity;
import com.rendalia.ui.activity.category.GoodDetailsOneActivity;
import com.rendalia.ui.activity.category.SearchEnableAvtivity;
import com.rendalia.ui.activity.category.SpecialSubjectActivity;
import com.rendalia.utils.StartActivityUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView
        .ViewHolder> {

    private Context context;
    /**
     * Source of every row; holder constructors read it directly, so by the time rows 1 and 2 are
     * created it must hold at least four categories and three image-goods entries.
     */
    private FindHomepageVo4AppBean.HvoBean beans;
    private IOnItemClickListener mListener;


    //接口方法
    public void SetIOnItemClickListener(IOnItemClickListener mListener) {
        this.mListener = mListener;
    }

    public RecyclerViewAdapter(Context context, FindHomepageVo4AppBean.HvoBean beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder rightVH = null;
        // getItemViewType returns its argument unchanged, so passing viewType back in yields the
        // same number: 0, 1 and 2 pick the fixed rows.
        if (getItemViewType(viewType) == 0) {
            View viewPager = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_fragment_home_banner, null);
            rightVH = new BannerViewHolder(viewPager);
        } else if (getItemViewType(viewType) == 1) {
            View fourbtn = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_fragment_home_fourbtn,
                            parent, false);
            rightVH = new FourBtnViewHolder(fourbtn);
        } else if (getItemViewType(viewType) == 2) {
            View threepic = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_fragment_home_threebtn,
                            null);
            rightVH = new ThreeBtnViewHolder(threepic);
        } else {
            // Every view type from 3 up builds a goods section holder.
            View rcd_goods = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_fragment_home_hgoods, null);
            rightVH = new HGoodstwoViewHolder(rcd_goods);
        }

        return rightVH;
    }

    //广播图片滑动处理
    private Handler mHandler;

    /**
     * Returns the banner's auto-scroll Handler; it stays null until a banner holder is
     * constructed, and each new banner holder replaces it.
     */
    public Handler getmHandler() {
        return mHandler;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only the search box is bound here; the pages, dots and timer are built once in the
        // banner holder's constructor.
        if (holder instanceof BannerViewHolder) {
            final BannerViewHolder rightVH = (BannerViewHolder) holder;

            rightVH.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the search action opens SearchEnableAvtivity, passing the typed text
                    // under "search"; context has to be a MainActivity for the cast to succeed.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        Bundle bun = new Bundle();
                        bun.putString("search", v.getText().toString());
                        StartActivityUtil.start((MainActivity) context, SearchEnableAvtivity.class, bun);
                    }
                    // Returning true consumes every editor action, not only search.
                    return true;
                }
            });
        } else if (holder instanceof FourBtnViewHolder) {
            //该条目在构造时已完成绑定

        } else if (holder instanceof ThreeBtnViewHolder) {

            ThreeBtnViewHolder rightVH = (ThreeBtnViewHolder) holder;

            // The holder is its own listener and maps the clicked view's id to one of the three
            // goods.
            rightVH.iv1.setOnClickListener(rightVH);

            rightVH.iv2.setOnClickListener(rightVH);
            rightVH.iv3.setOnClickListener(rightVH);
        } else if (holder instanceof HGoodstwoViewHolder) {
            HGoodstwoViewHolder rightVH = (HGoodstwoViewHolder) holder;
            // Positions 0 to 2 are the fixed rows, so subtracting 3 gives the section index:
            // position 3 reads section 0 and position 5 reads section 2.
            rightVH.pos = position - 3;
            Log.i("jarvis", position + "/" + rightVH.pos);
            // Each bind replaces the list's adapter with a new one over a copy of this section's
            // goods, so a reused row shows the goods of the section it is now bound to.
            rightVH.adapter = new HGoodsAdapter(context, new ArrayList<>(beans.getCustomHomepageVolist().get(rightVH.pos).getGoodslist()));
            rightVH.recylcer.setAdapter(rightVH.adapter);
            rightVH.title.setText(beans.getCustomHomepageVolist().get(rightVH.pos).getName());
        }
    }

    @Override
    public int getItemCount() {
        // With beans null there are no rows, so no holder constructor reads the bean; otherwise
        // four sections give seven rows.
        return (beans == null ? 0 : beans.getCustomHomepageVolist().size() + 3);//三个固定条目
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to 3 map onto themselves and later positions stay as they are, so each
        // position is its own view type; onCreateViewHolder treats every type from 3 up as a goods
        // section.
        int type = position;
        if (position == 0) {
            type = 0;
        } else if (position == 1) {
            type = 1;
        } else if (position == 2) {
            type = 2;
        } else if (position == 3) {
            type = 3;
        }
        return type;
    }


    /**
     * Only swaps the reference and makes no notify call; rows already built keep what their
     * constructors read, and goods rows pick up the new sections only when they are bound again.
     */
    public void setData(FindHomepageVo4AppBean.HvoBean beans) {
        this.beans = beans;

    }

    /**
     * Banner row: a ViewPager of advertisement images with one copy added at each end so paging
     * wraps around, plus a row of dots marking the current advertisement.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder implements
            ViewPager.OnPageChangeListener {

        public ViewPager mVpMainBanner;
        /**
         * Pager index of the page being shown; real advertisements sit at 1 to POINT_LENGTH, while
         * 0 and POINT_LENGTH + 1 hold the end copies.
         */
        public int mCurrentPagePosition = FIRST_ITEM_INDEX;
        private ArrayList<View> mViewPagerList;
        /**
         * Set when the pager lands on an end copy, so the jump to the matching real page waits
         * until scrolling is idle.
         */
        private boolean mIsChanged = false;
        private ViewGroup mVgMainBannerPoint;
        /**
         * Number of advertisements, which is also the number of dots.
         */
        private int POINT_LENGTH = 0;
        private CustomPagerAdapter bannerPagerAdapter;
        private static final int FIRST_ITEM_INDEX = 1;
        /**
         * Index of the dot now marked; it starts at 0, matching the first dot that addPoint
         * disables.
         */
        private int mCurrentIndex;
        private EditText editText;
        private ArrayList<FindHomepageVo4AppBean.HvoBean.AdvertiseTsBean> mBeanList;

        public BannerViewHolder(View convertView) {
            super(convertView);
            editText = (EditText) convertView.findViewById(R.id.home_et_search);

            mVpMainBanner = (ViewPager) convertView.findViewById(R.id.viewpager);
            mVgMainBannerPoint = (ViewGroup) convertView.findViewById(R.id.point_layout);
            //初始化
            mViewPagerList = new ArrayList<View>();
            // The advertisement list is copied here, so later changes to the bean do not reach
            // this banner.
            mBeanList = new ArrayList<>(beans.getAdvertiseTs());
            POINT_LENGTH = mBeanList.size();
            bannerPagerAdapter = new CustomPagerAdapter(mViewPagerList);
            mVpMainBanner.setAdapter(bannerPagerAdapter);

            addViews();

            // The pages go into the list after the adapter is set, so the adapter has to be
            // notified afterwards.
            bannerPagerAdapter.notifyDataSetChanged();
            mVpMainBanner.addOnPageChangeListener(this);
            // Opens on index 1, the first real advertisement, without animation.
            mVpMainBanner.setCurrentItem(mCurrentPagePosition, false);
            // Message 0 moves forward one page, removes any other pending message 0 so only one
            // timer runs, and posts the next one three seconds later; reaching the end copy is
            // turned into a jump by onPageSelected.
            mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 0:
                            mVpMainBanner.setCurrentItem(mCurrentPagePosition + 1);
                            removeMessages(0);
                            sendEmptyMessageDelayed(0, 3000);
                            break;
                    }
                }
            };
            // Starts the loop, which keeps reposting itself from then on.
            mHandler.sendEmptyMessageDelayed(0, 3000);
        }

        /**
         * Builds the page for advertisement pIndex: a tap opens SpecialSubjectActivity with the
         * main image value under "subject" and the code under "code", and Picasso loads that same
         * image scaled to fit the view.
         */
        private void addView(int pIndex) {
            ImageView img = new ImageView(context);
            final Intent intent = new Intent(context, SpecialSubjectActivity.class);
            String code = mBeanList.get(pIndex).getCode();
            intent.putExtra("subject", mBeanList.get(pIndex).getMainimg());
            intent.putExtra("code", code);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(intent);
                }
            });
            Picasso.with(context).load(mBeanList.get(pIndex).getMainimg())
                    .fit().into(img);
            mViewPagerList.add(img);
        }

        /**
         * Dots are 20 by 20 pixels with a margin of 10 on every side; the current dot is the
         * disabled one, so the first dot starts disabled.
         */
        private void addPoint(int pIndex) {

            ImageView pointImageView = new ImageView(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                    (20, 20);
            layoutParams.setMargins(10, 10, 10, 10);
            pointImageView.setLayoutParams(layoutParams);
            pointImageView.setBackgroundResource(R.drawable.point_style);
            if (pIndex == 0) {
                pointImageView.setEnabled(false);
            }
            mVgMainBannerPoint.addView(pointImageView);
        }


        private void addViews() {
            // The copy of the last image goes first and the copy of the first goes last. This
            // gives n + 2 pages for n advertisements, and none for no advertisement.
            if (POINT_LENGTH == 0) {
                return;
            }
            addView(POINT_LENGTH - 1);

            for (int i = 0; i < POINT_LENGTH; i++) {
                addView(i);
                addPoint(i);
            }

            addView(0);
        }

        /**
         * Maps a pager index to a dot index by subtracting 1, disables the new dot and enables the
         * previous one, so pager index 3 marks dot 2; indexes out of range and the dot already
         * marked are ignored.
         */
        private void setCurrentDot(int mPositon) {
            int positon = mPositon - 1;
            if (positon < 0 || positon > (mViewPagerList.size() - 1)
                    || mCurrentIndex == positon) {
                return;
            }
            mVgMainBannerPoint.getChildAt(positon).setEnabled(false);
            mVgMainBannerPoint.getChildAt(mCurrentIndex).setEnabled(true);

            mCurrentIndex = positon;
        }

        @Override
        public void onPageScrollStateChanged(int pState) {
            // The jump from an end copy to its real page happens without animation, and only once
            // the swipe has settled.
            if (pState == ViewPager.SCROLL_STATE_IDLE && mIsChanged) {
                mIsChanged = false;
                mVpMainBanner.setCurrentItem(mCurrentPagePosition,
                        false);
            }
        }

        @Override
        public void onPageScrolled(int pPosition, float pPositionOffset,
                                   int pPositionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int pPosition) {

            // With three advertisements the pages are 0 to 4: landing on 4, the copy of the first,
            // maps to 1; landing on 0, the copy of the last, maps to 3; and 1 to 3 are kept.
            if (pPosition > POINT_LENGTH) {
                mCurrentPagePosition = FIRST_ITEM_INDEX;

                mIsChanged = true;
            } else if (pPosition < FIRST_ITEM_INDEX) {
                mCurrentPagePosition = POINT_LENGTH;

                mIsChanged = true;
            } else {
                mCurrentPagePosition = pPosition;
            }

            // The dot follows the mapped index, so it moves before the idle jump.
            setCurrentDot(mCurrentPagePosition);
        }
    }

    /**
     * Category shortcut row: four fixed slots filled from the first four categories, where a tap
     * opens that category in the main screen's category fragment.
     */
    class FourBtnViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tv1, tv2, tv3, tv4;
        private ImageView iv1, iv2, iv3, iv4;
        private LinearLayout ll1, ll2, ll3, ll4;
        private ArrayList<FindHomepageVo4AppBean.HvoBean.GoodscategorylistBean> fourBtnBeans;
        /**
         * Found in the activity's layout rather than this row, so context has to be an Activity
         * whose layout holds main_cb_classify.
         */
        private CheckBox cbClassify;

        public FourBtnViewHolder(View itemView) {
            super(itemView);
            tv1 = (TextView) itemView.findViewById(R.id.tv_home_cate1);
            tv2 = (TextView) itemView.findViewById(R.id.tv_home_cate2);
            tv3 = (TextView) itemView.findViewById(R.id.tv_home_cate3);
            tv4 = (TextView) itemView.findViewById(R.id.tv_home_cate4);

            iv1 = (ImageView) itemView.findViewById(R.id.iv_home_cate1);
            iv2 = (ImageView) itemView.findViewById(R.id.iv_home_cate2);
            iv3 = (ImageView) itemView.findViewById(R.id.iv_home_cate3);
            iv4 = (ImageView) itemView.findViewById(R.id.iv_home_cate4);

            ll1 = (LinearLayout) itemView.findViewById(R.id.ll_home_cate1);
            ll2 = (LinearLayout) itemView.findViewById(R.id.ll_home_cate2);
            ll3 = (LinearLayout) itemView.findViewById(R.id.ll_home_cate3);
            ll4 = (LinearLayout) itemView.findViewById(R.id.ll_home_cate4);
            cbClassify = (CheckBox) ((Activity) context).findViewById(R.id.main_cb_classify);
            ll1.setOnClickListener(this);
            ll2.setOnClickListener(this);
            ll3.setOnClickListener(this);
            ll4.setOnClickListener(this);

            // Needs at least four categories or creating the row throws; names and icons are set
            // only here, so a reused row keeps them.
            fourBtnBeans = new ArrayList<>(beans.getGoodscategorylist());
            tv1.setText(fourBtnBeans.get(0).getName());
            tv2.setText(fourBtnBeans.get(1).getName());
            tv3.setText(fourBtnBeans.get(2).getName());
            tv4.setText(fourBtnBeans.get(3).getName());

            Picasso.with(context).load(fourBtnBeans.get(0).getSlogo()).into(iv1);
            Picasso.with(context).load(fourBtnBeans.get(1).getSlogo()).into(iv2);
            Picasso.with(context).load(fourBtnBeans.get(2).getSlogo()).into(iv3);
            Picasso.with(context).load(fourBtnBeans.get(3).getSlogo()).into(iv4);
        }


        @Override
        public void onClick(View v) {
            // Sends the tapped slot's grade, id and goods type id to the category fragment, then
            // sets the fragment's flag and checks main_cb_classify; only the four slot layouts use
            // this listener, so each of their clicks matches one case.
            switch (v.getId()) {
                case R.id.ll_home_cate1:
                    ((MainActivity) context).getCategoryFragment().setCategory(fourBtnBeans.get(0).getGrade(), fourBtnBeans.get(0).getId(), fourBtnBeans.get(0).getGoodstypeid());
                    break;
                case R.id.ll_home_cate2:
                    ((MainActivity) context).getCategoryFragment().setCategory(fourBtnBeans.get(1).getGrade(), fourBtnBeans.get(1).getId(), fourBtnBeans.get(1).getGoodstypeid());
                    break;
                case R.id.ll_home_cate3:
                    ((MainActivity) context).getCategoryFragment().setCategory(fourBtnBeans.get(2).getGrade(), fourBtnBeans.get(2).getId(), fourBtnBeans.get(2).getGoodstypeid());
                    break;
                case R.id.ll_home_cate4:
                    ((MainActivity) context).getCategoryFragment().setCategory(fourBtnBeans.get(3).getGrade(), fourBtnBeans.get(3).getId(), fourBtnBeans.get(3).getGoodstypeid());
                    break;
            }
            ((MainActivity) context).getCategoryFragment().setflag(true);
            cbClassify.setChecked(true);
        }

    }

    /**
     * Row of three linked goods images: the pictures load from the first three image-goods entries
     * when the row is created, and a tap opens the detail screen for that entry's goods.
     */
    class ThreeBtnViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        private ImageView iv1, iv2, iv3;

        /**
         * Filled once in the constructor and needs at least three entries.
         */
        List<FindHomepageVo4AppBean.HvoBean.ImgbindgoodsTsBean> ThreePicBean = new ArrayList<>();

        public ThreeBtnViewHolder(View itemView) {
            super(itemView);
            iv1 = (ImageView) itemView.findViewById(R.id.iv_home_good1);
            iv2 = (ImageView) itemView.findViewById(R.id.iv_home_good2);
            iv3 = (ImageView) itemView.findViewById(R.id.iv_home_good3);
            ThreePicBean.addAll(beans.getImgbindgoodsTs());
            Picasso.with(context).load(ThreePicBean.get(0).getMainimg()).into(iv1);
            Picasso.with(context).load(ThreePicBean.get(1).getMainimg()).into(iv2);
            Picasso.with(context).load(ThreePicBean.get(2).getMainimg()).into(iv3);
        }


        @Override
        public void onClick(View v) {

            // The goods id is passed under the extra "goodsid".
            Intent intent = new Intent(context, GoodDetailsOneActivity.class);
            switch (v.getId()) {
                case R.id.iv_home_good1:

                    intent.putExtra("goodsid", ThreePicBean.get(0).getGoodsid());
                    context.startActivity(intent);

                    break;
                case R.id.iv_home_good2:
                    intent.putExtra("goodsid", ThreePicBean.get(1).getGoodsid());
                    context.startActivity(intent);
                    break;
                case R.id.iv_home_good3:
                    intent.putExtra("goodsid", ThreePicBean.get(2).getGoodsid());
                    context.startActivity(intent);
                    break;
            }
        }

    }

    class HGoodsViewHolder extends RecyclerView.ViewHolder {


        private RecyclerView recylcer;
        private HGoodsAdapter adapter;
        private LinearLayoutManager mgr;
        private TextView title;
        private HGoodsBean hGoodsBean;
        private ArrayList<HGoodsBean> hGoodsBeans;

        public HGoodsViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_home_stitle1);


            recylcer = (RecyclerView) itemView.findViewById(R.id.recycleview_good1);
            recylcer.setHasFixedSize(true);
            mgr = new LinearLayoutManager(context);
            mgr.setOrientation(LinearLayoutManager.HORIZONTAL);
            recylcer.setLayoutManager(mgr);
            adapter = new HGoodsAdapter(context, new ArrayList<>(beans.getCustomHomepageVolist().get(0).getGoodslist()));

            recylcer.setAdapter(adapter);
            title.setText(beans.getCustomHomepageVolist().get(0).getName());
            recylcer.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL));
        }
    }

    /**
     * Goods section row: a title over a horizontal list, both set per bind from the section at
     * pos.
     */
    class HGoodstwoViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView recylcer;
        private HGoodsAdapter adapter;
        private LinearLayoutManager mgr;
        private TextView title;
        private HGoodsBean hGoodsBean;
        private ArrayList<HGoodsBean> hGoodsBeans;
        /**
         * Section index, set in onBindViewHolder as the adapter position minus 3.
         */
        private int pos;

        public HGoodstwoViewHolder(View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(R.id.tv_home_stitle1);

            recylcer = (RecyclerView) itemView.findViewById(R.id.recycleview_good1);
            // Layout and divider are set once here, so a bind only swaps the adapter; a decoration
            // added on every bind would stack one more divider each time.
            recylcer.setHasFixedSize(true);
            mgr = new LinearLayoutManager(context);
            mgr.setOrientation(LinearLayoutManager.HORIZONTAL);
            recylcer.setLayoutManager(mgr);
            recylcer.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL));
        }

    }
}

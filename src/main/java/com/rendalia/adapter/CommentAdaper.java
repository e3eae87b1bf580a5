/*
 * Lists a product's comments: each row shows the commenter's avatar, nick, post time, a review
 * label derived from the score, and the comment text. One holder type is used. It finds its views
 * by id once, when created, so binds only set content.
 */
package com.rendalia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rendalia.R;
import com.rendalia.entity.FindGoodsCommentByGoodsid4AppBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 商品评论适配器
 */

public class CommentAdaper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    List<FindGoodsCommentByGoodsid4AppBean.GoodsCommentVolistBean> mList;

    public CommentAdaper(Context mContext, List<FindGoodsCommentByGoodsid4AppBean.GoodsCommentVolistBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Swaps the list the rows read from; no notify call is made here.
     */
    public void setmList(List<FindGoodsCommentByGoodsid4AppBean.GoodsCommentVolistBean> mList) {
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so layout attributes on the row's root are not applied here.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_commenttwo, null);
        return new NotNullCommentHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int posi) {
        if (holder instanceof NotNullCommentHolder) {
            final NotNullCommentHolder cholder = (NotNullCommentHolder) holder;
            FindGoodsCommentByGoodsid4AppBean.GoodsCommentVolistBean bean = mList.get(posi);
            Picasso.with(mContext).load(bean.getMemberT().getHeadpath()).into(cholder.imgPortrait);
            cholder.txtName.setText(bean.getMemberT().getNick());
            cholder.txtTime.setText(bean.getCommentT().getPosttime() + " :");
            cholder.txtCommentScore.setText(doJudge(bean.getCommentT().getScore()));
            cholder.txtCommentContent.setText(bean.getCommentT().getCommentcontent());
        }

    }

    /**
     * Maps score 3 to the good, 2 to the middling and 1 to the poor review label. Any other score
     * gives null, which TextView shows as empty text.
     */
    private String doJudge(int i){
        String s=null;
        switch (i){
            case 3:
                s="好评";
                break;
            case 2:
                s="中评";
                break;
            case 1:
                s="差评";
                break;
        }
        return s;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mList==null?0:mList.size();
    }

    class NotNullCommentHolder extends RecyclerView.ViewHolder {
        ImageView imgPortrait;
        TextView txtName;
        TextView txtTime;
        TextView txtCommentScore;
        TextView txtCommentContent;

        /**
         * Looks each view up once by id. A missing id leaves its field null, and the first bind
         * that uses it then throws NullPointerException.
         */
        public NotNullCommentHolder(View itemView) {
            super(itemView);
            imgPortrait = (ImageView) itemView.findViewById(R.id.img_userpic);
            txtName = (TextView) itemView.findViewById(R.id.txt_username);
            txtTime = (TextView) itemView.findViewById(R.id.txt_usertime);
            txtCommentScore = (TextView) itemView.findViewById(R.id.txt_usercomment1);
            txtCommentContent = (TextView) itemView.findViewById(R.id.txt_usercomment2);
        }
    }

}

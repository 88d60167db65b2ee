/*
 * Binds circle post cards to list rows, showing the author, title, optional reply, like and
 * comment counts, the like and collect state, and a grid of cover images. Tapping any image in the
 * grid starts CircleTieZiDetailActivity for that post. Like, collect and share taps report the row
 * position to one registered listener. Each bind builds a new image grid adapter from the card's
 * cover image string.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.GsonUtil;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.core.view.CircleImageView;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.CircleCardListBean;
import com.draletro.wanleme.ui.activity.CircleTieZiDetailActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CircleContentCardAdapter extends CommonAdapter<CircleCardListBean.RecordsBean> {

    public CircleContentCardAdapter(Context mContext, int layoutId, List<CircleCardListBean.RecordsBean> list) {
        super(mContext,layoutId,list);
        this.mContext = mContext;
    }

    /**
     * Every view is set on each bind, including hidden ones, so recycled rows do not show stale
     * data.
     */
    @Override
    protected void convert(ViewHolder holder, CircleCardListBean.RecordsBean dataBean, int position) {
        CircleImageView iv_img = holder.getView(R.id.iv_img);
        GlideUtils.load(mContext,dataBean.getAvatar(),iv_img,R.mipmap.img_default_head);
        holder.setText(R.id.tv_name,dataBean.getNickName());
        holder.setText(R.id.tv_title,dataBean.getTitle());

        TextView tvComment = holder.getView(R.id.tv_comment);

        // An empty reply hides the comment view with GONE; a non-empty one is made visible again,
        // because a recycled row may have hidden it.
        if(ObjectUtils.isNotEmpty(dataBean.getReplyContent())){
            tvComment.setVisibility(View.VISIBLE);
            tvComment.setText(dataBean.getReplyContent());
        }else {
            tvComment.setVisibility(View.GONE);
        }

        // Both counts use 0 as the fallback argument to ObjectUtils.getInt before the zero checks
        // below.
        int zanNum = ObjectUtils.getInt(dataBean.getDzNum(),0);
        int commentNum = ObjectUtils.getInt(dataBean.getCommentNum(),0);

        // A count of zero shows a fixed label in place of the number; for example, dzNum giving 12
        // shows "12", while 0 shows the label.
        if(zanNum==0){
            holder.setText(R.id.tv_zan_count,"点赞");
        }else {
            holder.setText(R.id.tv_zan_count,""+zanNum);
        }
        if(commentNum==0){
            holder.setText(R.id.tv_ping_count,"评论");
        }else {
            holder.setText(R.id.tv_ping_count,""+commentNum);
        }

        LinearLayout llZan = holder.getView(R.id.ll_zan);
        LinearLayout llCollect = holder.getView(R.id.ll_collect);
        LinearLayout llShare = holder.getView(R.id.ll_share);
        ImageView iv_zan = holder.getView(R.id.iv_zan);
        ImageView iv_collect = holder.getView(R.id.iv_collect);

        // A flag of exactly "1" selects the filled icon and any other value the outline icon; the
        // like flag and the collect flag are checked separately.
        if(dataBean.getDzTag().equals("1")){
            iv_zan.setImageResource(R.mipmap.post_fabulous1);
        }else {
            iv_zan.setImageResource(R.mipmap.post_fabulous);
        }

        if(dataBean.getScTag().equals("1")){
            iv_collect.setImageResource(R.mipmap.post_collection1);
        }else{
            iv_collect.setImageResource(R.mipmap.post_collection);
        }



        RecyclerView recyclerView = holder.getView(R.id.recy_img);
        // Three columns with vertical scrolling turned off, so the image grid lays out at full
        // height and the outer list handles scrolling.
        GridLayoutManager manager = new GridLayoutManager(mContext,3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        List mData = new ArrayList<>();
        mData.clear();
        // The cover image string is parsed with GsonUtil.gsonToListMaps into a list of maps, one
        // per image; an empty string leaves the grid empty.
        String coverImage = dataBean.getCoverImage();
        if(ObjectUtils.isNotEmpty(coverImage)){
            mData.addAll(GsonUtil.gsonToListMaps(coverImage));
        }
        manager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // A new GirdImgListAdapter and layout manager are created on every bind and replace the
        // previous ones on the recycled RecyclerView.
        GirdImgListAdapter adapter = new GirdImgListAdapter(mContext,R.layout.item_circle_crad_img,mData);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The detail screen gets the post's contentId, nickname and avatar as extras, whichever
        // image in the grid is tapped.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(mContext,CircleTieZiDetailActivity.class);
                intent.putExtra("contentId",dataBean.getContentId());
                intent.putExtra("userName",dataBean.getNickName());
                intent.putExtra("userAvatar",dataBean.getAvatar());
                mContext.startActivity(intent);
            }

            // Returns false, so long presses are not consumed.
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Like, collect and share each report this bind's row position and do nothing while no
        // listener is set.
        llZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnSwipeListener!=null){
                    mOnSwipeListener.onZan(position);
                }
            }
        });
        llCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnSwipeListener!=null){
                    mOnSwipeListener.onCollect(position);
                }
            }
        });
        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnSwipeListener!=null){
                    mOnSwipeListener.onShare(position);
                }
            }
        });

    }


    /**
     * Null until setOnSwipeListener is called; the three card actions are ignored until then.
     */
    private onSwipeListener mOnSwipeListener ;

    /**
     * Each callback gets the row position, which the caller uses to look up the record in its own
     * list.
     */
    public interface onSwipeListener {
        void onZan(int pos);
        void onCollect(int pos);
        void onShare(int pos);
    }

    public void setOnSwipeListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }
}

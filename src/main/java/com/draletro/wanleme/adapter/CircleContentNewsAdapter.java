/*
 * Shows a list of news records in a RecyclerView, choosing one of three row layouts per record
 * from the number of entries in its JSON cover-image list. getItemViewType parses that list to
 * pick a type, onCreateViewHolder inflates the matching layout into a holder, and onBindViewHolder
 * parses the list again to load the images and set the title, source and comment count. Each
 * holder forwards taps on its whole row to the single listener set through
 * setRecyclerViewItemClickListener, passing the row's layout position.
 */
package com.draletro.wanleme.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.GsonUtil;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.NewsListBean;

import java.util.List;
import java.util.Map;

public class CircleContentNewsAdapter extends RecyclerView.Adapter {
    private Activity mContext;
    /**
     * The constructor keeps the caller's list reference, so changes the caller makes to it show up
     * once the adapter is notified.
     */
    private List<NewsListBean.RecordsBean> mList;

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder: 1 for no
     * image, 2 for one image, 3 for three images.
     */
    private final int NEWS = 1;
    private final int NEWS_ONE = 2;
    private final int NEWS_THREE = 3;

    public CircleContentNewsAdapter(Activity mContext, List<NewsListBean.RecordsBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    // The layout depends on how many cover images the item has; any count other than 0 or 3 uses the one-image layout.
    @Override
    public int getItemViewType(int position) {
        NewsListBean.RecordsBean recordsBean = mList.get(position);
        List<Map<String, String>> maps = null;
        // A record with an empty cover-image value skips parsing and leaves maps null, which
        // counts as size 0.
        if (ObjectUtils.isNotEmpty(recordsBean.getCoverImage())) {
            maps = GsonUtil.gsonToListMaps(recordsBean.getCoverImage());
        }
        int size = 0;
        if (ObjectUtils.isNotEmpty(maps)) {
            size = maps.size();
        }
        switch (size) {
            case 0:
                return NEWS;
            case 1:
                return NEWS_ONE;
            case 3:
                return NEWS_THREE;
        }
        // The literal 2 equals NEWS_ONE, so a cover list of 2 or 5 entries lands here and shows
        // only its first image.
        return 2;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // getItemViewType only returns 1, 2 or 3, so one case always matches and holder is not
        // left null.
        switch (viewType) {
            case NEWS:
                holder = new NewsNullItemHolder(LayoutInflater.from(mContext).inflate(R.layout.item_news_null, parent, false));
                break;
            case NEWS_ONE:
                holder = new NewsOneItemHolder(LayoutInflater.from(mContext).inflate(R.layout.item_new_one, parent, false));
                break;
            case NEWS_THREE:
                holder = new NewsThreeItemHolder(LayoutInflater.from(mContext).inflate(R.layout.item_new_two, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The holder passed in was built for this record's view type, so the one-image branch gets
        // at least one cover entry and the three-image branch exactly three.
        NewsListBean.RecordsBean recordsBean = mList.get(position);

        if (holder instanceof NewsNullItemHolder) {
            NewsNullItemHolder itemHolder = ((NewsNullItemHolder) holder);
            itemHolder.viewTitle.setText(recordsBean.getTitle());
            itemHolder.viewTag.setText(recordsBean.getContentSource());
            // The comment count uses 0 as the default given to ObjectUtils.getInt, followed by the
            // 评论 label.
            itemHolder.viewComment.setText(ObjectUtils.getInt(recordsBean.getCommentNum(), 0) + "评论");
        } else if (holder instanceof NewsOneItemHolder) {
            NewsOneItemHolder itemHolder = ((NewsOneItemHolder) holder);
            itemHolder.viewTitle.setText(recordsBean.getTitle());
            itemHolder.viewTag.setText(recordsBean.getContentSource());
            itemHolder.viewComment.setText(ObjectUtils.getInt(recordsBean.getCommentNum(), 0) + "评论");
            List<Map<String, String>> maps = GsonUtil.gsonToListMaps(recordsBean.getCoverImage());
            // Only the first entry's url is used; string concatenation turns a missing url key
            // into the text "null" instead of a null reference.
            GlideUtils.load(mContext, maps.get(0).get("url") + "", itemHolder.viewImg, R.mipmap.img_default);
        } else if (holder instanceof NewsThreeItemHolder) {
            NewsThreeItemHolder itemHolder = ((NewsThreeItemHolder) holder);
            itemHolder.viewTitle.setText(recordsBean.getTitle());
            itemHolder.viewTag.setText(recordsBean.getContentSource());
            itemHolder.viewComment.setText(ObjectUtils.getInt(recordsBean.getCommentNum(), 0) + "评论");

            List<Map<String, String>> maps = GsonUtil.gsonToListMaps(recordsBean.getCoverImage());
            // Entries 0, 1 and 2 go to image slots 1, 2 and 3 in order, each with the same default
            // placeholder.
            GlideUtils.load(mContext, maps.get(0).get("url") + "", itemHolder.viewImg_1, R.mipmap.img_default);
            GlideUtils.load(mContext, maps.get(1).get("url") + "", itemHolder.viewImg_2, R.mipmap.img_default);
            GlideUtils.load(mContext, maps.get(2).get("url") + "", itemHolder.viewImg_3, R.mipmap.img_default);
        }
    }

    /**
     * Row for records without cover images; ButterKnife.bind fills its fields through the matching
     * ViewBinding class.
     */
    class NewsNullItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_title)
        TextView viewTitle;
        @BindView(R.id.tv_tag)
        TextView viewTag;
        @BindView(R.id.tv_comment)
        TextView viewComment;


        NewsNullItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener is attached to the whole item view, so a tap anywhere on the row is
            // reported.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (recyclerViewItemClickListener != null) {
                // getLayoutPosition gives the row's position as currently laid out. Nothing
                // happens until a listener is set.
                recyclerViewItemClickListener.onItemClick(view, getLayoutPosition());
            }
        }
    }

    /**
     * Holds the single cover image plus the same three text fields as the no-image row, and
     * handles clicks the same way.
     */
    class NewsOneItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_img)
        ImageView viewImg;
        @BindView(R.id.tv_title)
        TextView viewTitle;
        @BindView(R.id.tv_tag)
        TextView viewTag;
        @BindView(R.id.tv_comment)
        TextView viewComment;

        NewsOneItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (recyclerViewItemClickListener != null) {
                recyclerViewItemClickListener.onItemClick(view, getLayoutPosition());
            }
        }
    }

    /**
     * Row for records with exactly three cover images; taps are forwarded the same way as in the
     * other holders.
     */
    class NewsThreeItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.iv_img_1)
        ImageView viewImg_1;
        @BindView(R.id.iv_img_2)
        ImageView viewImg_2;
        @BindView(R.id.iv_img_3)
        ImageView viewImg_3;
        @BindView(R.id.tv_title)
        TextView viewTitle;
        @BindView(R.id.tv_tag)
        TextView viewTag;
        @BindView(R.id.tv_comment)
        TextView viewComment;

        NewsThreeItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (recyclerViewItemClickListener != null) {
                recyclerViewItemClickListener.onItemClick(view, getLayoutPosition());
            }
        }
    }

    /**
     * Receives the tapped row view and its layout position.
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }


    /**
     * Shared by every holder of this adapter; while it is null, taps are ignored. Setting it again
     * replaces the previous listener.
     */
    private OnRecyclerViewItemClickListener recyclerViewItemClickListener;

    public void setRecyclerViewItemClickListener(OnRecyclerViewItemClickListener recyclerViewItemClickListener) {
        this.recyclerViewItemClickListener = recyclerViewItemClickListener;
    }
}

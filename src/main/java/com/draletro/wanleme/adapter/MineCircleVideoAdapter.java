/*
 * Lists the user's own circle videos with a cover image, title, like count and comment count. Edit
 * and delete taps are forwarded by row position to an optional listener. Unlike the post cards,
 * the cover string is loaded directly as an image address, with no JSON parsing.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.CircleVideoBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MineCircleVideoAdapter extends CommonAdapter<CircleVideoBean.RecordsBean> {

    private onSwipeListener mOnSwipeListener;

    public MineCircleVideoAdapter(Context mContext, int ayoutId, List<CircleVideoBean.RecordsBean> datas) {
        super(mContext, ayoutId, datas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, final CircleVideoBean.RecordsBean item, final int position) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_img);
        // The cover value is handed to GlideUtils.load as is, with R.mipmap.img_default as the
        // placeholder.
        GlideUtils.load(mContext, item.getCoverImage(), imageView, R.mipmap.img_default);
        holder.setText(R.id.tv_title, item.getVideoTitle());
        holder.setText(R.id.tv_zan, "点赞：" + ObjectUtils.getInt(item.getDzNum(), 0));
        holder.setText(R.id.tv_ping, "评论：" + ObjectUtils.getInt(item.getCommentNum(), 0));

        // Each bind installs new click listeners that capture this bind's position. The null check
        // runs inside onClick, so rows bound before a listener was set still reach it once one is
        // set.
        holder.getView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onEdit(position);
                }
            }
        });

        holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onDelete(position);
                }
            }
        });
    }

    public void setOnSwipeListener(onSwipeListener onSwipeListener) {
        mOnSwipeListener = onSwipeListener;
    }


    public interface onSwipeListener {
        void onDelete(int pos);

        void onEdit(int pos);
    }
}

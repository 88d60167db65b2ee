/*
 * Lists the user's own circle posts with a cover, title, like count and comment count. Taps on
 * each row's edit and delete views go to a listener with the row position. The cover arrives as
 * JSON text, and only its first image is shown. When no listener is set, taps do nothing.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.GsonUtil;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.CircleCardListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.Map;

public class MineCircleCardAdapter extends CommonAdapter<CircleCardListBean.RecordsBean> {

    private onSwipeListener mOnSwipeListener;

    public MineCircleCardAdapter(Context mContext, int ayoutId, List<CircleCardListBean.RecordsBean> datas) {
        super(mContext, ayoutId, datas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, final CircleCardListBean.RecordsBean item, final int position) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_img);
        // A non-empty cover is parsed as a JSON list of maps. An empty list loads no url, and
        // otherwise only the first entry's "url" is loaded.
        if (ObjectUtils.isNotEmpty(item.getCoverImage())) {
            List<Map<String, Object>> getLis = GsonUtil.gsonToListMaps(item.getCoverImage());
            GlideUtils.load(mContext, getLis.isEmpty() ? null : getLis.get(0).get("url") + "", imageView, R.mipmap.img_default);
        } else {
            // Here the cover is empty, and that empty value is passed straight to GlideUtils.load
            // with the placeholder.
            GlideUtils.load(mContext, item.getCoverImage(), imageView, R.mipmap.img_default);
        }

        holder.setText(R.id.tv_title, item.getTitle());
        // Both counts go through ObjectUtils.getInt with 0 as the second argument before their
        // label prefix.
        holder.setText(R.id.tv_zan, "点赞：" + ObjectUtils.getInt(item.getDzNum(), 0));
        holder.setText(R.id.tv_ping, "评论：" + ObjectUtils.getInt(item.getCommentNum(), 0));
        // Listeners are set on each bind and capture that bind's position. A tap therefore reports
        // the position the row had when it was last bound.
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

    /**
     * The listener is read at tap time, not at bind time, so setting it after rows are bound still
     * takes effect.
     */
    public void setOnSwipeListener(onSwipeListener onSwipeListener) {
        mOnSwipeListener = onSwipeListener;
    }


    public interface onSwipeListener {
        void onDelete(int pos);

        void onEdit(int pos);
    }
}

/*
 * Fills each video card in a list through the CommonAdapter convert callback: text fields, cover
 * and avatar images, and a like icon chosen from the record's tag. Taps on the like area and on
 * the share icon go to one optional listener, along with the row's position at bind time.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.core.view.CircleImageView;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.CircleVideoBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CircleContentVideoAdapter extends CommonAdapter<CircleVideoBean.RecordsBean> {

    /**
     * Null until setOnSwipeListener is called; clicks are dropped while it is null.
     */
    private onSwipeListener mOnSwipeListener;
    public CircleContentVideoAdapter(Context context, int layoutId, List<CircleVideoBean.RecordsBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }


    @Override
    protected void convert(ViewHolder holder, CircleVideoBean.RecordsBean item, final int position) {
        holder.setText(R.id.tv_title, item.getVideoTitle());
        holder.setText(R.id.tv_name, item.getNickName());
        // Counts are turned into text by concatenation, with 0 given as the default.
        holder.setText(R.id.tv_ping_count, ObjectUtils.getInt(item.getCommentNum(), 0) + "");
        holder.setText(R.id.tv_zan_count, ObjectUtils.getInt(item.getDzNum(), 0) + "");

        ImageView iv_img = holder.getView(R.id.iv_img);
        GlideUtils.load(mContext, item.getCoverImage(), iv_img, R.mipmap.img_default);

        CircleImageView iv_head = holder.getView(R.id.iv_img_head);
        GlideUtils.load(mContext, item.getAvatar(), iv_head, R.mipmap.img_default_head);

        LinearLayout ll_zan = holder.getView(R.id.ll_zan);
        ImageView iv_zan = holder.getView(R.id.iv_zan);
        // A tag of "1" shows post_fabulous1 and any other tag shows post_fabulous. The icon is set
        // on every bind, so a recycled row never keeps the previous item's icon.
        if (item.getDzTag().equals("1")) {
            iv_zan.setImageResource(R.mipmap.post_fabulous1);
        } else {
            iv_zan.setImageResource(R.mipmap.post_fabulous);
        }
        ImageView iv_share = holder.getView(R.id.iv_share);

        // New listeners replace the old ones on each bind. The position is captured at bind time,
        // so the callback gets the index the row had then.
        ll_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onZan(position);
                }
            }
        });
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onShare(position);
                }
            }
        });
    }


    public void setOnSwipeListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    /**
     * onZan fires for the like area and onShare for the share icon, both with the bound position.
     */
    public interface onSwipeListener {
        void onZan(int pos);

        void onShare(int pos);

    }
}

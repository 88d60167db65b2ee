/*
 * Binds circle comment records to rows with avatar, nickname, relative time, reply text and like
 * count. The like icon reflects the record's like flag, and tapping the like area reports the row
 * position to one registered listener. The listener decides what to do, such as calling the server
 * and refreshing the row.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.common.utils.TimeUtil;
import com.draletro.core.view.CircleImageView;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.CommentListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CircleCommentListAdapter extends CommonAdapter<CommentListBean.RecordsBean> {

    public CircleCommentListAdapter(Context mContext, int layoutId, List<CommentListBean.RecordsBean> list) {
        super(mContext,layoutId,list);
        this.mContext = mContext;
    }

    /**
     * Builds a row entirely from the bean, so a recycled view never keeps values from the row it
     * showed before.
     */
    @Override
    protected void convert(ViewHolder holder, CommentListBean.RecordsBean bean, int position) {
        CircleImageView iv_head = holder.getView(R.id.iv_head);
        // Loads the avatar through GlideUtils with the default head image as the fallback
        // resource.
        GlideUtils.load(mContext,bean.getAvatar(),iv_head,R.mipmap.img_default_head);
        holder.setText(R.id.tv_name,bean.getNickName());
        // With no creation time, tv_data is cleared for this row.
        if (ObjectUtils.isNotEmpty(bean.getCreateTime()))
            holder.setText(R.id.tv_data, TimeUtil.getTimeFormatText(TimeUtil.getLongTimeFromStr(bean.getCreateTime())));
        else
            holder.setText(R.id.tv_data, "");

        holder.setText(R.id.tv_content,bean.getReplyContent());

        // The like count is passed through ObjectUtils.getInt with 0 as its fallback argument and
        // concatenated to text, so setText gets a string and not an int that would be taken as a
        // resource id.
        holder.setText(R.id.tv_zan_count,""+ ObjectUtils.getInt(bean.getDzNum(),0));

        LinearLayout llZan = holder.getView(R.id.ll_zan);
        ImageView iv_zan = holder.getView(R.id.iv_zan);

        // A flag of exactly "1" selects the filled like icon; any other value selects the outline
        // icon.
        if(bean.getDzTag().equals("1")){
            iv_zan.setImageResource(R.mipmap.post_fabulous1);
        }else {
            iv_zan.setImageResource(R.mipmap.post_fabulous);
        }

        // Only the like area is clickable here; the handler does nothing while no listener is set.
        llZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnSwipeListener!=null){
                    mOnSwipeListener.onZan(position);
                }
            }
        });

    }


    /**
     * Null until setOnSwipeListener is called.
     */
    private onSwipeListener mOnSwipeListener ;

    public interface onSwipeListener {
        void onZan(int pos);
    }

    public void setOnSwipeListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }
}

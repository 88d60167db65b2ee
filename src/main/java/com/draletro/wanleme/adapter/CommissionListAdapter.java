/*
 * Fills each row of a CommonAdapter list of commission records from its RecordsBean in convert.
 * Each row gets the avatar with img_default_head, the title and the amount. Records whose type is
 * "2" hide the avatar and color the amount with match_color; all others show the avatar and use
 * color_666666. Both branches set color and visibility, because a recycled row keeps whatever the
 * previous record left.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.SblListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * DES:佣金管理
 */
public class CommissionListAdapter extends CommonAdapter<SblListBean.RecordsBean> {

    private CommissionListAdapter.onSwipeListener mOnSwipeListener;


    public interface onSwipeListener {
        void onDelete(int pos);

        void onSet(int pos);
    }

    public void setOnSwipeListener(CommissionListAdapter.onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    public CommissionListAdapter(Context mContext, int layoutId, List<SblListBean.RecordsBean> list) {
        super(mContext, layoutId, list);
        this.mContext = mContext;


    }

    @Override
    protected void convert(ViewHolder holder, SblListBean.RecordsBean recordsBean, int position) {

        ImageView mImage = (ImageView) holder.getView(R.id.iv_img);
        GlideUtils.load(mContext, recordsBean.getAvatar(), mImage, R.mipmap.img_default_head);
        TextView mTvTitle = (TextView) holder.getView(R.id.tv_title);
        TextView mTvCount = (TextView) holder.getView(R.id.tv_count);
        // Calls equals on getType, so a null type throws NullPointerException; any other value,
        // empty included, takes the else branch.
        if (recordsBean.getType().equals("2")){

            mTvTitle.setText(recordsBean.getTitle());
            mTvCount.setTextColor(mContext.getResources().getColor(R.color.match_color));
            mTvCount.setText(recordsBean.getAmount());
            mImage.setVisibility(View.GONE);
        }else {

            mTvTitle.setText(recordsBean.getTitle());
            mTvCount.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            mTvCount.setText(recordsBean.getAmount());
            mImage.setVisibility(View.VISIBLE);
        }
    }


}

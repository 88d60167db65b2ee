/*
 * Fills one row per product record with its cover image, name, category and creation time. Taps on
 * four buttons in the row are passed to a single listener that is set from outside. Because
 * convert runs on every bind, each button's click handler is replaced each time and captures the
 * position given to that bind. Until a listener is set, taps on the buttons do nothing.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.MineProductListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 我的作品适配器
 */
public class MineProductListAdapter extends CommonAdapter<MineProductListBean.RecordsBean> {
    private onSwipeListener mOnSwipeListener;

    public MineProductListAdapter(Context mContext, int items, List<MineProductListBean.RecordsBean> datas) {
        super(mContext, items, datas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, MineProductListBean.RecordsBean dataBean, int position) {
        ImageView iv = holder.getView(R.id.iv_img);
        GlideUtils.load(mContext, dataBean.getCoverImage(),iv, R.mipmap.img_default);
        holder.setText(R.id.tv_title, dataBean.getProductName());
        holder.setText(R.id.tv_type, dataBean.getCategoryName());
        holder.setText(R.id.tv_date, dataBean.getCreateTime());
        TextView tv_updown = holder.getView(R.id.tv_updown);
        TextView tv_delete = holder.getView(R.id.tv_delete);
        TextView tv_look = holder.getView(R.id.tv_look);
        TextView tv_detail = holder.getView(R.id.tv_detail);

        // Each button maps to one listener method. tv_detail calls onDetail, tv_updown calls
        // onUpDown, tv_look calls onSet and tv_delete calls onDelete. The look-to-onSet pairing is
        // easy to miss when buttons are added or renamed.
        tv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onDetail(position);
                }
            }
        });
        tv_updown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onUpDown(position);
                }
            }
        });
        tv_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onSet(position);
                }
            }
        });
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onDelete(position);
                }
            }
        });
    }

    //对外提供设置方法
    public void setOnSwipeListener(onSwipeListener l) {
        this.mOnSwipeListener = l;
    }


    /**
     * Each callback receives the position given to convert when the row was last bound. That
     * position is an index into the list passed to the constructor.
     */
    public interface onSwipeListener {
        void onDetail(int pos);
        void onUpDown(int pos);
        void onDelete(int pos);
        void onSet(int pos);
    }
}

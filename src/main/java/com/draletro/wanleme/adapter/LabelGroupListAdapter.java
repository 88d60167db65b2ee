/*
 * Lists label groups, binding only each group's name into the title view. A listener with delete
 * and set callbacks can be stored alongside.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;

import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.LabelGroupListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class LabelGroupListAdapter extends CommonAdapter<LabelGroupListBean> {

    private onSwipeListener mOnSwipeListener;

    public LabelGroupListAdapter(Context mContext, int ayoutId, List<LabelGroupListBean> datas) {
        super(mContext, ayoutId, datas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, final LabelGroupListBean item, final int position) {
        holder.setText(R.id.tv_title,item.getGroupName());
    }

    public void setOnSwipeListener(onSwipeListener onSwipeListener) {
        mOnSwipeListener = onSwipeListener;
    }


    public interface onSwipeListener {
        void onDelete(int pos);

        void onSet(int pos);
    }
}

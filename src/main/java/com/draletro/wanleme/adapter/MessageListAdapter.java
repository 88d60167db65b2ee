/*
 * Binds message records to rows, with the title from getMsgTitle and the send time in the
 * description view. A listener with delete and set callbacks can be stored alongside.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;

import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.MsgListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MessageListAdapter extends CommonAdapter<MsgListBean.RecordsBean> {

    private onSwipeListener mOnSwipeListener;

    public MessageListAdapter(Context mContext, int ayoutId, List<MsgListBean.RecordsBean> datas) {
        super(mContext, ayoutId, datas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, final MsgListBean.RecordsBean item, final int position) {
        holder.setText(R.id.tv_title, item.getMsgTitle());
        // The send time string is shown as given, with no formatting here.
        holder.setText(R.id.tv_desc, item.getSendTime());

    }

    public void setOnSwipeListener(onSwipeListener onSwipeListener) {
        mOnSwipeListener = onSwipeListener;
    }


    public interface onSwipeListener {
        void onDelete(int pos);

        void onSet(int pos);
    }
}

/*
 * Shows each search-history string as a row with a delete control, and tapping that control
 * reports the row position to the listener set through setonSwipeListener. The adapter removes
 * nothing itself, so the listener has to change the list.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.view.View;

import com.draletro.wanleme.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SearchHistoryAdapter extends CommonAdapter<String> {

    private onSwipeListener   mOnSwipeListener;

    public SearchHistoryAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, String dataBean, final int position) {

        holder.setText(R.id.item_search_name, dataBean);
        // The listener is read when the tap happens, so one set after binding still gets the tap,
        // and with none set the tap does nothing.
        holder.getView(R.id.item_search_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSwipeListener != null) {
                    // position is the value captured when this row was bound.
                    mOnSwipeListener.onDelete(position);
                }
            }
        });

    }

    public void setonSwipeListener(onSwipeListener onSwipeListener) {
        mOnSwipeListener = onSwipeListener;
    }

    public interface onSwipeListener {
        void onDelete(int pos);
    }
}

/*
 * Lists product groups by name, each with three controls: the status text, an edit icon and a
 * delete icon. They report the row position through onSet, onEdit and onDelete. The adapter keeps
 * no state beyond the listener and changes no data itself.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.StoreProTypeListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class StoreProTypeListAdapter extends CommonAdapter<StoreProTypeListBean> {

    private onSwipeListener mOnSwipeListener;

    public StoreProTypeListAdapter(Context context, int layoutId, List<StoreProTypeListBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, final StoreProTypeListBean dataBean, final int position) {

        holder.setText(R.id.tv_title, dataBean.getGroupName());

        ImageView iv_delete = holder.getView(R.id.iv_delete);
        ImageView iv_set = holder.getView(R.id.iv_set);

        // The status TextView only gets a click handler here, and its text is not set from the
        // bean.
        TextView tv_status = holder.getView(R.id.tv_status);

        // A tap on the status text goes to onSet, on iv_set to onEdit, and on iv_delete to
        // onDelete. Without a listener, all three taps do nothing.
        tv_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onSet(position);
                }
            }
        });

        iv_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onEdit(position);
                }
            }
        });

        iv_delete.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Each method gets the position captured when the row was bound, so a position can be stale if
     * items are removed without the remaining rows being bound again.
     */
    public interface onSwipeListener {
        void onSet(int pos);

        void onEdit(int pos);

        void onDelete(int pos);
    }
}

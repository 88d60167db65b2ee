/*
 * Binds blacklist records to rows that show the target name. Each row's set and delete controls
 * report the row position to a single listener that the owning screen registers.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.BlackListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class BlackListAdapter extends CommonAdapter<BlackListBean.RecordsBean> {

    public BlackListAdapter(Context mContext, int layoutId, List<BlackListBean.RecordsBean> list) {
        super(mContext,layoutId,list);
        this.mContext = mContext;
    }

    /**
     * Fills one row; the target name is the only text bound.
     */
    @Override
    protected void convert(ViewHolder holder, BlackListBean.RecordsBean bean, int position) {
        holder.setText(R.id.tv_title,bean.getTargetName());

        // The views with ids tv_set and tv_delete are cast to ImageView, so the row layout must
        // declare image views under those ids.
        ImageView ivEdit = holder.getView(R.id.tv_set);
        ImageView iv_delete = holder.getView(R.id.tv_delete);

        // Both handlers report the position from this bind and do nothing while the listener is
        // null.
        ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnSwipeListener!=null){
                    mOnSwipeListener.onSet(position);
                }
            }
        });

        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnSwipeListener!=null){
                    mOnSwipeListener.onDelete(position);
                }
            }
        });

    }

    /**
     * Null until setOnSwipeListener is called, and taps are dropped until then.
     */
    private onSwipeListener mOnSwipeListener ;

    public interface onSwipeListener {
        void onDelete(int pos);
        void onSet(int pos);
    }

    public void setOnSwipeListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }
}

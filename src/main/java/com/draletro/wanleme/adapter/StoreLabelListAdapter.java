/*
 * Lists store records with the company name and an optional group label, plus set and delete icons
 * that report the row position to the listener. Rows are recycled, so the label's visibility is
 * set in both branches.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.StoreLabelListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class StoreLabelListAdapter extends CommonAdapter<StoreLabelListBean.RecordsBean> {

    private onSwipeListener mOnSwipeListener;

    public StoreLabelListAdapter(Context context, int layoutId, List<StoreLabelListBean.RecordsBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, final StoreLabelListBean.RecordsBean dataBean, final int position) {

        holder.setText(R.id.tv_title, dataBean.getCompanyName());

        ImageView tv_set = holder.getView(R.id.tv_set);

        TextView tv_label = holder.getView(R.id.tv_label);
        // TextUtils.isEmpty treats null and the empty string alike, so either one hides the label.
        // GONE also removes the label's space from the layout.
        if (TextUtils.isEmpty(dataBean.getGroupName())) {
            tv_label.setVisibility(View.GONE);
        } else {
            tv_label.setText(dataBean.getGroupName());
            // VISIBLE is set again here because a recycled row may have been hidden for an earlier
            // record with no group.
            tv_label.setVisibility(View.VISIBLE);
        }

        ImageView tv_delete = holder.getView(R.id.tv_delete);

        // Both icons report only the position, and what set and delete do is left to the listener.
        tv_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onSet(position);
                }
            }
        });

        tv_delete.setOnClickListener(new View.OnClickListener() {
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

    public interface onSwipeListener {
        void onSet(int pos);

        void onDelete(int pos);
    }
}

/*
 * Shows label groups as selectable chips. The title shows the group name, and each bean's checked
 * flag picks red text with the selected background or grey text with the plain one. The look
 * changes only when a bean's flag changes and its row is bound again.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.widget.TextView;

import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.LabelGroupListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class LabelGroupListSeleteAdapter extends CommonAdapter<LabelGroupListBean> {

    private onSwipeListener mOnSwipeListener;

    public LabelGroupListSeleteAdapter(Context mContext, int ayoutId, List<LabelGroupListBean> datas) {
        super(mContext, ayoutId, datas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, final LabelGroupListBean item, final int position) {

        TextView textView = (TextView) holder.getView(R.id.tv_title);
        textView.setText(item.getGroupName());

        // Both branches set the text color and the background, so a recycled row never keeps the
        // previous item's style.
        if (item.isChecked()) {
            textView.setTextColor(mContext.getResources().getColor(R.color.red));
            textView.setBackgroundResource(R.drawable.bg_label_group_shape_selete);
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            textView.setBackgroundResource(R.drawable.bg_label_group_shape);

        }
    }

    public void setOnSwipeListener(onSwipeListener onSwipeListener) {
        mOnSwipeListener = onSwipeListener;
    }


    public interface onSwipeListener {
        void onDelete(int pos);

        void onSet(int pos);
    }
}

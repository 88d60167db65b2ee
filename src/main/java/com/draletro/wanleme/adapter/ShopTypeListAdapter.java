/*
 * Shows each ShopTypeBean as a row that holds only its type name.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;

import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.ShopTypeBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ShopTypeListAdapter extends CommonAdapter<ShopTypeBean> {

    private onSwipeListener mOnSwipeListener;

    public ShopTypeListAdapter(Context context, int layoutId, List<ShopTypeBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, final ShopTypeBean dataBean, final int position) {

        // The type name is the only value bound for each row.
        holder.setText(R.id.tv_title, dataBean.getTypeName());

    }

    public void setOnSwipeListener(onSwipeListener onSwipeListener) {
        mOnSwipeListener = onSwipeListener;
    }

    /**
     * Callbacks a host can register through setOnSwipeListener, and each one takes a row position.
     */
    public interface onSwipeListener {
        void onSet(int pos);

        void onDelete(int pos);
    }
}

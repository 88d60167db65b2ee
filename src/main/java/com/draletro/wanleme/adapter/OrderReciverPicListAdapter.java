/*
 * Binds a list of maps, one per attached picture, to rows that show the map's "fileName" as the
 * title and load its "fileUrl" into an image with a default placeholder.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.wanleme.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.Map;

public class OrderReciverPicListAdapter extends CommonAdapter<Map<String, Object>> {
    public OrderReciverPicListAdapter(Context mContext, int layoutId, List<Map<String, Object>> datas) {
        super(mContext, layoutId, datas);
        this.mContext = mContext;
    }
    private OrderReciverPicListAdapter.onSwipeListener mOnSwipeListener;


    @Override
    protected void convert(ViewHolder holder, Map<String, Object> item, int position) {
        // Every map must hold non-null "fileName" and "fileUrl" values, because toString() is
        // called on them directly.
        holder.setText(R.id.tv_title,item.get("fileName").toString());

        ImageView ivImg = (ImageView) holder.getView(R.id.iv_img);
        GlideUtils.load(mContext,item.get("fileUrl").toString(),ivImg,R.mipmap.img_default);

    }

    public void setOnSwipeListener(OrderReciverPicListAdapter.onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    public interface onSwipeListener {
        void onDelete(int pos);
        void onSet(int pos);
    }
}

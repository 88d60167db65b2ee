/*
 * Binds a list of tag strings into RecyclerView rows through the CommonAdapter base, putting each
 * string into the tag_text view of the given row layout. A listener with delete and set callbacks,
 * each taking a row position, can be registered and is held in a field.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;

import com.draletro.wanleme.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class VideoTagListAdapter extends CommonAdapter<String> {

    private onSwipeListener mOnSwipeListener;

    public VideoTagListAdapter(Context mContext, int layoutId, List<String> datas) {
        super(mContext, layoutId, datas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, String itemBean, final int position) {
        holder.setText(R.id.tag_text, itemBean);
    }

    public interface onSwipeListener {
        void onDelete(int pos);

        void onSet(int pos);
    }

    public void setOnSwipeListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }
}

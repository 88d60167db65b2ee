/*
 * Binds topic records into RecyclerView rows. Each row shows the record's title in tv_title and
 * its cover image, which GlideUtils loads into iv_img with img_default as the placeholder. A
 * listener with delete and set callbacks, each taking a row position, can be registered and is
 * held in a field.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.WeekSelectedListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class WeekSelectedListAdapter extends CommonAdapter<WeekSelectedListBean.RecordsBean> {


    private onSwipeListener mOnSwipeListener;

    public WeekSelectedListAdapter(Context mContext, int layoutId, List<WeekSelectedListBean.RecordsBean> datas) {
        super(mContext, layoutId, datas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, WeekSelectedListBean.RecordsBean itemBean, final int position) {

        holder.setText(R.id.tv_title, itemBean.getTopicTitle());

        ImageView iv_img = holder.getView(R.id.iv_img);
        // Rows are recycled, so the load runs on every bind, and a reused iv_img then shows this
        // record's cover instead of an earlier one's.
        GlideUtils.load(mContext, itemBean.getCoverImage(), iv_img, R.mipmap.img_default);
    }

    public interface onSwipeListener {
        void onDelete(int pos);

        void onSet(int pos);
    }

    public void setOnSwipeListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }
}

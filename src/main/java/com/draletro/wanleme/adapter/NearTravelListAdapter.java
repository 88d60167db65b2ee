/*
 * Fills one row per nearby-trip activity record with its cover image, title, address and view
 * count, plus up to three tags laid out in a TagFlowLayout. The comma-separated tag string is
 * split, cut to three entries and wrapped in a new TagAdapter on every bind. That adapter inflates
 * one TextView per tag from tag_near_travel.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.core.view.XCRoundRectImageView;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.NearTravelListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;
import java.util.List;

/**
 * 周边游列表适配器
 */
public class NearTravelListAdapter extends CommonAdapter<NearTravelListBean.RecordsBean> {
    /**
     * This is the adapter's own copy of the context, set in the constructor. It hides the base
     * class's mContext field, so all code in this class reads this copy.
     */
    private Context mContext;
    private HomeProductGridListAdapter.onSwipeListener mOnSwipeListener;

    public NearTravelListAdapter(Context mContext, int items, List<NearTravelListBean.RecordsBean> datas) {
        super(mContext, items, datas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, NearTravelListBean.RecordsBean dataBean, int position) {
        XCRoundRectImageView iv = holder.getView(R.id.iv_img);
        GlideUtils.load(mContext, dataBean.getCoverImage(),iv, R.mipmap.img_default);
        TagFlowLayout tagFlowLayout = holder.getView(R.id.tag_flowlayout);
        holder.setText(R.id.tv_title, dataBean.getActivityTitle());
        holder.setText(R.id.tv_address, dataBean.getActivityAddress());
        // The view count goes through ObjectUtils.getInt with 0 as the second argument. Appending
        // "" then turns the int into the String that setText takes.
        holder.setText(R.id.tv_count, ObjectUtils.getInt(dataBean.getViewCount(), 0) + "");

        String activityTag = dataBean.getActivityTag();
        if (ObjectUtils.isNotEmpty(activityTag)) {

                // For example, "a,b,c,d" splits into four labels and is cut to a, b and c. A
                // string with no comma gives one label.
                String[] labelList = activityTag.split(",");
            if (labelList.length > 3) {
                //最多显示3个标签
                labelList = Arrays.copyOfRange(labelList,0,3);
            }

            final LayoutInflater mInflater = LayoutInflater.from(mContext);
            // A new TagAdapter is built on each bind, so a recycled row never keeps the previous
            // record's tags. Inflating with attachToRoot set to false leaves it to the
            // TagFlowLayout to add each returned view.
            tagFlowLayout.setAdapter(new TagAdapter<String>(labelList){
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) mInflater.inflate(R.layout.tag_near_travel,
                            tagFlowLayout, false);
                    tv.setText(s);
                    return tv;
                }
            });
        } else {
            // When there are no tags, the views left from the row's previous record are cleared so
            // they don't show under this one.
            tagFlowLayout.removeAllViews();
        }
    }

    //对外提供设置方法
    public void setonSwipeListener(HomeProductGridListAdapter.onSwipeListener l) {
        this.mOnSwipeListener = l;
    }


    public interface onSwipeListener {
        void onDelete(int pos);
    }
}

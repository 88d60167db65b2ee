/*
 * Shows a grid of images from plain maps. Each row's rounded image view loads the value stored
 * under the "url" key, with a default placeholder. A listener with spec, plus, minus and checked
 * callbacks can be stored alongside.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;

import com.draletro.common.utils.GlideUtils;
import com.draletro.core.view.XCRoundRectImageView;
import com.draletro.wanleme.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.Map;

public class GirdImgListAdapter extends CommonAdapter<Map<String,Object>> {

    private onSwipeListener mOnSwipeListener;

    public GirdImgListAdapter(Context mContext, int layoutId, List<Map<String,Object>> datas) {
        super(mContext, layoutId, datas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, final Map<String,Object> item, int position) {
        XCRoundRectImageView imageView = (XCRoundRectImageView) holder.getView(R.id.iv_img);
        // Concatenating with "" turns the value into a String, so a missing "url" key gives the
        // text "null" rather than a null reference.
        GlideUtils.load(mContext,  item.get("url")+"", imageView, R.mipmap.img_default);
    }

    public void setOnSwipeListener(onSwipeListener onSwipeListener) {
        mOnSwipeListener = onSwipeListener;
    }


    public interface onSwipeListener {
        void onGuige(int pos);
        void onJia(int pos,String num);
        void onJian(int pos,String num);
        void onProChecked(int pos);
    }
}

/*
 * Feeds an image carousel from a list whose items may be slider beans or plain values. Each item
 * is turned into an image address only when its view is bound.
 */
package com.draletro.core.view;

import android.content.Context;
import android.util.AttributeSet;

import com.draletro.common.utils.GlideUtils;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.IndexBean;

import java.util.List;

/**
 * 商品图片轮播：ImageCycleView 自带图片加载，元素为图片地址或 IndexBean.SliderListBean
 */
public class ProImageCycleView extends ImageCycleView {

    public ProImageCycleView(Context context) {
        super(context);
    }

    public ProImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void loadData(List<?> list, int size) {
        // The unchecked cast only satisfies the parent's signature. The loader lambda checks each
        // item's real type, so a list of strings also works.
        loadData((List<IndexBean.SliderListBean>) list, size, (imageView, position) -> {
            Object item = list.get(position);
            // Items that are not slider beans go through String.valueOf, so a null item becomes
            // the text null.
            String url = item instanceof IndexBean.SliderListBean ? ((IndexBean.SliderListBean) item).getSliderImg() : String.valueOf(item);
            GlideUtils.load(getContext(), url, imageView, R.mipmap.img_default);
        });
    }
}

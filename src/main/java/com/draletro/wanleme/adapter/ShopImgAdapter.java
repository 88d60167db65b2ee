/*
 * Shows each FileShopImgBean as an image with a delete control, and a tap on that control reports
 * the row position to the listener. The adapter does not remove the image itself.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.FileShopImgBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ShopImgAdapter extends CommonAdapter<FileShopImgBean> {

    private onSwipeListener mOnSwipeListener;

    public ShopImgAdapter(Context context, int layoutId, List<FileShopImgBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, final FileShopImgBean dataBean, final int position) {
        ImageView iv_item_pic_img = holder.getView(R.id.iv_item_pic_img);
        // The small path is loaded when ObjectUtils.isNotEmpty finds it has content, and otherwise
        // the full ossPath is loaded. Both use img_default as the placeholder.
        if (ObjectUtils.isNotEmpty(dataBean.getSmallOssPath()))
            GlideUtils.load(mContext, dataBean.getSmallOssPath(), iv_item_pic_img, R.mipmap.img_default);
        else
            GlideUtils.load(mContext, dataBean.getOssPath(), iv_item_pic_img, R.mipmap.img_default);
        // The delete tap is ignored when no listener is set, and it reports the position captured
        // when the row was bound.
        holder.getView(R.id.iv_item_pic_del).setOnClickListener(new View.OnClickListener() {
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
        void onDelete(int pos);
    }
}

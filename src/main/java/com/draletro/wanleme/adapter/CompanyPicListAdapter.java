/*
 * Binds each FileShopImgBean to a RecyclerView row through CommonAdapter's convert. The row's
 * title is the item's name, and its image is a thumbnail loaded with a default placeholder. The
 * small OSS path is used when present, with the full OSS path as the fallback. A listener with
 * delete and set callbacks can be stored alongside.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.FileShopImgBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CompanyPicListAdapter extends CommonAdapter<FileShopImgBean> {

    private onSwipeListener mOnSwipeListener;

    public CompanyPicListAdapter(Context mContext, int ayoutId, List<FileShopImgBean> datas) {
        super(mContext, ayoutId, datas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, final FileShopImgBean item, final int position) {
        holder.setText(R.id.tv_title,item.getName());
        ImageView imageView = (ImageView) holder.getView(R.id.iv_img);
        // When getSmallOssPath is empty, getOssPath is loaded instead. R.mipmap.img_default is
        // passed as the placeholder in both branches.
        if (ObjectUtils.isNotEmpty(item.getSmallOssPath())) {
            GlideUtils.load(mContext, item.getSmallOssPath(), imageView, R.mipmap.img_default);
        } else {
            GlideUtils.load(mContext, item.getOssPath(), imageView, R.mipmap.img_default);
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

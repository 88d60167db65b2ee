/*
 * Binds each ShareUserBean.RecordsBean to a row with the avatar, nickname and creation time.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.ShareUserBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ShareUserListAdapter extends CommonAdapter<ShareUserBean.RecordsBean> {

    private onSwipeListener mOnSwipeListener;

    public ShareUserListAdapter(Context context, int layoutId, List<ShareUserBean.RecordsBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, final ShareUserBean.RecordsBean dataBean, final int position) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_img);
        // Avatars use img_default_head as the placeholder, not the img_default used for shop
        // images.
        GlideUtils.load(mContext, dataBean.getAvatar(), imageView, R.mipmap.img_default_head);

        holder.setText(R.id.tv_title, dataBean.getNickName());
        // createTime is shown as the string the bean holds, with no date formatting.
        holder.setText(R.id.tv_date, dataBean.getCreateTime());

    }

    public void setOnSwipeListener(onSwipeListener onSwipeListener) {
        mOnSwipeListener = onSwipeListener;
    }

    /**
     * Callbacks a host can register through setOnSwipeListener, and each one receives a row
     * position.
     */
    public interface onSwipeListener {
        void onSet(int pos);

        void onDelete(int pos);
    }
}

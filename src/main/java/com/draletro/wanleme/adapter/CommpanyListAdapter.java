/*
 * Fills each shop row of a CommonAdapter list in convert with logo, name, monthly sales, distance,
 * business hours and a read-only star rating. The shop score goes through
 * ObjectUtils.getBigDecimal with 1 and is used twice: as a float for the RatingBar and as text
 * beside it, so the stars and the number come from one value.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.core.view.RatingBar;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.ShopListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * DES:公司管理
 */
public class CommpanyListAdapter extends CommonAdapter<ShopListBean.RecordsBean> {

    private CommpanyListAdapter.onSwipeListener mOnSwipeListener;

    public interface onSwipeListener {
        void onDelete(int pos);

    }

    public void setonSwipeListener(CommpanyListAdapter.onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    public CommpanyListAdapter(Context mContext,  int layoutId, List<ShopListBean.RecordsBean> list) {
        super(mContext, layoutId, list);
        this.mContext = mContext;


    }

    @Override
    protected void convert(ViewHolder holder, ShopListBean.RecordsBean recordsBean, int position) {

        ImageView mImage = (ImageView) holder.getView(R.id.iv_img);
        RatingBar ratingBar = (RatingBar) holder.getView(R.id.commpany_star);
        // Set to non-clickable on every bind, recycled rows included.
        ratingBar.setClickable(false);
        ratingBar.setStar(ObjectUtils.getBigDecimal(recordsBean.getShopScore(),1).floatValue());
        holder.setText(R.id.tv_star_count, ObjectUtils.getBigDecimal(recordsBean.getShopScore(),1).toString());
        GlideUtils.load(mContext,recordsBean.getShopLogo(), mImage,R.mipmap.img_default);
        holder.setText(R.id.tv_title, recordsBean.getShopName());
        // Sales text is 月销 followed by ObjectUtils.getInt of saleCount; the distance text comes
        // from ObjectUtils.getDistans.
        holder.setText(R.id.tv_sale, "月销" + ObjectUtils.getInt(recordsBean.getSaleCount()));
        holder.setText(R.id.tv_dis, ObjectUtils.getDistans(recordsBean.getDistance()));
        holder.setText(R.id.tv_company, "营业时间：" + recordsBean.getBusinessHours());

    }


}

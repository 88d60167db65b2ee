/*
 * Binds shop summaries to rows: logo, name, score as both stars and text, monthly sales, distance
 * and business hours. The rating bar is display-only. The listener setter takes
 * HomeProductGridListAdapter's listener type, while this class also declares its own
 * single-callback interface.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.core.view.RatingBar;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.IndexBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HomeCommpanyListAdapter extends CommonAdapter<IndexBean.ShopListBean> {
    /**
     * This field hides the mContext inherited from CommonAdapter. The constructor sets it, and
     * convert reads it for image loading.
     */
    private  Context mContext;
    private HomeProductGridListAdapter.onSwipeListener mOnSwipeListener;

    public HomeCommpanyListAdapter(Context mContext, int ayoutId, List<IndexBean.ShopListBean> datas) {
        super(mContext, ayoutId, datas);
        this.mContext = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, final IndexBean.ShopListBean item, final int position) {

        ImageView imageView = (ImageView) holder.getView(R.id.iv_img);
        RatingBar ratingBar = (RatingBar) holder.getView(R.id.commpany_star);
        //禁止用户手势为RatingBar设定等级
        ratingBar.setClickable(false);

        // The same getBigDecimal value drives the stars and their text. With no score, both
        // views are cleared.
        if (ObjectUtils.isNotEmpty(item.getShopScore())){
            ratingBar.setStar(ObjectUtils.getBigDecimal(item.getShopScore(),1).floatValue());
            holder.setText(R.id.tv_star_count,ObjectUtils.getBigDecimal(item.getShopScore(),1).toString());
          } else {
            ratingBar.setStar(0f);
            holder.setText(R.id.tv_star_count,"");
          }
        GlideUtils.load(mContext , item.getShopLogo() , imageView , R.mipmap.img_default);
        holder.setText(R.id.tv_title,item.getShopName());
        // Sales get the "月销" prefix with the count passed through ObjectUtils.getInt, and distance
        // text comes from ObjectUtils.getDistans. Business hours are concatenated as given, so a
        // null value shows as "null".
        holder.setText(R.id.tv_sale,"月销"+ObjectUtils.getInt(item.getSaleCount()));
        holder.setText(R.id.tv_dis,ObjectUtils.getDistans(item.getDistance()));
        holder.setText(R.id.tv_company,"营业时间："+item.getBusinessHours());

    }

    public void setonSwipeListener(HomeProductGridListAdapter.onSwipeListener onSwipeListener) {
        mOnSwipeListener = onSwipeListener;
    }


    public interface onSwipeListener {
        void onDelete(int pos);
    }
}

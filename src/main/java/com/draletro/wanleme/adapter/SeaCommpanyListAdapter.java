/*
 * Binds each ShopListBean.RecordsBean to one list row: shop logo, name, a star rating with its
 * score text, sale count, distance and business hours. convert runs for every row the
 * CommonAdapter binds and reads only the bean, so each row is rebuilt from its data alone. The
 * Context passed to the constructor is kept for image loading through GlideUtils.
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

public class SeaCommpanyListAdapter extends CommonAdapter<ShopListBean.RecordsBean> {

    /**
     * This field hides the mContext inherited from CommonAdapter, and the constructor fills it so
     * convert can hand it to GlideUtils.load.
     */
    private Context           mContext;
    private HomeProductGridListAdapter.onSwipeListener   mOnSwipeListener;

    public SeaCommpanyListAdapter(Context context, int layoutId, List<ShopListBean.RecordsBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, final ShopListBean.RecordsBean dataBean, final int position) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_img);

        RatingBar ratingBar = (RatingBar) holder.getView(R.id.commpany_star);
        // Clicking is turned off on each bind, so these stars only display the shop's score.
        ratingBar.setClickable(false);
        // The stars and the score text show the score when present and are cleared otherwise.
        // Both read the same getBigDecimal(score, 1) value.
        if (ObjectUtils.isNotEmpty(dataBean.getShopScore())) {
            ratingBar.setStar(ObjectUtils.getBigDecimal(dataBean.getShopScore(), 1).floatValue());
            holder.setText(R.id.tv_star_count, ObjectUtils.getBigDecimal(dataBean.getShopScore(), 1).toString());
        } else {
            ratingBar.setStar(0f);
            holder.setText(R.id.tv_star_count, "");
        }


        GlideUtils.load(mContext, dataBean.getShopLogo(), imageView, R.mipmap.img_default);

        holder.setText(R.id.tv_title, dataBean.getShopName());

        // ObjectUtils.getInt turns the sale count into an int before it is appended to the fixed
        // prefix text.
        String sale = "月销" + ObjectUtils.getInt(dataBean.getSaleCount());
        holder.setText(R.id.tv_sale, sale);
        // The raw distance value is formatted by ObjectUtils.getDistans rather than shown
        // directly.
        holder.setText(R.id.tv_dis, ObjectUtils.getDistans(dataBean.getDistance()));
        // The hours are joined as given, so a null value would show as the text null after the
        // prefix.
        holder.setText(R.id.tv_company, "营业时间：" + dataBean.getBusinessHours());

    }

    /**
     * The parameter is HomeProductGridListAdapter's listener type, not the onSwipeListener
     * declared in this class.
     */
    public void setonSwipeListener(HomeProductGridListAdapter.onSwipeListener onSwipeListener) {
        mOnSwipeListener = onSwipeListener;
    }

    public interface onSwipeListener {
        void onDelete(int pos);
    }
}

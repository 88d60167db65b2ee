/*
 * Binds flash-sale rows: image, title, marketing price, original price with a ￥ prefix and
 * strike-through, a countdown to the end time, and limit and sold labels. convert takes the
 * remaining time as end minus now, both from the server. It then subtracts the device time that
 * has passed since the bean was first bound, as recorded in mFirstBindTimes. The result either
 * starts CountdownView or shows 已结束. A marketing type of "2" picks the timed-sale layout, and any
 * other value picks the purchase-limit layout.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.RushBuyListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：抢购列表
 */
public class RushBuyListAdapter extends CommonAdapter<RushBuyListBean.RecordsBean> {

    private onSwipeListener mOnSwipeListener;

    // Elapsed realtime at which each bean was first bound, so later binds can subtract time passed.
    private final Map<RushBuyListBean.RecordsBean, Long> mFirstBindTimes = new IdentityHashMap<>();

    /**
     * convert does not call either method of this interface.
     */
    public interface onSwipeListener {
        void onDelete(int pos);

        void onSet(int pos);
    }

    public void setOnSwipeListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    public RushBuyListAdapter(Context context, int layoutId, List<RushBuyListBean.RecordsBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, RushBuyListBean.RecordsBean bean, final int position) {
        ImageView iv_img  = (ImageView) holder.getView(R.id.iv_img);
        TextView tv_oldprice  = (TextView) holder.getView(R.id.tv_oldprice);
        CountdownView countdown_view = (CountdownView) holder.getView(R.id.countdown_view);
        GlideUtils.load(mContext,bean.getProductImage(),iv_img,R.mipmap.img_default);
        holder.setText(R.id.tv_title,bean.getProductTitle());
        holder.setText(R.id.tv_price,bean.getMarketingPrice());
        tv_oldprice.setText("￥"+bean.getProductPrice());
        tv_oldprice.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG);
        TextView xianshi_text  = (TextView) holder.getView(R.id.xianshi_text);
        // Remaining time uses the bean's now time rather than the device's date, less the time
        // elapsed since the row was first bound, so a row bound again does not start over.
        // CountdownView.start reads the difference as milliseconds. For example, end 30 seconds
        // after now gives 30000 when dataToTime returns milliseconds.
        long nowElapsed = SystemClock.elapsedRealtime();
        // IdentityHashMap matches keys by reference, so a first-bind time stays with one bean
        // object. If the list is reloaded with new bean objects, even equal ones, each new object
        // starts its own time.
        Long firstBind = mFirstBindTimes.get(bean);
        // On the first bind the stored time equals nowElapsed, so the subtracted term is 0 and sub
        // is simply end minus now.
        if (firstBind == null) {
            firstBind = nowElapsed;
            mFirstBindTimes.put(bean, firstBind);
        }
        // If end minus now is 30000 and the row is bound again 12000 ms of elapsed realtime after
        // its first bind, sub is 18000. elapsedRealtime counts time spent in deep sleep and does
        // not move when the wall clock is changed.
        long sub = ObjectUtils.dataToTime(bean.getEndTime()) - ObjectUtils.dataToTime(bean.getNowTime()) - (nowElapsed - firstBind);
        // A remainder of exactly 0, or a negative one, counts as ended. The countdown is then
        // hidden with GONE.
        if(sub>0){
            xianshi_text.setText("距离结束时间：");
            // start is called again on each bind that has time left, so the view counts down from
            // the newly computed remainder.
            countdown_view.start(sub);
            countdown_view.setVisibility(View.VISIBLE);
        }else{
            xianshi_text.setText("已结束");
            countdown_view.setVisibility(View.GONE);
        }
        TextView tv_xiangou  = (TextView) holder.getView(R.id.tv_xiangou);
        TextView tv_xiaoliang  = (TextView) holder.getView(R.id.tv_xiaoliang);
        LinearLayout ll_xianshi  = (LinearLayout) holder.getView(R.id.ll_xianshi);
        TextView tv_miaosha  = (TextView) holder.getView(R.id.tv_miaosha);

        // Both sold labels are filled on every bind. The marketing type below only decides which
        // of them is visible.
        tv_xiangou.setText("限购买"+bean.getLimitNum()+"次");
        tv_xiaoliang.setText("已售"+bean.getSoldNum()+"件");
        tv_miaosha.setText("已售"+bean.getSoldNum()+"件");


        // Only the exact string "2" picks the timed-sale layout. A null, empty or any other value
        // goes to the else branch.
        if(ObjectUtils.isNotEmpty(bean.getMarketingType()) && bean.getMarketingType().equals("2")) {
            //限时抢购
            tv_xiangou.setVisibility(View.GONE);
            tv_xiaoliang.setVisibility(View.VISIBLE);
            ll_xianshi.setVisibility(View.VISIBLE);
            tv_miaosha.setVisibility(View.GONE);
        }else{
            // Each of the four views gets a visibility in both branches, so a recycled row never
            // keeps the layout of the other sale type.
            tv_xiangou.setVisibility(View.VISIBLE);
            tv_xiaoliang.setVisibility(View.GONE);
            ll_xianshi.setVisibility(View.GONE);
            tv_miaosha.setVisibility(View.VISIBLE);
        }

    }

}

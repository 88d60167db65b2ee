/*
 * Binds one product review per row: reviewer name, time, review text, avatar and a display-only
 * star rating, plus a nested three-column grid of the review's images. CommonAdapter calls convert
 * for each row it binds. Every call builds a new GridLayoutManager, a new image list and a new
 * GirdImgListAdapter for the row's inner RecyclerView, so a recycled row never shows the images of
 * the review it held before. The setter only stores the swipe listener; convert does not call it.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.GsonUtil;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.core.view.CircleImageView;
import com.draletro.core.view.RatingBar;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.ProductEvaluateListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：商品评价
 */
public class ProPingJiaListAdapter extends CommonAdapter<ProductEvaluateListBean.RecordsBean> {

    private onSwipeListener mOnSwipeListener;

    public interface onSwipeListener {
        void onDelete(int pos);

        void onSet(int pos);
    }

    public void setOnSwipeListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    /**
     * convert reads mContext for Glide loading, for resources and for building the inner grid's
     * layout manager.
     */
    public ProPingJiaListAdapter(Context context, int layoutId, List<ProductEvaluateListBean.RecordsBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, ProductEvaluateListBean.RecordsBean bean, final int position) {
        holder.setText(R.id.tv_title, bean.getNickName());
        holder.setText(R.id.tv_date, bean.getCreateTime());
        holder.setText(R.id.tv_content, bean.getEvaluateContent());
        CircleImageView iv_img_head = (CircleImageView) holder.getView(R.id.iv_img_head);
        GlideUtils.load(mContext, bean.getAvatar(), iv_img_head, R.mipmap.img_default_head);

        RatingBar ratingBarIndicator = (RatingBar) holder.getView(R.id.rb_star);
        ratingBarIndicator.setClickable(false);
        // The score goes through ObjectUtils.getBigDecimal with 1 and then floatValue to become
        // the star count. setClickable(false) keeps the bar from taking touches on a list row.
        ratingBarIndicator.setStar(ObjectUtils.getBigDecimal(bean.getEvaluateScore(),1).floatValue());

        RecyclerView recy_img = holder.getView(R.id.recy_img);
        // Vertical scrolling is switched off so the inner grid does not scroll by itself and moves
        // with the outer list. With three columns, five images fill two grid rows (3 + 2).
        GridLayoutManager layoutmanager = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        List mlist = new ArrayList<>();
        mlist.clear();
        String tag = bean.getEvaluateImages();
        // The image string is parsed only when it is not empty. Otherwise the inner grid gets an
        // empty list and shows no cells.
        if(ObjectUtils.isNotEmpty(tag)){
            mlist.addAll(GsonUtil.gsonToListMaps(tag));
        }

        layoutmanager.setOrientation(GridLayoutManager.VERTICAL);
        recy_img.setLayoutManager(layoutmanager);
        GirdImgListAdapter gridListAdapter= new GirdImgListAdapter(mContext, R.layout.item_circle_crad_img, mlist);
        recy_img.setAdapter(gridListAdapter);
        gridListAdapter.notifyDataSetChanged();

    }

}

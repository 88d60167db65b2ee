/*
 * Renders the left column of category names. The bean's checked flag marks the current row: it
 * shows the v_check indicator on a white background, while the other rows hide the indicator on an
 * f6f6f6 background. convert only reads the flag, so the caller changes which bean is checked and
 * rebinds. The stored swipe listener is not called here.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.ProductAllTypeBean;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

/**
 * 类描述：分类
 */
public class ProductTypeLeftAdapter extends CommonAdapter<ProductAllTypeBean> {

    private onSwipeListener mOnSwipeListener;

    public interface onSwipeListener {
        void onDelete(int pos);
    }

    public void setonSwipeListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    public ProductTypeLeftAdapter(Context context, int layoutId, List<ProductAllTypeBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, ProductAllTypeBean bean, final int position) {
        RelativeLayout rl_bg  =  holder.getView(R.id.rl_bg);
        View v_check  = holder.getView(R.id.v_check);
        holder.setText(R.id.tv_title, bean.getCategoryName());
        // Both branches set visibility and background, so a recycled row that was selected returns
        // to the unselected look. GONE also removes the indicator's space from the layout.
        if(bean.isChecked()){
            v_check.setVisibility(View.VISIBLE);
            rl_bg.setBackgroundResource(R.color.white);
        }else{
            v_check.setVisibility(View.GONE);
            rl_bg.setBackgroundResource(R.color.color_f6f6f6);
        }
      
    }

}

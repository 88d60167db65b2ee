/*
 * For each second-level category, shows its name above a nested three-column grid of its children,
 * bound by ProductTypeAdapter. A tap on a child cell goes out through onProTypeItemClick with the
 * outer row position and the child's position, so the caller can find the tapped item as the child
 * at childPosition of the group at groupPosition. Each bind builds a new layout manager, list
 * copy, inner adapter and click listener.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.ProductAllTypeBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：分类
 */
public class ProductTypeRightAdapter extends CommonAdapter<ProductAllTypeBean.ChildBeanX> {

    private onSwipeListener mOnSwipeListener;

    public interface onSwipeListener {
        void onProTypeItemClick(int groupPosition, int childPosition);
    }

    public void setonSwipeListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    public ProductTypeRightAdapter(Context context, int layoutId, List<ProductAllTypeBean.ChildBeanX> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, ProductAllTypeBean.ChildBeanX bean, final int groupPosition) {
        holder.setText(R.id.tv_title, bean.getCategoryName());
        RecyclerView recycler_type = (RecyclerView) holder.getView(R.id.recy);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                // Returning false stops the inner grid from scrolling on its own, so its cells
                // move with the outer list.
                return false;
            }
        };
        List<ProductAllTypeBean.ChildBeanX.ChildBean> mylist = new ArrayList<>();
        // The children are copied into a new list so the inner adapter holds its own list.
        // ArrayList.addAll throws NullPointerException if getChild() returns null.
        mylist.addAll(bean.getChild());
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recycler_type.setLayoutManager(gridLayoutManager);
        ProductTypeAdapter groupListAdapter = new ProductTypeAdapter(mContext, R.layout.item_pro_type_right, mylist);
        recycler_type.setAdapter(groupListAdapter);
        groupListAdapter.notifyDataSetChanged();
        groupListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int childPosition) {
                // Taps that happen before setonSwipeListener is called are dropped.
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onProTypeItemClick(groupPosition, childPosition);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves a long press unconsumed.
                return false;
            }
        });


    }


}

/*
 * Feeds one page of recommended shops to a GridView. The constructor copies up to three entries
 * for the given page out of the full list. getView fills each cell with the shop name and logo.
 * Tapping a cell opens CompanyHomeActivity with the shop id in the "commpanyId" extra. Several
 * instances with different page numbers can slice the same source list.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.IndexBean;
import com.draletro.wanleme.ui.activity.CompanyHomeActivity;

import java.util.ArrayList;
import java.util.List;

public class GridView_CommpanyAdapter extends BaseAdapter {

    private Context context;

    private List<IndexBean.ShopRecommendListBean> dataList = new ArrayList<IndexBean.ShopRecommendListBean>();
    private int pageCount;

    /**
     * Copies the index range page*3 up to (page+1)*3, clipped to the list size. For example, page
     * 1 of a 5-item list takes indices 3 and 4, and a page past the end gives an empty adapter.
     * Only the copied entries are kept, not the caller's list.
     */
    public GridView_CommpanyAdapter(Context context, List<IndexBean.ShopRecommendListBean> dataList, int page) {
        this.context = context;
        this.pageCount = page;
        for (int i = page * 3; i < dataList.size() && i < (page + 1) * 3; i++) {
            this.dataList.add(dataList.get(i));
        }

    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses the recycled view and its tagged ViewHolder when one is passed in, and inflates
     * item_home_commpany only when view is null. A null bean skips binding, so the cell keeps
     * whatever a recycled view last showed.
     */
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        final View convertView;
        if (view == null) {
            viewHolder = new ViewHolder();

            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_commpany,viewGroup, false);
            convertView.setFocusable(false);
            viewHolder.ll_view = (LinearLayout) convertView.findViewById(R.id.ll_commpany);
            viewHolder.iv_img = (ImageView) convertView.findViewById(R.id.iv_img);
            viewHolder.tv_title  = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
            convertView  = view;
        }
        final  IndexBean.ShopRecommendListBean  bean = dataList.get(position);
        if (bean != null) {

            viewHolder.tv_title.setText(bean.getShopName());
            GlideUtils.load(context, bean.getShopLogo(), viewHolder.iv_img, R.mipmap.img_default);

            // The listener is replaced on every bind, so a recycled cell opens the shop it now
            // shows rather than the one it showed before.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context,CompanyHomeActivity.class);
                    intent.putExtra("commpanyId",bean.getShopId());
                    context.startActivity(intent);
                }
            });

        }
        return convertView;

    }


    private class ViewHolder {
        private ImageView iv_img;
        private TextView tv_title;
        private LinearLayout ll_view;
    }
}

/*
 * Lists map points of interest, showing each one's name and address.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;

import com.baidu.mapapi.search.core.PoiInfo;
import com.draletro.wanleme.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class BaiduAddressListAdapter extends CommonAdapter<PoiInfo> {

    public BaiduAddressListAdapter(Context mContext, int layoutId, List<PoiInfo> list) {
        super(mContext,layoutId,list);
        this.mContext = mContext;
    }

    /**
     * Reads the public name and address fields of PoiInfo straight into the title and content
     * views.
     */
    @Override
    protected void convert(ViewHolder holder, PoiInfo bean, int position) {
        holder.setText(R.id.tv_title,bean.name);
        holder.setText(R.id.tv_content,bean.address);
    }
}

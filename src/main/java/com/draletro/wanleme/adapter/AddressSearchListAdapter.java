/*
 * Shows map search suggestions in a list, with the suggestion key as the title and its district
 * beneath it. A listener can be stored through setOnSwipeListener.
 */
package com.draletro.wanleme.adapter;

import android.content.Context;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.draletro.wanleme.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class AddressSearchListAdapter extends CommonAdapter<SuggestionResult.SuggestionInfo> {

    public AddressSearchListAdapter(Context mContext, int layoutId, List<SuggestionResult.SuggestionInfo> list) {
        super(mContext,layoutId,list);
        this.mContext = mContext;
    }

    /**
     * Each row reads only the key and the district of the suggestion.
     */
    @Override
    protected void convert(ViewHolder holder, SuggestionResult.SuggestionInfo bean, int position) {
        holder.setText(R.id.tv_title,bean.getKey());
        holder.setText(R.id.tv_content,bean.getDistrict());
    }

    private onSwipeListener mOnSwipeListener ;

    public interface onSwipeListener {
        void onDelete(int pos);
        void onSet(int pos);
    }

    public void setOnSwipeListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }
}

/*
 * Lists plain strings as ask record rows, using a fixed item layout.
 */
package com.draletro.wanleme.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draletro.wanleme.R;

import java.util.List;

public class AskRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The layout id is assigned after super because this constructor takes only the data list.
     */
    public AskRecordAdapter(@Nullable List<String> data) {
        super(data);
        mLayoutResId = R.layout.list_item_ask_record;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {

    }
}

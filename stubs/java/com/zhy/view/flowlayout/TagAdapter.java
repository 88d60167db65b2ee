// Stand-in for flowlayout-lib's TagAdapter: the tags of a TagFlowLayout and the ones preselected.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {

    final List<T> mTagDatas;
    final Set<Integer> mCheckedPosList = new HashSet<>();

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public TagAdapter(T[] datas) {
        this(Arrays.asList(datas));
    }

    int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    /**
     * Unlike the library's, it stores the set without redrawing; setAdapter reads it.
     */
    public void setSelectedList(int... poses) {
        mCheckedPosList.clear();
        for (int pos : poses) {
            mCheckedPosList.add(pos);
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}

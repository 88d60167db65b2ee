/*
 * Turns the publish-post screen into an edit screen. initData is overridden without calling the
 * parent's version, so the only request made is one detail lookup. Its success callback fills the
 * text box and the image list from the response.
 */
package com.draletro.wanleme.ui.activity;

import com.draletro.common.utils.GsonUtil;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.wanleme.bean.CircleCardDetailBean;

import java.util.List;
import java.util.Map;

/**
 * 编辑帖子：按 contentId 取回帖子，修改后与发布走同一保存（带上 contentId）；绑定沿用 PubCircleActivity 的
 */
public class EditCircleActivity extends PubCircleActivity {

    @Override
    protected void initView() {
        super.initView();
        // Runs after super.initView so this title replaces whatever the parent set.
        tvTitle.setText("编辑帖子");
    }

    @Override
    protected void initData() {
        ParamsMap map = new ParamsMap();
        // getStringExtra returns null when the intent lacks contentId, and that null is what gets
        // added.
        map.add("contentId", getIntent().getStringExtra("contentId"));
        map.setHandlerName("bbsContentGetHandler");
        mPresenter.getCircleCardDetail(map);
    }

    @Override
    public void onCircleCardDetailSuccess(CircleCardDetailBean bean) {
        etContent.setText(bean.getTitle());
        // Cleared first so a repeated detail callback replaces the images instead of appending
        // duplicates.
        imgList.clear();
        if (ObjectUtils.isNotEmpty(bean.getCoverImage())) {
            // coverImage is parsed as a JSON array of objects and only each entry's url is kept;
            // an entry without url becomes the string "null" through String.valueOf.
            List<Map<String, Object>> list = GsonUtil.gsonToListMaps(bean.getCoverImage());
            for (Map<String, Object> img : list) {
                imgList.add(String.valueOf(img.get("url")));
            }
        }
        // The adapter is told only after the whole list is rebuilt.
        recyPic.getAdapter().notifyDataSetChanged();
    }
}

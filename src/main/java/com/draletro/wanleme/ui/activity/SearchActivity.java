/*
 * Search entry screen. A keyword comes from the text field (keyboard search or the search button),
 * a hot-word tag, or a history tag. Each path opens a result screen chosen by the "searchType"
 * extra: 1 opens ProductListActivity, 2 opens SearchNearTravelListActivity, 3 opens
 * SearchVideoListActivity, and any other value opens CompanyListActivity, always passing the text
 * as "keyWord". Search history lives in PreUtils under "HISTORY_NAME_PRO", with hisData as its
 * in-memory copy, reloaded on every onResume() by showHistory(). Hot words are requested in
 * initData() and arrive in onSearchHotDataSuccess(). Keyboard searches and hot-tag taps add the
 * keyword to history, while the search button and history taps leave history unchanged.
 */
package com.draletro.wanleme.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.common.utils.ObjectUtils;
import com.draletro.common.utils.PreUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.EditTextClearView;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.HotDataBean;
import com.draletro.wanleme.mvp.contract.SearchContract;
import com.draletro.wanleme.mvp.presenter.SearchPresenter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {
    @BindView(R.id.search_left)
    ImageButton searchLeft;
    @BindView(R.id.search_right)
    TextView searchRight;
    @BindView(R.id.search_name_et)
    EditTextClearView searchNameEt;
    @BindView(R.id.rearch_hot_text)
    TextView rearchHotText;
    @BindView(R.id.rearch_hot_flowlayout)
    TagFlowLayout rearchHotFlowlayout;
    @BindView(R.id.rearch_his_flowlayout)
    TagFlowLayout rearchHistoryFlowlayout;
    @BindView(R.id.search_his_ll)
    LinearLayout searchHisLl;
    @BindView(R.id.search_his_empty)
    TextView searchHisEmpty;
    @BindView(R.id.search_title_ll)
    LinearLayout searchTitleLl;


    /**
     * Texts of the hot words from the latest server response, rebuilt on each response.
     */
    private List<String> hotData = new ArrayList<>();
    /**
     * In-memory copy of the stored history, newest first. showHistory() refills it from storage
     * each time.
     */
    private List<String> hisData = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        mPresenter = new SearchPresenter(this);
        mPresenter.attachView(this);
        searchNameEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL is what the editor reports for an Enter key, and IME_ACTION_SEARCH is
                // the keyboard's search action. Both start a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    // Acts only when a key event comes with the action. The soft keyboard's call has
                    // a null event; returning false makes the framework follow it with an Enter
                    // key-down, so one press still starts one search.
                    if (event != null) {
                        String keyWord = searchNameEt.getText().toString().trim();
                        // A keyword already in history keeps its place, while a new one goes to
                        // the front. With history [a, b], searching "b" leaves it unchanged, and
                        // searching "c" gives [c, a, b].
                        if (!hisData.contains(keyWord)) {
                            hisData.add(0, keyWord);
                        }
                        // Saved at once, so the showHistory() run on returning to this screen
                        // reloads the updated list.
                        PreUtils.putList("HISTORY_NAME_PRO", hisData);
                        // A missing extra gives 0, which falls to the last branch and opens
                        // CompanyListActivity.
                        int searchType = getIntent().getIntExtra("searchType",0);
                        Intent intent =null;
                        if (searchType==1){
                            intent = new Intent(mContext, ProductListActivity.class);
                            intent.putExtra("keyWord", keyWord);
                        }else if (searchType==2){
                            intent = new Intent(mContext, SearchNearTravelListActivity.class);
                            intent.putExtra("keyWord", keyWord);
                        }else if (searchType==3){
                            intent = new Intent(mContext, SearchVideoListActivity.class);
                            intent.putExtra("keyWord", keyWord);
                        }else {
                            intent = new Intent(mContext, CompanyListActivity.class);
                            intent.putExtra("keyWord", keyWord);
                        }

                        if (intent!=null){
                            startActivity(intent);
                        }

                    }
                }
                // Always false, so the framework's default handling of the action still runs after
                // this.
                return false;
            }
        });

        // hisData is empty until showHistory() fills it, so before that this branch hides the
        // history section. onResume() then sets visibility again from stored data.
        if (hisData.size()>0){
            searchHisLl.setVisibility(View.VISIBLE);
            rearchHistoryFlowlayout.setVisibility(View.VISIBLE);
        }else {
            rearchHistoryFlowlayout.setVisibility(View.GONE);
            searchHisLl.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        ParamsMap map = new ParamsMap();
        mPresenter.getSearchHotData(map);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads history every time the screen becomes visible, so keywords added before leaving
        // for a result screen appear on return.
        showHistory();
    }

    private void showHistory() {
        // Clear-then-add keeps the same list object while replacing its contents with what storage
        // holds.
        hisData.clear();
        hisData.addAll(PreUtils.getList("HISTORY_NAME_PRO"));
        if (!hisData.isEmpty()) {
            searchHisLl.setVisibility(View.VISIBLE);
            rearchHistoryFlowlayout.setVisibility(View.VISIBLE);
            // The array is a snapshot of the history. Tag clicks index into it, so they keep
            // matching the shown tags even if hisData changes before the adapter is rebuilt.
            String[] list = hisData.toArray(new String[hisData.size()]);
            for (int i = 0; i < hisData.size(); i++) {
                list[i] = hisData.get(i);
            }
            final LayoutInflater mInflater = LayoutInflater.from(mContext);
            rearchHistoryFlowlayout.setAdapter(new TagAdapter<String>(list) {
                @Override
                public View getView(FlowLayout parent, int position, String goodsPropertyValueName) {
                    // The hot flow layout is passed only to supply layout parameters. With
                    // attachToRoot false, the tag view is not added to it, and the history flow
                    // layout adds it instead.
                    TextView tv = (TextView) mInflater.inflate(R.layout.biaoqian_search,
                            rearchHotFlowlayout, false);
                    tv.setText(goodsPropertyValueName);
                    return tv;
                }
            });
            rearchHistoryFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Tapping a history tag searches that keyword but does not move it within the
                    // history.
                    String keyWord = list[position];
                    int searchType = getIntent().getIntExtra("searchType",0);
                    Intent intent =null;
                    if (searchType==1){
                        intent = new Intent(mContext, ProductListActivity.class);
                        intent.putExtra("keyWord", keyWord);
                    }else if (searchType==2){
                        intent = new Intent(mContext, SearchNearTravelListActivity.class);
                        intent.putExtra("keyWord", keyWord);
                    }else if (searchType==3){
                        intent = new Intent(mContext, SearchVideoListActivity.class);
                        intent.putExtra("keyWord", keyWord);
                    }else {
                        intent = new Intent(mContext, CompanyListActivity.class);
                        intent.putExtra("keyWord", keyWord);
                    }
                    if (intent!=null){
                        startActivity(intent);
                    }

                    // Returning true marks the tag click as handled.
                    return true;
                }
            });
        } else {
            searchHisLl.setVisibility(View.GONE);
            rearchHistoryFlowlayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFail(String msg) {

    }

    /**
     * One handler serves three views, told apart by id: back, search button, and clear history.
     */
    @OnClick({R.id.search_left, R.id.search_right, R.id.search_his_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_left:
                finish();
                break;
            case R.id.search_right:
                // The search button uses the trimmed text but, unlike the keyboard search, does
                // not record it in history.
                String keyWord = searchNameEt.getText().toString().trim();
                int searchType = getIntent().getIntExtra("searchType",0);
                Intent intent =null;
                if (searchType==1){
                    intent = new Intent(mContext, ProductListActivity.class);
                    intent.putExtra("keyWord", keyWord);
                }else if (searchType==2){
                    intent = new Intent(mContext, SearchNearTravelListActivity.class);
                    intent.putExtra("keyWord", keyWord);
                }else if (searchType==3){
                    intent = new Intent(mContext, SearchVideoListActivity.class);
                    intent.putExtra("keyWord", keyWord);
                }else {
                    intent = new Intent(mContext, CompanyListActivity.class);
                    intent.putExtra("keyWord", keyWord);
                }

                if (intent!=null){
                    startActivity(intent);
                }
                break;
            case R.id.search_his_empty:
                // Clears the history in memory and in storage, then the shown tags.
                hisData.clear();
                PreUtils.putList("HISTORY_NAME_PRO", hisData);
                showHistory();
                break;
        }
    }

    @Override
    public void onSearchHotDataSuccess(List<HotDataBean> list) {
        // Cleared before refilling, so each response fully replaces the previous hot words. When
        // the list fails the emptiness check, nothing is added and the section is hidden below.
        hotData.clear();
        if (ObjectUtils.isNotEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                hotData.add(list.get(i).getContent());
            }
        }
        if (!hotData.isEmpty()) {
            rearchHotText.setVisibility(View.VISIBLE);
            rearchHotFlowlayout.setVisibility(View.VISIBLE);
            // Snapshot array that both the tag views and the click handler index by position.
            String[] list1 = hotData.toArray(new String[hotData.size()]);
            for (int i = 0; i < hotData.size(); i++) {
                list1[i] = hotData.get(i);
            }
            final LayoutInflater mInflater = LayoutInflater.from(mContext);
            rearchHotFlowlayout.setAdapter(new TagAdapter<String>(list1) {
                @Override
                public View getView(FlowLayout parent, int position, String goodsPropertyValueName) {
                    TextView tv = (TextView) mInflater.inflate(R.layout.biaoqian_search,
                            rearchHotFlowlayout, false);
                    tv.setText(goodsPropertyValueName);
                    return tv;
                }
            });
            rearchHotFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // A tapped hot word is recorded in history the same way as a keyboard search.
                    // The history tags on screen are rebuilt only when showHistory() next runs.
                    String keyWord = list1[position];
                    if (!hisData.contains(keyWord)) {
                        hisData.add(0, keyWord);
                    }
                    PreUtils.putList("HISTORY_NAME_PRO", hisData);
                    int searchType = getIntent().getIntExtra("searchType",0);
                    Intent intent =null;
                    if (searchType==1){
                        intent = new Intent(mContext, ProductListActivity.class);
                        intent.putExtra("keyWord", keyWord);
                    }else if (searchType==2){
                        intent = new Intent(mContext, SearchNearTravelListActivity.class);
                        intent.putExtra("keyWord", keyWord);
                    }else if (searchType==3){
                        intent = new Intent(mContext, SearchVideoListActivity.class);
                        intent.putExtra("keyWord", keyWord);
                    }else {
                        intent = new Intent(mContext, CompanyListActivity.class);
                        intent.putExtra("keyWord", keyWord);
                    }
                    if (intent!=null){
                        startActivity(intent);
                    }
                    return true;
                }
            });
        } else {
            // With no hot words, both the heading and the tag layout are removed from the layout
            // rather than just made invisible.
            rearchHotText.setVisibility(View.GONE);
            rearchHotFlowlayout.setVisibility(View.GONE);
        }


    }
}

/*
 * Lets the user pick a city from a list sorted by the pinyin first letter of each label. initView
 * wires the list, the letter side bar and the scroll listener. initData asks IndexPresenter for
 * the city list, and onAddressListDataSuccess fills the shared list, sorts it and refreshes both
 * the adapter and the side bar. Sliding on the side bar scrolls to the first city of that letter,
 * and tapping a city stores its label in Constants.MY_ADDRESS and closes the screen. While
 * scrolling, a header pinned over the list shows the current letter and is pushed up as the next
 * group's row arrives.
 */
package com.draletro.wanleme.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.common.utils.city.Cn2Spell;
import com.draletro.common.utils.city.MyPinyinBannerView;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.base.Constants;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.AreaSelectRecyclerViewAdapter;
import com.draletro.wanleme.bean.AddressHomeBean;
import com.draletro.wanleme.bean.AppVerson;
import com.draletro.wanleme.bean.IndexBean;
import com.draletro.wanleme.bean.ShopCarCountBean;
import com.draletro.wanleme.bean.ShopListBean;
import com.draletro.wanleme.bean.SplshAdBean;
import com.draletro.wanleme.mvp.contract.IndexContract;
import com.draletro.wanleme.mvp.presenter.IndexPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AddressHomeActivity extends BaseActivity<IndexPresenter> implements IndexContract.View {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.now_address)
    TextView nowAddress;
    @BindView(R.id.hot_address)
    RecyclerView hotAddress;
    @BindView(R.id.id_rv)
    RecyclerView idRv;
    @BindView(R.id.id_tv_sticky_header_view)
    TextView idTvStickyHeaderView;
    @BindView(R.id.id_mpbv)
    MyPinyinBannerView idMpbv;
    @BindView(R.id.text_showbox)
    TextView textShowbox;
    /**
     * Guards the load started from the scroll listener. It is private and nothing here sets it
     * back to false, so the scroll-triggered reload runs at most once per activity instance.
     */
    private boolean isLoadMore = false;
    private int jindex = 0;
    private AreaSelectRecyclerViewAdapter areaSelectRecyclerViewAdapter;
    /**
     * One list object is given to the adapter and to the side bar, and it is only changed in place
     * (clear, addAll, sort), so both keep seeing the current contents.
     */
    List<AddressHomeBean.CityListBean> selectAreaBeanList = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_home;
    }

    private String TAG = "address";

    @Override
    protected void initView() {
        tvTitle.setText("地区");
        nowAddress.setText(Constants.MY_ADDRESS);
        // initData calls mPresenter, so the presenter has to be created and attached here before
        // any data request.
        mPresenter = new IndexPresenter(this);
        mPresenter.attachView(this);
        // The side bar shows the letter under the finger in textShowbox.
        idMpbv.setTextShowBox(textShowbox);
        idMpbv.setOnSlidedListener(new MyPinyinBannerView.OnSlidedListener() {
            @Override
            public void onSlided(String label) {
                //获取到要跳转到哪个首字母
                dealListstayWhere(label);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        idRv.setLayoutManager(linearLayoutManager);
        areaSelectRecyclerViewAdapter = new AreaSelectRecyclerViewAdapter(selectAreaBeanList);
        idRv.setAdapter(areaSelectRecyclerViewAdapter);
        areaSelectRecyclerViewAdapter.setOnItemClickListener(new AreaSelectRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //点击事件
                Constants.MY_ADDRESS = selectAreaBeanList.get(position).getLabel();
                // The picked label leaves this screen only through the static
                // Constants.MY_ADDRESS; no result is set before finishing.
                finish();
            }
        });
        idRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                super.onScrolled(recyclerView, dx, dy);
                int lastItem = linearLayoutManager.getItemCount();
                //最后一个可见的ITEM
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                // Loads again when the last visible row is within two of the end while scrolling
                // down. For example, with 30 items, position 28 passes (28 >= 28) but 27 does not,
                // and a dy of 0 or less never triggers it.
                if (lastVisibleItemPosition >= lastItem - 2 && dy > 0 && !isLoadMore) {
                    isLoadMore = true;
                    initData();
                }
                // Takes the row lying under the centre of the pinned header. If that row carries a
                // content description, the text becomes the header text, so the header follows the
                // group being scrolled past.
                View stickyInfoView = recyclerView.findChildViewUnder(
                        idTvStickyHeaderView.getMeasuredWidth() / 2, idTvStickyHeaderView.getMeasuredHeight() / 2);

                if (stickyInfoView != null && stickyInfoView.getContentDescription() != null) {
                    idTvStickyHeaderView.setText(String.valueOf(stickyInfoView.getContentDescription()));
                }
                Log.d(TAG, "onScrolled: idTvStickyHeaderView.getMeasuredHeight()" + idTvStickyHeaderView.getMeasuredHeight());
                // Probes one pixel below the header's bottom edge to find the row about to push
                // into it; its integer tag says what kind of row it is.
                View transInfoView = recyclerView.findChildViewUnder(
                        idTvStickyHeaderView.getMeasuredWidth() / 2, idTvStickyHeaderView.getMeasuredHeight() + 1);

                if (transInfoView != null && transInfoView.getTag() != null) {
                    int transViewStatus = (int) transInfoView.getTag();
                    int dealtY = transInfoView.getTop() - idTvStickyHeaderView.getMeasuredHeight();
                    Log.d(TAG, "onScrolled: dealtY:" + dealtY + ",getTop:" + transInfoView.getTop());
                    // Tag 2: while that row's top is still below the list top, the header moves by
                    // top minus header height. For example, a header height of 40 and a top of 25
                    // give dealtY -15, so the header slides up 15 px. Once the top reaches 0 or
                    // less, the header snaps back to 0.
                    if (transViewStatus ==  2) {
                        if (transInfoView.getTop() > 0) {
                            idTvStickyHeaderView.setTranslationY(dealtY);
                            Log.d(TAG, "onScrolled: dealtY:" +dealtY);
                        } else {
                            idTvStickyHeaderView.setTranslationY(0);
                            Log.d(TAG, "onScrolled: dealtY: setTranslationY(0)");
                        }
                    } else if(transViewStatus == 3) {
                        // Tag 3 resets the offset; tag 1 only logs and leaves the header where it
                        // is.
                        idTvStickyHeaderView.setTranslationY(0);
                        Log.d(TAG, "onScrolled: NONE_STICKY_VIEW: setTranslationY(0)");
                    } else if(transViewStatus == 1) {
                        Log.d(TAG, "onScrolled: FIRST_STICKY_VIEW");
                    }
                }
            }
        });
    }


    @Override
    protected void setListener() {
    }

    /**
     * Scans linearly for the first city whose label's pinyin first letter equals the slid letter.
     * Since the list is sorted by that letter, this is the start of the group; no match leaves the
     * list where it is.
     */
    private void dealListstayWhere(String label) {
        for (int i = 0; i < selectAreaBeanList.size(); i++) {
            if (Cn2Spell.getPinYinFirstLetter(selectAreaBeanList.get(i).getLabel()).equals(label)) {
                idRv.smoothScrollToPosition(i);
                return;
            }
        }
    }

    /**
     * Sends the same fixed request (conver=3, hasHot=1) every time; the scroll listener also calls
     * it near the end of the list.
     */
    @Override
    protected void initData() {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.add("conver","3");
        paramsMap.add("hasHot","1");
        mPresenter.getAddressListData(paramsMap);
    }
    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    /**
     * Failures are ignored, so the list keeps whatever it already shows.
     */
    @Override
    public void onFail(String message) {

    }


    /**
     * This and the other IndexContract.View callbacks here, apart from onAddressListDataSuccess,
     * only defer to the interface's default methods.
     */
    @Override
    public void onIndexDataSuccess(IndexBean bean) {
        IndexContract.View.super.onIndexDataSuccess(bean);
    }

    @Override
    public void onSplshAdSuccess(SplshAdBean bean) {
        IndexContract.View.super.onSplshAdSuccess(bean);
    }

    @Override
    public void onAddressListDataSuccess(AddressHomeBean bean) {
        // The answer is the whole city list, so it replaces the shown one (a reload at the end of
        // the list must not add every city again). Collections.sort is stable, so cities with the
        // same first letter keep the order they arrived in.
        selectAreaBeanList.clear();
        selectAreaBeanList.addAll(bean.getCityList());
        PinyinComparator pinyinComparator = new PinyinComparator();
        Collections.sort(selectAreaBeanList, pinyinComparator);
        // The side bar is handed the list after sorting, so it and the adapter see the rows in the
        // same order.
        idMpbv.setSelectAreaBeanList(selectAreaBeanList);
        areaSelectRecyclerViewAdapter.notifyDataSetChanged();
    }



    @Override
    public void onShopListDataSuccess(ShopListBean bean) {
        IndexContract.View.super.onShopListDataSuccess(bean);
    }

    /**
     * 按拼音首字母排序
     */
    public class PinyinComparator implements Comparator<AddressHomeBean.CityListBean> {
        /**
         * Orders only by the first pinyin letter of each label, computing it for both sides on
         * every comparison; two cities with the same letter compare as 0.
         */
        @Override
        public int compare(AddressHomeBean.CityListBean o1, AddressHomeBean.CityListBean o2) {
            return Cn2Spell.getPinYinFirstLetter(o1.getLabel()).compareTo(Cn2Spell.getPinYinFirstLetter(o2.getLabel()));
        }
    }

    @Override
    public void onShopCarCountSuccess(ShopCarCountBean bean) {
        IndexContract.View.super.onShopCarCountSuccess(bean);
    }

    @Override
    public void onVersonSuccess(AppVerson verson) {
        IndexContract.View.super.onVersonSuccess(verson);
    }
}

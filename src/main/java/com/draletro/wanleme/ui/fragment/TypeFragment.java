/*
 * Two-pane product category browser backed by ProductTypePresenter. The left RecyclerView lists
 * top-level categories, and the right one lists the children of the checked category. Both
 * adapters wrap lists owned by the fragment (mList, mRList), which are changed in place and then
 * refreshed with notifyDataSetChanged. onResume requests data whenever mList is empty. Picking a
 * left item moves the checked flag and refills the right list; a click reported by the right
 * adapter opens ProductListActivity with a nested category id.
 */
package com.draletro.wanleme.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.draletro.core.base.BaseFragment;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.ProductTypeLeftAdapter;
import com.draletro.wanleme.adapter.ProductTypeRightAdapter;
import com.draletro.wanleme.bean.ProductAllTypeBean;
import com.draletro.wanleme.mvp.contract.ProductTypeContract;
import com.draletro.wanleme.mvp.presenter.ProductTypePresenter;
import com.draletro.wanleme.ui.activity.ProductListActivity;
import com.draletro.wanleme.ui.activity.SearchActivity;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class TypeFragment extends BaseFragment<ProductTypePresenter> implements ProductTypeContract.View {

    @BindView(R.id.type_search)
    LinearLayout typeSearch;
    @BindView(R.id.type_recy)
    RecyclerView typeRecy;
    @BindView(R.id.type_child_recy)
    RecyclerView typeChildRecy;
    private ProductTypeLeftAdapter mAdapter;
    private ProductTypeRightAdapter rightAdapter;
    /**
     * Top-level categories shown on the left; the left adapter reads each item's checked flag.
     */
    private List<ProductAllTypeBean> mList = new ArrayList<>();
    /**
     * Children of the selected top-level category; the right adapter displays this list, so it is
     * cleared and refilled rather than replaced.
     */
    private List<ProductAllTypeBean.ChildBeanX> mRList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_type;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this checks for an empty list, a load that failed or returned nothing is
        // requested again each time the fragment resumes.
        if (mList.isEmpty()) {
            initData();
        }
    }

    @Override
    protected void initView() {
        typeSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("searchType", 1);
                startActivity(intent);
            }
        });
        // The presenter is created here, and initData called from onResume depends on it already
        // existing.
        mPresenter = new ProductTypePresenter(getActivity());
        mPresenter.attachView(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        typeRecy.setLayoutManager(mLayoutManager);
        mAdapter = new ProductTypeLeftAdapter(getActivity(), R.layout.item_pro_type_left, mList);
        typeRecy.setAdapter(mAdapter);

        LinearLayoutManager rightLayoutManager = new LinearLayoutManager(getActivity());
        rightLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        typeChildRecy.setLayoutManager(rightLayoutManager);
        rightAdapter = new ProductTypeRightAdapter(getActivity(), R.layout.item_pro_type, mRList);
        typeChildRecy.setAdapter(rightAdapter);
    }

    @Override
    protected void initData() {
        mPresenter.getAllProductTypeData();
    }

    @Override
    protected void setListener() {
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Marks only the tapped index as checked and clears all others; for example,
                // tapping position 2 of five items leaves item 2 as the only checked one.
                for (int i = 0; i < mList.size(); i++) {
                    if (position == i) {
                        mList.get(i).setChecked(true);
                    } else {
                        mList.get(i).setChecked(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
                mRList.clear();
                // This bounds check protects mList.get: with five items, position 4 passes, while
                // position 5 is skipped and leaves the right pane empty.
                if (mList.size() - 1 >= position) {
                    mRList.addAll(mList.get(position).getChild());
                }
                rightAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        rightAdapter.setonSwipeListener(new ProductTypeRightAdapter.onSwipeListener() {
            @Override
            public void onProTypeItemClick(int position, int pos) {
                Intent intent = new Intent(getActivity(), ProductListActivity.class);
                // position picks a child in mRList and pos picks an entry inside that child's own
                // list; that entry's categoryId is what ProductListActivity receives.
                intent.putExtra("categoryId", mRList.get(position).getChild().get(pos).getCategoryId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onFail(String s) {
        
    }

    @Override
    public void onAllProductTypeSuccess(List<ProductAllTypeBean> t) {
        // Both lists are cleared before refilling, so a reload replaces the data instead of
        // appending, and a null or empty response leaves both panes empty.
        mList.clear();
        mRList.clear();
        if (t != null && !t.isEmpty()) {
            mList.addAll(t);
        }

        // The first category is preselected and its children are loaded, so the right pane is
        // filled as soon as data arrives.
        if (mList.size() > 0) {
            mList.get(0).setChecked(true);
            mRList.addAll(mList.get(0).getChild());
        }
        mAdapter.notifyDataSetChanged();
        rightAdapter.notifyDataSetChanged();

    }
}

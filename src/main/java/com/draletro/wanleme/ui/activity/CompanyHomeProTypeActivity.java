/*
 * Shows a shop's product categories in two panes, a left list of top-level categories and a right
 * list of their sub-categories, and returns a chosen category id to the caller. initView attaches
 * the presenter and builds two adapters over the shared lists mList and mRList, which setListener
 * then wires. initData asks the presenter for the categories, and onProductTypeSuccess fills both
 * lists with the first category checked. Tapping a left row moves the checked flag and refills the
 * right list; picking an item on the right returns its categoryId with result code 101 and
 * finishes.
 */
package com.draletro.wanleme.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.ProductTypeLeftAdapter;
import com.draletro.wanleme.adapter.ProductTypeRightAdapter;
import com.draletro.wanleme.bean.ProductAllTypeBean;
import com.draletro.wanleme.bean.ProductTypeExtraBean;
import com.draletro.wanleme.mvp.contract.ProductTypeContract;
import com.draletro.wanleme.mvp.presenter.ProductTypePresenter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class CompanyHomeProTypeActivity extends BaseActivity<ProductTypePresenter> implements ProductTypeContract.View {

    @BindView(R.id.iv_back)
    ImageButton ivBack;              //返回
    @BindView(R.id.tv_title)
    TextView tvTitle;                //标题
    @BindView(R.id.type_recy)
    RecyclerView typeRecy;           //一级分类
    @BindView(R.id.type_child_recy)
    RecyclerView typeChildRecy;      //二级分类
    private ProductTypeLeftAdapter mAdapter;
    private ProductTypeRightAdapter rightAdapter;
    /**
     * Each adapter was built over one of these list objects, so they are only cleared and refilled
     * in place, never replaced.
     */
    private List<ProductAllTypeBean> mList = new ArrayList<>();
    /**
     * Holds the second-level entries of whichever top-level category is currently checked.
     */
    private List<ProductAllTypeBean.ChildBeanX> mRList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_home_protype;
    }

    @Override
    protected void initView() {
        tvTitle.setText("商品分类");
        mPresenter = new ProductTypePresenter(this);
        // Registers this activity as the view that receives onProductTypeSuccess and onFail.
        mPresenter.attachView(this);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        typeRecy.setLayoutManager(manager);
        mAdapter = new ProductTypeLeftAdapter(mContext, R.layout.item_pro_type_left, mList);
        typeRecy.setAdapter(mAdapter);

        LinearLayoutManager childManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        childManager.setOrientation(RecyclerView.VERTICAL);
        typeChildRecy.setLayoutManager(childManager);
        rightAdapter = new ProductTypeRightAdapter(mContext, R.layout.item_pro_type, mRList);
        typeChildRecy.setAdapter(rightAdapter);
    }

    @Override
    protected void setListener() {
        // Must run after initView, since mAdapter and rightAdapter are created there.
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Exactly one row ends up checked; tapping position 2 of 4 sets rows 0, 1 and 3 to
                // false and row 2 to true.
                for (int i = 0; i < mList.size(); i++) {
                    if (position == i) {
                        mList.get(i).setChecked(true);
                    } else {
                        mList.get(i).setChecked(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
                mRList.clear();
                // With 4 rows, position 4 gives 3 >= 4, which is false, so the right pane stays
                // empty instead of indexing past the end.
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
            public void onProTypeItemClick(int groupPosition, int childPos) {
                Intent intent = new Intent();
                // groupPosition picks a sub-category in mRList and childPos picks one of that
                // entry's own children, so the id returned comes from the level below the right
                // list's rows.
                intent.putExtra("categoryId", mRList.get(groupPosition).getChild().get(childPos).getCategoryId());
                setResult(101, intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        //获取商户分类列表
        ParamsMap map = new ParamsMap();
        // The shop id arrives in the commpanyId extra and is sent as shopId; getStringExtra gives
        // null when the extra is missing, and that null is what gets put.
        map.put("shopId", getIntent().getStringExtra("commpanyId"));
        mPresenter.getProductTypeData(map);
    }

    /**
     * A failure leaves both lists as they were.
     */
    @Override
    public void onFail(String errorMsg) {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onProductTypeSuccess(List<ProductAllTypeBean> mList) {
        // The parameter shadows the field, so this.mList is the list the adapter shows and mList
        // is the new data.
        this.mList.clear();
        mRList.clear();
        // A null or empty response leaves both panes empty.
        if (mList != null && !mList.isEmpty()) {
            this.mList.addAll(mList);
        }
        // Marks the first category and loads its children into the right pane, so a fresh load
        // always starts on index 0.
        if (this.mList.size() > 0) {
            this.mList.get(0).setChecked(true);
            //默认展示第一个分类的子分类
            mRList.addAll(this.mList.get(0).getChild());
        }
        mAdapter.notifyDataSetChanged();
        rightAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAllProductTypeSuccess(List list) {
        // Left to the View default. This screen's data arrives only through
        // onProductTypeSuccess.
        ProductTypeContract.View.super.onAllProductTypeSuccess(list);
    }

    @Override
    public void onProductTypeSecondSuccess(List list, ProductTypeExtraBean bean) {
        // Like onAllProductTypeSuccess, this is left to the interface default.
        ProductTypeContract.View.super.onProductTypeSecondSuccess(list, bean);
    }
}

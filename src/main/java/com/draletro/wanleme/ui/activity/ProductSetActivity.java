/*
 * Shows the user's own products page by page and sends per-row actions back to the server through
 * MineProductPresenter. initData requests the filter lists and the next page. The presenter's
 * callbacks then fill the shared lists, and onProductListSuccess clears mList on page 1 and
 * appends on later pages. jindex is the last page asked for, so every caller that wants a fresh
 * list sets it to 0 first. Row actions go through a confirm dialog or the visibility popup, and a
 * successful change reloads from page 1.
 */
package com.draletro.wanleme.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.animation.ZoomEnter.ZoomInEnter;
import com.flyco.animation.ZoomExit.ZoomOutExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.github.nukc.stateview.StateView;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.LookSetPopWindow;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.MineProductListAdapter;
import com.draletro.wanleme.bean.BrandListBean;
import com.draletro.wanleme.bean.DictListBean;
import com.draletro.wanleme.bean.LabelGroupListBean;
import com.draletro.wanleme.bean.MineProductListBean;
import com.draletro.wanleme.bean.ProductTypeBean;
import com.draletro.wanleme.bean.UserTypeBean;
import com.draletro.wanleme.mvp.contract.MineProductContract;
import com.draletro.wanleme.mvp.presenter.MineProductPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's products ten per page, with pull-to-refresh, load-more and swipe actions for
 * detail, listing on/off, visibility and delete. The user type and label lists are handed to the
 * visibility popup; the other filter lists are only read by code outside this file.
 */
public class ProductSetActivity extends BaseActivity<MineProductPresenter> implements MineProductContract.View {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.product_set_title)
    RelativeLayout productSetTitle;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_right)
    TextView tvRight;


    /**
     * Holds a reference to mList, so rows appear only after mList is changed in place and
     * notifyDataSetChanged is called.
     */
    private MineProductListAdapter mAdapter;
    /**
     * Rows shown by the adapter; the swipe callbacks and dialogs index into it by adapter
     * position.
     */
    private List<MineProductListBean.RecordsBean> mList = new ArrayList<>();
    private boolean isRefreshing = false;
    private boolean isLoadingMore = false;
    /**
     * Last page requested, where 0 means none yet. initData increments it before each request, so
     * 0 leads to page 1 and 1 leads to page 2.
     */
    private int jindex = 0; // 页码
    private List<ProductTypeBean> typeList=new ArrayList<>();//商品类型集合
    /**
     * Filled by onUserTypeDataSuccess, passed to the visibility popup, and read back for checked
     * entries when the popup closes.
     */
    private List<UserTypeBean> userList=new ArrayList<>();//身份类型集合
    private List<LabelGroupListBean> labelList=new ArrayList<>();//标签集合
    /**
     * Passed to the visibility popup and sent, comma-joined, as companyNames when the popup
     * closes.
     */
    private List<String> companyList=new ArrayList<>();
    List<BrandListBean> brandList=new ArrayList<>();//品牌集合
    List<DictListBean.PlaceBean> placeList=new ArrayList<>();//产地集合
    List<DictListBean.FireratingBean> fireratList=new ArrayList<>();//防火等级集合

    private LookSetPopWindow lookSetPopWindow;
    /**
     * Adapter position saved in onSet and read by dismissListener to pick the product id.
     */
    private int setPosition;//可见设置的商品位置
    private PopupWindow popWindow;

    boolean brandIsVisible=false;
    boolean placeIsVisible=false;
    boolean levolIsVisible=false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_set;
    }

    @Override
    protected void initView() {
        // The presenter must exist and be attached before initData and setListener use it.
        mPresenter = new MineProductPresenter(this);
        mPresenter.attachView(this);
        // StateView takes over mFlContent so it can swap in the loading, retry and empty layouts
        // set below.
        mStateView = StateView.inject(mFlContent);
        mStateView.setLoadingResource(R.layout.page_loading);
        mStateView.setRetryResource(R.layout.page_net_error);
        mStateView.setEmptyResource(R.layout.page_data_empty);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(layoutManager);
        mAdapter = new MineProductListAdapter(mContext, R.layout.item_product_set, mList);
        recy.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {

        // All four filter-list requests go out on every call, including refresh, retry and load
        // more, not only when the screen first opens.
        mPresenter.getUserTypeData();
        ParamsMap labelMap= new ParamsMap();
        mPresenter.getLabelGroupList(labelMap);
        ParamsMap dicMap= new ParamsMap();
        // Three dictionary types are asked for, but onProductDicSuccess keeps only the place and
        // firerating lists.
        dicMap.put("dictTypes","domestic,place,firerating");
        mPresenter.getProductDicData(dicMap);
        mPresenter.getProductBrandData();

        // The full-page loading layout shows only when nothing is listed, so load more keeps the
        // current rows visible.
        if (mList.isEmpty()) {
            mStateView.showLoading();
        }
        // Advancing before the request is built makes a reset jindex of 0 ask for page 1, and a
        // load more after page 2 ask for page 3.
        jindex++;
        ParamsMap map = new ParamsMap();
        map.setPage(jindex);
        map.put("limit", 10);
        mPresenter.getProductListData(map);

    }

    @Override
    protected void setListener() {
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                // Reset so the reply is page 1 and onProductListSuccess clears stale rows before
                // adding new ones.
                jindex = 0;
                initData();
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefreshing = true;
                // Same reset as retry; the list empties only when the page-1 reply arrives.
                jindex = 0;
                initData();
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // No reset here, so initData asks for the page after the last one.
                isLoadingMore = true;
                initData();
                smartRefreshLayout.finishLoadmore();
            }
        });
        mAdapter.setOnSwipeListener(new MineProductListAdapter.onSwipeListener() {
            @Override
            public void onDetail(int pos) {
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                // The detail screen receives the row's product id and name as extras.
                intent.putExtra("productId", mList.get(pos).getProductId());//拿到productId传到详情
                intent.putExtra("productTitle",mList.get(pos).getProductName());
                startActivity(intent);
            }

            @Override
            public void onUpDown(int pos) {
                showUpDownDialog(pos);
            }

            @Override
            public void onSet(int pos) {
                // 部分可见 for this row; what is chosen is sent when the popup closes.
                setPosition = pos;
                // Dims the whole window while the popup is up; dismissListener sets it back to 1.
                setBackgroundAlpha(0.5f);
                // The user type, label and company lists are shared with the popup, so the checked
                // flags it sets are what dismissListener reads afterwards.
                lookSetPopWindow = new LookSetPopWindow("2", recy, ProductSetActivity.this, userList, labelList, companyList);
                lookSetPopWindow.setOnDismissListener(dismissListener);
            }

            @Override
            public void onDelete(int pos) {
                showDeleteDialog(pos);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // The right-hand title text has no action here.
                break;
            default:
        }
    }
    @Override
    public void onFail(String message) {
        showToast(message);
        // Any reported failure replaces the page with the retry layout, even when rows were
        // already shown.
        mStateView.showRetry();
    }
    @Override
    public void onProductTypeDataSuccess(List<ProductTypeBean> productTypeBeans) {
        typeList.clear();
        // Cleared first so a null or empty reply leaves no earlier entries behind.
        if (productTypeBeans!=null&&!productTypeBeans.isEmpty()){
            typeList.addAll(productTypeBeans);
        }
    }
    @Override
    public void onUserTypeDataSuccess(List<UserTypeBean> userTypeBeans) {
        userList.clear();
        if (userTypeBeans!=null){
            userList.addAll(userTypeBeans);
        }
    }
    @Override
    public void onLabelGroupListSuccess(List<LabelGroupListBean> labelGroupListBeans) {
        labelList.clear();
        if (labelGroupListBeans!=null){
            labelList.addAll(labelGroupListBeans);
        }
    }
    @Override
    public void onProductDicSuccess(DictListBean dictListBean) {
        placeList.clear();
        fireratList.clear();
        if (dictListBean!=null){
            placeList.addAll(dictListBean.getPlace());
            fireratList.addAll(dictListBean.getFirerating());
        }
    }
    @Override
    public void onProductBrandSuccess(List<BrandListBean> brandListBean) {
        brandList.clear();
        if (brandListBean!=null){
            brandList.addAll(brandListBean);
        }
    }

    @Override
    public void onProductListSuccess(MineProductListBean productsBean) {
        // Page 1 replaces the list and later pages append; for example, page 2 with ten records
        // takes a list of ten rows to twenty.
        if(jindex==1){
            mList.clear();
        }
        // A reply without records adds nothing but still updates the empty or content view.
        if(productsBean.getRecords()!=null){
            mList.addAll(productsBean.getRecords());
        }
        // The empty layout shows only when no page has added a row.
        if (mList.isEmpty()) {
            mStateView.showEmpty();
        } else {
            mStateView.showContent();
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Asks for confirmation, then sends the product at the given adapter position for deletion.
     */
    private void showDeleteDialog(final int position) {
        final NormalDialog dialog = new NormalDialog(mContext);
        dialog.isTitleShow(false)
                .bgColor(Color.parseColor("#efefef"))
                .cornerRadius(5)
                .title("提示信息")
                .content("確定要删除该商品吗?")
                .contentGravity(Gravity.CENTER)
                .contentTextColor(Color.parseColor("#222222"))
                .dividerColor(Color.parseColor("#F0F0F0"))
                .btnTextSize(15.5f, 15.5f)
                .btnTextColor(Color.parseColor("#222222"), Color.parseColor("#222222"))
                .btnPressColor(Color.parseColor("#F0F0F0"))
                .widthScale(0.85f)
                .showAnim(new ZoomInEnter())
                .dismissAnim(new ZoomOutExit())
                .show();
        // The first listener belongs to the first button and only closes the dialog; the second
        // sends the request.
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                ParamsMap map=new ParamsMap();
                // A single product id is sent under ids.
                map.put("ids",mList.get(position).getProductId());
                mPresenter.getProductDelete(map);
                dialog.dismiss();
            }
        });
    }
    /**
     * Asks for confirmation, then sets the product's online state from its audit state.
     */
    private void showUpDownDialog(final int position) {
        final NormalDialog dialog = new NormalDialog(mContext);
        dialog.isTitleShow(false)
                .bgColor(Color.parseColor("#efefef"))
                .cornerRadius(5)
                .title("提示信息")
                .content("確定要上架/下架该商品吗?")
                .contentGravity(Gravity.CENTER)
                .contentTextColor(Color.parseColor("#222222"))
                .dividerColor(Color.parseColor("#F0F0F0"))
                .btnTextSize(15.5f, 15.5f)
                .btnTextColor(Color.parseColor("#222222"), Color.parseColor("#222222"))
                .btnPressColor(Color.parseColor("#F0F0F0"))
                .widthScale(0.85f)
                .showAnim(new ZoomInEnter())
                .dismissAnim(new ZoomOutExit())
                .show();
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                ParamsMap map=new ParamsMap();
                map.put("purchaseIds",mList.get(position).getProductId());
                // An audit state of exactly "1" sends OFF; any other value sends ON.
                if (mList.get(position).getAuditState().equals("1")){
                    map.put("onlineState","OFF");//下架
                }else {
                    map.put("onlineState","ON");//上架
                }
                mPresenter.getProductOnLine(map);
                dialog.dismiss();
            }
        });
    }
    @Override
    public void onProductSetSuccess(String result) {
        showToast(result);
        // Restarts from page 1 so the rows show the server's state after the change.
        jindex=0;
        initData();
    }

    /**
     * Drops the popup reference, restores full window opacity and sends the row's visibility
     * choices once the popup closes.
     */
    private PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            // Cleared so the next onSet builds a new popup.
            lookSetPopWindow = null;
            setBackgroundAlpha(1f);
            // Collects the role names of checked user types; two checked roles A and B are sent as
            // "A,B".
            List<String> roles = new ArrayList<>();
            for (UserTypeBean user : userList) {
                if (user.isChecked()) {
                    roles.add(user.getRoleName());
                }
            }
            // Group ids of checked labels, joined the same way.
            List<String> groups = new ArrayList<>();
            for (LabelGroupListBean label : labelList) {
                if (label.isChecked()) {
                    groups.add(label.getGroupId());
                }
            }
            ParamsMap map = new ParamsMap();
            // setPosition is the row chosen in onSet.
            map.put("productId", mList.get(setPosition).getProductId());
            map.put("roleNames", TextUtils.join(",", roles));
            map.put("groupIds", TextUtils.join(",", groups));
            map.put("companyNames", TextUtils.join(",", companyList));
            mPresenter.getProductVisibleSet(map);
        }
    };
    /**
     * Sets the alpha of the activity's window; the change takes effect only when the attributes
     * are written back with setAttributes.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

}

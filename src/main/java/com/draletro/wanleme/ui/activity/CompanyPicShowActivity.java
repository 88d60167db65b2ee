/*
 * Shows a shop's logo, an optional video entry and a list of the shop's photos. initView sets up
 * the list, loads the logo and shows or hides the video row from intent extras. initData asks the
 * presenter for the image files of the intent's "commpanyId", and onCompanyDetailPicSuccess
 * replaces the whole list with the result. Pull-to-refresh requests again when a network is
 * available. Tapping a photo opens a preview of all photos starting at that one, and tapping the
 * video row opens a player with the intent's video URL.
 */
package com.draletro.wanleme.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.NetWorkUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.ObservableScrollView;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.CompanyPicListAdapter;
import com.draletro.wanleme.bean.FileShopImgBean;
import com.draletro.wanleme.bean.ImgViewInfo;
import com.draletro.wanleme.mvp.contract.CompanyHomeContract;
import com.draletro.wanleme.mvp.presenter.CompanyHomePresenter;
import com.liuzq.imagepreview.GPVideoPlayerActivity;
import com.liuzq.imagepreview.GPreviewBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class CompanyPicShowActivity extends BaseActivity<CompanyHomePresenter> implements CompanyHomeContract.View{
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.commpany_pic_list)
    RecyclerView commpanyPicList;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.scrollview)
    ObservableScrollView scrollview;
    /**
     * Backs the photo adapter. Each successful response clears it and refills it completely.
     */
    private List<FileShopImgBean> mList = new ArrayList<>();
    private CompanyPicListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_pic_show;
    }

    @Override
    protected void initView() {
        tvTitle.setText("店铺照片");
        mPresenter = new CompanyHomePresenter(this);
        mPresenter.attachView(this);
        // The layout manager reports that it cannot scroll vertically, so the photo list does not
        // scroll on its own.
        LinearLayoutManager manager = new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        commpanyPicList.setLayoutManager(manager);
        mAdapter = new CompanyPicListAdapter(mContext,R.layout.item_company_pic, mList);
        commpanyPicList.setAdapter(mAdapter);
        GlideUtils.load(mContext,getIntent().getStringExtra("commpanyLogo"), ivImg, R.mipmap.img_default);
        // TextUtils.isEmpty treats a missing extra like an empty one, so the video row appears
        // only when a non-empty "commpanyVideo" extra was passed.
        if (TextUtils.isEmpty(getIntent().getStringExtra("commpanyVideo"))){
            llVideo.setVisibility(View.GONE);
        }else {
            llVideo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setListener() {
        // Load-more is switched off because each response replaces the whole list and no page
        // number is sent.
        smartRefreshLayout.setEnableLoadmore(false);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // With no network the refresh handler finishes the refresh and returns without
            // requesting.
            if (!NetWorkUtils.isNetworkAvailable(mContext)){
                showToast("网络不可用");
                smartRefreshLayout.finishRefresh();
                return;
            }
            initData();
            smartRefreshLayout.finishRefresh();
        });
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                // Builds preview entries for every photo, not only the tapped one. The tapped
                // position i becomes the preview's starting index.
                List<ImgViewInfo> imgViewInfos = new ArrayList<>();
                for (int index = 0; index < mList.size(); index++) {
                    ImgViewInfo imgInfo = new ImgViewInfo(""+mList.get(index).getUrl());
                    Rect rect = new Rect();
                    // Each entry gets the on-screen bounds of its item, when that item is laid
                    // out.
                    View itemView = commpanyPicList.getLayoutManager().findViewByPosition(index);
                    if (itemView != null) {
                        itemView.getGlobalVisibleRect(rect);
                    }
                    // A photo whose row is not laid out keeps an empty Rect as its bounds.
                    imgInfo.setBounds(rect);
                    imgViewInfos.add(imgInfo);
                }
                GPreviewBuilder.from(mContext)
                        .setData(imgViewInfos)
                        .setCurrentIndex(i)
                        .setDrag(false, 0.6f)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                return false;
            }
        });
        llVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same "commpanyVideo" extra that decided the row's visibility is passed to
                // the player as "url".
                Intent intent = new Intent(mContext, GPVideoPlayerActivity.class);
                intent.putExtra("url", getIntent().getStringExtra("commpanyVideo"));
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // The request asks for files of kind "image" that belong to the shop given by
        // "commpanyId", with "ProdShop" as the owner type.
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.add("busId", getIntent().getStringExtra("commpanyId"));
        paramsMap.add("busType", "ProdShop");
        paramsMap.add("fileType", "image");
        mPresenter.getCompanyDetailPic(paramsMap);
    }

    @Override
    public void onCompanyDetailPicSuccess(List<FileShopImgBean> fileShopImgBeanList) {
        // Clearing before adding keeps a refresh from duplicating photos that are already shown.
        mList.clear();
        mList.addAll(fileShopImgBeanList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(String message) {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}

/*
 * Loads one shop's details, identified by the "commpanyId" intent extra, and fills the header,
 * ratings, contact fields and an HTML description from the result. initData sends the
 * shopGetHandler request through the presenter, and onCompanyDetailSuccess renders the response.
 * The click handler opens the picture screen, the map or the dialer from the stored detailBean, or
 * sends a collect request. After a collect succeeds, the details are requested again and
 * isRefreshAll is turned off, so later responses only update the collect count and icon.
 */
package com.draletro.wanleme.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.HtmlUtils;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.common.utils.PreUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.ObservableScrollView;
import com.draletro.core.view.RatingBar;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.CompanyDetailBean;
import com.draletro.wanleme.mvp.contract.CompanyHomeContract;
import com.draletro.wanleme.mvp.presenter.CompanyHomePresenter;
import com.draletro.wanleme.ui.fragment.LoginDialogFragment;

public class CompanyDetailAcitvity extends BaseActivity<CompanyHomePresenter> implements CompanyHomeContract.View {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.company_logo)
    ImageView companyLogo;
    @BindView(R.id.company_title)
    TextView companyTitle;
    @BindView(R.id.company_star_1)
    RatingBar companyStar1;
    @BindView(R.id.company_collect_count)
    TextView companyCollectCount;
    @BindView(R.id.company_collect_iv)
    ImageView companyCollectIv;
    @BindView(R.id.company_collect_tv)
    TextView companyCollectTv;
    @BindView(R.id.company_content)
    TextView companyContent;
    @BindView(R.id.company_collect)
    LinearLayout companyCollect;
    @BindView(R.id.company_star_2)
    RatingBar companyStar2;
    @BindView(R.id.company_star_3)
    RatingBar companyStar3;
    @BindView(R.id.company_star_4)
    RatingBar companyStar4;
    @BindView(R.id.company_phone)
    TextView companyPhone;
    @BindView(R.id.company_pic)
    TextView companyPic;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.company_online_time)
    TextView companyOnlineTime;
    @BindView(R.id.company_address)
    TextView companyAddress;
    @BindView(R.id.company_desc)
    WebView companyDesc;
    @BindView(R.id.scrollview)
    ObservableScrollView scrollview;

    /**
     * Starts true so the first response fills every view; it is set false only in onCollectSuccess
     * and is never set back in this class.
     */
    private boolean isRefreshAll = true;
    /**
     * Last detail response, null until the first one arrives, which is why the picture and address
     * clicks check it first.
     */
    private CompanyDetailBean detailBean;
    /**
     * Phone number set only during a full render; the phone click shows a toast instead of dialing
     * when it is empty.
     */
    private String phoneNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_detail;
    }

    @Override
    protected void initView() {
        tvTitle.setText("店铺详情");

        mPresenter = new CompanyHomePresenter(this);
        mPresenter.attachView(this);
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void initData() {
        ParamsMap map = new ParamsMap();
        map.setHandlerName("shopGetHandler");
        // The extra key "commpanyId" must match the key used by the launching screen; a missing
        // extra gives a null shopId.
        map.put("shopId", getIntent().getStringExtra("commpanyId"));
        mPresenter.getCompanyDetail(map);
    }

    @Override
    public void onCompanyDetailSuccess(CompanyDetailBean bean) {
        detailBean = bean;
        if (isRefreshAll) {
            // img_default is the placeholder resource passed to the logo load.
            GlideUtils.load(mContext, detailBean.getShopLogo(), companyLogo, R.mipmap.img_default);
            companyTitle.setText(detailBean.getShopName());

            companyStar1.setClickable(false);
            // Each rating bar is display-only: it is made non-clickable before its value is set
            // from the score, converted to float.
            companyStar1.setStar(ObjectUtils.getBigDecimal(detailBean.getShopScore(), 1).floatValue());

            // The count is put before the label "收藏"; a count of 12 gives "12收藏".
            companyCollectCount.setText(ObjectUtils.getInt(detailBean.getShopScCount(), 0) + "收藏");
            companyContent.setText(detailBean.getShopDynamic());
            companyStar2.setClickable(false);
            companyStar2.setStar(ObjectUtils.getBigDecimal(detailBean.getServiceScore(), 1).floatValue());
            companyStar3.setClickable(false);
            companyStar3.setStar(ObjectUtils.getBigDecimal(detailBean.getShopScore(), 1).floatValue());
            companyStar4.setClickable(false);
            companyStar4.setStar(ObjectUtils.getBigDecimal(detailBean.getLogisticsScore(), 1).floatValue());
            phoneNum = detailBean.getLinkTel();
            companyPhone.setText(detailBean.getLinkTel());
            companyName.setText(detailBean.getCompanyName());
            companyOnlineTime.setText(detailBean.getBusinessHours());
            companyAddress.setText(detailBean.getShopAddress());
            // The asset template's "%@" placeholder is replaced by the shop description.
            // A missing description is replaced by an empty string.
            String html = HtmlUtils.getFromAssets(mContext).replace("%@",
                    detailBean.getShopDesc() == null ? "" : detailBean.getShopDesc());
            companyDesc.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

            // A tag of "1" selects icon_normal_share1 and any other value selects
            // icon_sclected_share2; the partial update below repeats the same rule.
            if (detailBean.getScTag().equals("1")) {
                companyCollectIv.setImageResource(R.mipmap.icon_normal_share1);
            } else {
                companyCollectIv.setImageResource(R.mipmap.icon_sclected_share2);
            }
        } else {
            // Partial update after a collect: only the count and icon change, and the rest of the
            // page stays as first rendered.
            companyCollectCount.setText(ObjectUtils.getInt(detailBean.getShopScCount(), 0) + "收藏");
            if (detailBean.getScTag().equals("1")) {
                companyCollectIv.setImageResource(R.mipmap.icon_normal_share1);
            } else {
                companyCollectIv.setImageResource(R.mipmap.icon_sclected_share2);
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.company_pic, R.id.company_address, R.id.company_phone, R.id.company_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.company_pic:
                // The picture and address screens open only once a detail response has been
                // stored.
                if (ObjectUtils.isNotEmpty(detailBean)) {
                    Intent intent = new Intent(mContext, CompanyPicShowActivity.class);
                    // Passes the same shop id on under the same key, along with the image and
                    // video taken from the detail.
                    intent.putExtra("commpanyId", getIntent().getStringExtra("commpanyId"));
                    intent.putExtra("commpanyLogo", detailBean.getShopImage());
                    intent.putExtra("commpanyVideo", detailBean.getShopVideo());
                    startActivity(intent);
                }
                break;
            case R.id.company_address:
                if (ObjectUtils.isNotEmpty(detailBean)) {
                    Intent intent = new Intent(mContext, AddressMapActivity.class);
                    intent.putExtra("commpanyTitle", detailBean.getShopName());
                    intent.putExtra("commpanyAddress", detailBean.getShopAddress());
                    intent.putExtra("commpanyLat", detailBean.getLat());
                    intent.putExtra("commpanyLon", detailBean.getLon());
                    startActivity(intent);
                }
                break;
            case R.id.company_phone:
                // When ObjectUtils.isNotEmpty rejects the number, a toast is shown and no dialer
                // opens.
                if (!ObjectUtils.isNotEmpty(phoneNum)) {
                    showToast("暂无联系方式！");
                    return;
                }
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user.
                Intent intent2 = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phoneNum);
                intent2.setData(data);
                startActivity(intent2);
                break;
            case R.id.company_collect:
                // Collecting needs the stored "isLogin" flag to equal "1"; otherwise the login
                // dialog is shown and no request is made.
                if (!PreUtils.getString("isLogin", "").equals("1")) {
                    LoginDialogFragment
                            .newInstance()
                            .show(getSupportFragmentManager(), "LOGIN");
                    return;
                }
                // Unlike the detail request, no handler name is set here; the shop id goes as
                // targetId along with the fixed values "SC" and "ProdShop".
                ParamsMap map = new ParamsMap();
                map.put("targetId", getIntent().getStringExtra("commpanyId"));
                map.put("optType", "SC");
                map.put("entityName", "ProdShop");
                mPresenter.getCollect(map);
                break;
        }
    }

    @Override
    public void onCollectSuccess(String msg) {
        showToast(msg);
        // Repeats the detail request with the same parameters as initData so the collect count and
        // icon can be redrawn.
        ParamsMap map = new ParamsMap();
        map.setHandlerName("shopGetHandler");
        map.put("shopId", getIntent().getStringExtra("commpanyId"));
        mPresenter.getCompanyDetail(map);
        isRefreshAll = false;
    }

    @Override
    public void onFail(String errorMsg) {
        // A failure only shows the message, and the views keep whatever they last showed.
        showToast(errorMsg);
    }
}

/*
 * Asks the server for the payment state of the order in WxPayConst.ORDER_NO once data loads, then
 * shows its message. On failure it only shows a toast. The back, order and home buttons each
 * finish this page. The order and home buttons first start the next screen.
 */
package com.draletro.wanleme.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.common.utils.ObjectUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.base.Constants;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.OrderPayStateBean;
import com.draletro.wanleme.mvp.contract.OrderSubmitContract;
import com.draletro.wanleme.mvp.presenter.OrderSubmitPresenter;
import com.draletro.wanleme.ui.MainActivity;
import com.draletro.wanleme.wxapi.WxPayConst;
import com.google.gson.Gson;

/**
 * Payment result of the order WxPayConst.ORDER_NO, as the server reports it, with the way on to
 * the orders or the home page.
 */
public class PaySuccessActivity extends BaseActivity<OrderSubmitPresenter> implements OrderSubmitContract.View {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_pay_state)
    TextView tvPayState;
    @BindView(R.id.tv_pay_order)
    TextView tvPayOrder;
    @BindView(R.id.tv_pay_home)
    TextView tvPayHome;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initView() {
        // Title text reads "payment result".
        tvTitle.setText("支付结果");
        // initData uses mPresenter, so the presenter must exist before data loads.
        mPresenter = new OrderSubmitPresenter(this);
        mPresenter.attachView(this);
    }

    @Override
    protected void initData() {
        ParamsMap map = new ParamsMap();
        // ORDER_NO is a static field, so this reads whatever order number the payment flow stored
        // last.
        map.add("outTradeNo", WxPayConst.ORDER_NO);
        mPresenter.getOrderPayState(map);
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.iv_back, R.id.tv_pay_order, R.id.tv_pay_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pay_order:
                Intent intent = new Intent(mContext, OrderActivity.class);
                // OrderActivity reads "orderIndex". This page always sends 0.
                intent.putExtra("orderIndex", 0);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_pay_home:
                // Constants.mainActivity is a static reference. When it is set, its tab bar and
                // pager are moved to the first page before it is brought forward.
                if (ObjectUtils.isNotEmpty(Constants.mainActivity)) {
                    Constants.mainActivity.tlMain.setCurrentTab(0);
                    Constants.mainActivity.vpMain.setCurrentItem(0);
                }
                // CLEAR_TOP with SINGLE_TOP finishes the activities above an existing MainActivity
                // and hands it this intent, instead of stacking a new instance.
                startActivity(new Intent(mContext, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
                break;
        }
    }

    @Override
    public void onOrderPayStateSuccess(Object data) {
        // The state comes untyped; it is read as OrderPayStateBean and its message shown.
        OrderPayStateBean bean = new Gson().fromJson(new Gson().toJson(data), OrderPayStateBean.class);
        tvPayState.setText(bean.getMessage());
    }

    @Override
    public void onFail(String msg) {
        // tvPayState keeps its layout text when the request fails.
        showToast(msg);
    }
}

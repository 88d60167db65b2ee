/*
 * Runs checkout for one order: it shows the amount passed in the intent, loads the payment methods
 * and the user's balance through the presenter, and lets the user pick exactly one method in the
 * list. The pay button reads the picked method into payId, payCode and appId; balance payment
 * first asks for the payment password in a popup, while the other methods request pay parameters
 * directly. The presenter answers in onOrderPayParamsSuccess, which branches on the payCode stored
 * at the last click: the Alipay SDK runs on a worker thread and posts its result to mHandler, a
 * WeChat pay request is sent through its SDK, and balance payment goes straight to the success
 * screen.
 */
package com.draletro.wanleme.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.common.utils.PreUtils;
import com.draletro.common.utils.gridpasswordview.GridPasswordView;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.wanleme.R;
import com.draletro.wanleme.ZfbPayUtils.PayResult;
import com.draletro.wanleme.adapter.OrderPayWayAdapter;
import com.draletro.wanleme.bean.OrderPayParamsBean;
import com.draletro.wanleme.bean.OrderPayWayBean;
import com.draletro.wanleme.bean.PersonInfoBean;
import com.draletro.wanleme.mvp.contract.OrderSubmitContract;
import com.draletro.wanleme.mvp.presenter.OrderSubmitPresenter;
import com.draletro.wanleme.wxapi.WxPayConst;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderSubmit_1Activity extends BaseActivity<OrderSubmitPresenter> implements OrderSubmitContract.View {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.pay_money)
    TextView payMoney;
    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.pay_money_1)
    TextView payMoney1;
    @BindView(R.id.pay_btn)
    TextView payBtn;
    /**
     * Built in initView over mList; callbacks change mList in place and call notifyDataSetChanged,
     * so the list object is never replaced.
     */
    private OrderPayWayAdapter mAdapter;
    /**
     * Shared by the adapter, the click handler and the presenter callbacks; the "check" flag on
     * each item marks the chosen method.
     */
    private List<OrderPayWayBean> mList = new ArrayList<>();
    /**
     * payId, payCode and appId are set on each pay click and read later by getPayParams, the
     * password popup and onOrderPayParamsSuccess.
     */
    private String payId;
    private String payCode;
    private String appId;
    /**
     * Kept as text from the intent; the balance check parses it with Double.parseDouble.
     */
    private String payAmount;
    /**
     * Tags the message that carries the Alipay result, so handleMessage can tell it apart from
     * other messages.
     */
    public final int SDK_PAY_FLAG = 100;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == SDK_PAY_FLAG) {

                PayResult mResult;
                // msg.obj is the result map that payV2 returned on the worker thread.
                mResult = new PayResult((Map<String, String>) msg.obj);

                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                mResult.getResult();
                String resultStatus = mResult.getResultStatus();

                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // Saves the order number in the same static field that the WeChat and balance
                    // paths also set, before the success screen opens.
                    WxPayConst.ORDER_NO = getIntent().getStringExtra("orderNo");
                    Intent intent = new Intent(mContext,PaySuccessActivity.class);
                    startActivity(intent);
                    finish();

                } else {
                    // 判断resultStatus 为非"9000"则代表可能支付失败
                    showToast("支付失败");
                }


            }
        }
    };



    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_submit_1;
    }

    @Override
    protected void initView() {
        tvTitle.setText("提交订单");

        // mPresenter and mAdapter are created here, and setListener and initData use them without
        // null checks.
        mPresenter = new OrderSubmitPresenter(this);
        mPresenter.attachView(this);

        getIntent().getStringExtra("orderNo");
        payAmount = getIntent().getStringExtra("payAmount");

        payMoney.setText("￥"+payAmount);
        payMoney1.setText("￥"+payAmount);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                //禁止垂直滑动

                return false;
            }

        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(linearLayoutManager);
        // The adapter keeps a reference to mList, so refilling that list and then calling
        // notifyDataSetChanged redraws the rows.
        mAdapter = new OrderPayWayAdapter(mContext, R.layout.item_order_payway, mList);
        recy.setAdapter(mAdapter);

    }

    @Override
    protected void setListener() {
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                for (int i = 0; i < mList.size(); i++) {
                    if (position == i) {
                        if (mList.get(i).getPayCode().equals("Balance")) {
                            if (TextUtils.isEmpty(mList.get(i).getMyMoney())) {
                                mList.get(i).setCheck(true);
                                continue;
                            }
                            if (TextUtils.isEmpty(payAmount)) {
                                mList.get(i).setCheck(true);
                                continue;
                            }
                            if (Double.parseDouble(mList.get(i).getMyMoney())
                                    < Double.parseDouble(payAmount)) {
                                mList.get(i).setCheck(false);
                                // Later iterations only touch rows after i, so this fallback to
                                // row 0 is kept.
                                mList.get(0).setCheck(i != 0);
                                showToast("余额不足！");
                                continue;
                            }


                        }
                        mList.get(i).setCheck(true);

                    } else {
                        mList.get(i).setCheck(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });


    }

    @Override
    protected void initData() {
        ParamsMap paramsMap = new ParamsMap();
        mPresenter.getOrderPayWay(paramsMap);
    }


    @Override
    public void onOrderPayWaySuccess(List<OrderPayWayBean> orderPayWayBeans) {
        // Replaces the list contents and selects the first method by default. The user's info, and
        // with it the balance, is fetched only when at least one method exists.
        mList.clear();
        mList.addAll(orderPayWayBeans);
        if (mList.size() > 0) {
            mList.get(0).setCheck(true);
            ParamsMap paramsMap = new ParamsMap();
            paramsMap.setHandlerName("userMineInfoHandler");
            mPresenter.getPersonInfo(paramsMap);


        }
        mAdapter.notifyDataSetChanged();

    }

    @OnClick({R.id.iv_back, R.id.pay_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.pay_btn:
                //提交订单
                payId = "";
                payCode = "";
                appId = "";
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).ischeck()) {
                        payId = mList.get(i).getPayId();
                        payCode = mList.get(i).getPayCode();
                        appId = mList.get(i).getAppId();
                        break;

                    }
                }
                // With no row checked, payId stays as it was reset above, and payment stops here
                // with a prompt.
                if (!ObjectUtils.isNotEmpty(payId)) {
                    showToast("请选择支付方式");
                    return;
                }
                //余额支付
                if (payCode.equals("Balance")) {
                    // Balance payment needs a payment password. The flag is written by
                    // PayPwdSet2Activity after a password is set successfully; without it the user
                    // is sent to the account security screen instead.
                    if (PreUtils.getBoolean("isSetPayPwd", false)) {
                        showPopPayPwd();

                    } else {
                        startActivity(new Intent(mContext, AccountSecurityActivity.class));
                    }

                    return;
                } else {
                    //其他支付方式不需要密码
                    getPayParams();

                }


                break;
        }
    }

    /**
     * Requests server pay parameters for the chosen payId and the intent's order number without a
     * password; the answer arrives in onOrderPayParamsSuccess or onFail.
     */
    public void getPayParams() {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.setHandlerName("orderPayHandler");
        paramsMap.add("payId", payId);
        paramsMap.add("outTradeNo", getIntent().getStringExtra("orderNo"));
        mPresenter.getOrderPayParams(paramsMap);

    }

    /**
     * Shows a bottom popup for the payment password. When the grid is complete, it sends the same
     * orderPayHandler request as getPayParams, with payPwd added. Each dismissal, whether by the
     * back button, a touch outside or finished input, restores the window alpha through the
     * dismiss listener.
     */
    private void showPopPayPwd() {
        View popView = LayoutInflater.from(mContext).inflate(R.layout.popup_layout_pay_pwd, null);
        //创建popupwindow对象
        final PopupWindow popupWindow = new PopupWindow(popView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setContentView(popView);
        //设置动画
        popupWindow.setAnimationStyle(R.style.dialogSlideAnim);
        //设置背景半透明
        darkenBackgroud(0.4f);
        //设置点击窗口外边窗口消失
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置背景颜色变化
                darkenBackgroud(1.0f);
            }
        });

        ImageButton withral_back = popView.findViewById(R.id.withdraw_back);
        GridPasswordView withdrawPwd = popView.findViewById(R.id.withdraw_pwd);

        withdrawPwd.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {

            }

            @Override
            public void onInputFinish(String psw) {
                // Dismissing first also triggers onDismiss, which brightens the screen before the
                // request goes out.
                popupWindow.dismiss();
                ParamsMap paramsMap = new ParamsMap();
                paramsMap.setHandlerName("orderPayHandler");
                paramsMap.add("payPwd",psw);
                paramsMap.add("payId", payId);
                paramsMap.add("outTradeNo", getIntent().getStringExtra("orderNo"));
                mPresenter.getOrderPayParams(paramsMap);


            }
        });

        withral_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * 设置背景透明度
     *
     * @param alpha
     */
    private void darkenBackgroud(Float alpha) {
        // Changes the alpha of the whole activity window: 0.4 while the popup is shown and 1.0 to
        // restore it. The Float argument is unboxed into the float field.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }


    /**
     * Only the Balance row gets the account balance; every other row gets "0". This value is what
     * the click handler compares with payAmount. Before this callback runs, the row's empty checks
     * decide.
     */
    @Override
    public void onPersonSuccess(PersonInfoBean personInfoBean) {
        //个人中心账户信息，查询出余额
        String bindAmount = personInfoBean.getBindAmount();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getPayCode().equals("Balance")) {
                mList.get(i).setMyMoney(bindAmount);
            } else {
                mList.get(i).setMyMoney("0");

            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Branches on payCode from the most recent pay click; a code other than these three leaves the
     * screen unchanged.
     */
    @Override
    public void onOrderPayParamsSuccess(OrderPayParamsBean paramsBean) {
        if (payCode.equals("AliPay")) {
            // The SDK call runs on a new thread and its result map returns through mHandler with
            // SDK_PAY_FLAG.
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(mContext);
                    Map<String, String> result = alipay.payV2(paramsBean.getAliPayInfo(), true);
                    Log.i("msp", result.toString());

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);

                }
            };

            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else if (payCode.equals("WxPay")) {
            // Builds the WeChat pay request from the server's fields. Whether WeChat is installed
            // or not, the order number and this activity are stored in static WxPayConst fields,
            // which makes them reachable outside this class; the outcome of the WeChat payment is
            // not handled here.
            IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
            PayReq request = new PayReq();
            //商户库中的appid
            request.appId = paramsBean.getAppId();
            //商户号
            request.partnerId = paramsBean.getPartnerId();
            request.prepayId = paramsBean.getPrepayId();
            request.packageValue = paramsBean.getPackageValue();
            request.nonceStr = paramsBean.getNonceStr();
            request.timeStamp = paramsBean.getTimeStamp();
            request.sign = paramsBean.getSign();
            if (msgApi.isWXAppInstalled()) {
                msgApi.sendReq(request);
            } else {
                showToast("没有安装微信");
            }
            WxPayConst.ORDER_NO = getIntent().getStringExtra("orderNo");
            WxPayConst.ORDER_SUBMIT_ACTIVITY = OrderSubmit_1Activity.this;

        } else if (payCode.equals("Balance")) {
            // Here the server has already handled the password-protected request, so no SDK step
            // follows and the success screen opens at once.
            WxPayConst.ORDER_NO = getIntent().getStringExtra("orderNo");
            startActivity(new Intent(mContext,PaySuccessActivity.class));
            finish();

        }

    }

    /**
     * Shows the presenter's error text; the list selection and the stored payment fields stay as
     * they are.
     */
    @Override
    public void onFail(String msg) {
        showToast(msg);
    }


}

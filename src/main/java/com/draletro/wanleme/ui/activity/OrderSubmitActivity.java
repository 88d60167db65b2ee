/*
 * Order confirmation screen: on start it asks the presenter for the order data, seeded with any
 * coupon ids from the launching intent, and for the user's coupons, and the presenter callbacks
 * fill the shop list, totals and default address. Address, coupon and invoice choices come from
 * the address activity result and two bottom popups, are kept in fields, and are read when the
 * submit button builds the request. Confirming coupons requests the order data again and sets
 * refreshPart, so later replies redraw only the totals and coupon text. A successful submit opens
 * the payment screen with the amount and order number, then closes this one.
 */
package com.draletro.wanleme.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.EditTextClearView;
import com.draletro.core.view.ObservableScrollView;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.OrderSubmitCouponAdapter;
import com.draletro.wanleme.adapter.OrderSubmitCouponNAdapter;
import com.draletro.wanleme.adapter.OrderSubmitShopListAdapter;
import com.draletro.wanleme.bean.OrderSubmitBean;
import com.draletro.wanleme.bean.OrderSubmitCouponBean;
import com.draletro.wanleme.bean.OrderSubmitDataBean;
import com.draletro.wanleme.mvp.contract.OrderSubmitContract;
import com.draletro.wanleme.mvp.presenter.OrderSubmitPresenter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：提交订单
 */

public class OrderSubmitActivity extends BaseActivity<OrderSubmitPresenter> implements OrderSubmitContract.View {

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.order_submit_recy)
    RecyclerView orderSubmitRecy;
    @BindView(R.id.order_detail_address)
    TextView orderDetailAddress;
    @BindView(R.id.scrollview)
    ObservableScrollView scrollview;
    @BindView(R.id.order_detail_phone)
    TextView orderDetailPhone;
    @BindView(R.id.order_detail_updata)
    LinearLayout orderDetailUpdata;
    @BindView(R.id.order_submit_address)
    LinearLayout orderSubmitAddress;
    @BindView(R.id.order_submit_coupon)
    TextView orderSubmitCoupon;
    @BindView(R.id.order_submit_product)
    TextView orderSubmitProduct;
    @BindView(R.id.order_submit_yunfei)
    TextView orderSubmitYunfei;
    @BindView(R.id.order_submit_youhui)
    TextView orderSubmitYouhui;
    @BindView(R.id.order_submit_fapiao)
    TextView orderSubmitFapiao;
    @BindView(R.id.order_submit_new_address)
    LinearLayout orderSubmitNewAddress;
    @BindView(R.id.shopcar_money)
    LinearLayout shopcarMoney;
    @BindView(R.id.shopcar_money_count)
    TextView shopcarMoneyCount;
    @BindView(R.id.order_submit_btn)
    TextView orderSubmitBtn;
    @BindView(R.id.order_submit_money)
    TextView orderSubmitMoney;

    /**
     * Adapter over mList, built once in initView; onOrderSubmitDataSuccess refills mList and then
     * notifies this adapter.
     */
    private OrderSubmitShopListAdapter mAdapter;

    /**
     * Shop groups from the last full order data reply; the submit handler reads each group's
     * shopId and leaveMsg from here.
     */
    private List<OrderSubmitDataBean.GroupListBean> mList = new ArrayList<>();

    /**
     * Usable coupons; the popup toggles a check flag on these beans, so selections persist between
     * popup openings until the next coupon reply refills the list.
     */
    private List<OrderSubmitCouponBean.MayYesListBean> couponYList = new ArrayList<>();
    /**
     * Unusable coupons, only listed in the popup's second tab and never selectable there.
     */
    private List<OrderSubmitCouponBean.MayYesListBean> couponNList = new ArrayList<>();

    /**
     * Defaults are a personal invoice and no invoice; both are only read at submit time when
     * isKaiFapiao is true.
     */
    boolean isPersonal = true;//是否个人发票
    boolean isKaiFapiao = false;//是否开发票

    /**
     * Set only when an enterprise invoice is confirmed, and sent as creditCode only for a
     * non-personal invoice.
     */
    private String fapianCode = "";//发票纳税人识别码

    /**
     * Starts false so the first reply fills everything; the coupon popup's confirm sets it true
     * and nothing resets it, so every later reply takes the partial path.
     */
    private boolean refreshPart;//是否只刷新部分数据

    /**
     * Filled either from the first address in a full order data reply or from the
     * AddressSetActivity result; submit refuses to send while it is empty.
     */
    private String addressId;
    /**
     * Taken from the server's reply to each order data request, not from the popup selection
     * itself, so it only changes once that reply arrives.
     */
    private String couponUserIds;

    /**
     * Time of the last submit that actually sent a request, used with TIME_INTERVAL to ignore
     * repeat taps: accepted at 5000 ms, a tap at 5800 is ignored (800 is not over 1000), one at
     * 6001 goes through.
     */
    private long mLastClickTime = 0;
    public static final long TIME_INTERVAL = 1000;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_submit;
    }

    @Override
    protected void initView() {
        tvTitle.setText("提交订单");
        // initData calls mPresenter, so the presenter must be created and attached here before any
        // data request.
        mPresenter = new OrderSubmitPresenter(this);
        mPresenter.attachView(this);

        // Vertical scrolling is turned off for the shop list, leaving scrolling to the enclosing
        // scroll view.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        orderSubmitRecy.setLayoutManager(linearLayoutManager);
        mAdapter = new OrderSubmitShopListAdapter(mContext, R.layout.item_ordersubmit_shop, mList);
        orderSubmitRecy.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        ParamsMap map = new ParamsMap();
        // The coupon ids passed in by the launching screen are forwarded only when non-empty;
        // otherwise the request carries no coupon key.
        if (ObjectUtils.isNotEmpty(getIntent().getStringExtra("couponUserIds"))) {
            map.add("couponUserIds", getIntent().getStringExtra("couponUserIds"));
        }
        // Order data and coupon list are requested together and arrive in separate callbacks, so
        // neither handler relies on the other having run.
        mPresenter.getOrderSubmitData(map);
        getOrderSuubmitCoupon();
    }

    @OnClick({R.id.iv_back, R.id.order_submit_new_address, R.id.order_detail_updata, R.id.order_submit_coupon,
            R.id.order_submit_fapiao, R.id.order_submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Both the add prompt and the edit link open the address screen with request code 100,
            // which onActivityResult expects paired with result code 101.
            case R.id.order_submit_new_address:
            case R.id.order_detail_updata:
                Intent intent = new Intent(mContext, AddressSetActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.order_submit_coupon:
                showPopCoupon();
                break;
            case R.id.order_submit_fapiao:
                showPopFapiao();
                break;
            case R.id.order_submit_btn:
                long currentTime = System.currentTimeMillis();
                if (currentTime - mLastClickTime > TIME_INTERVAL) {
                    // With no address the toast is shown and mLastClickTime is not updated, so the
                    // next tap is not throttled.
                    if (ObjectUtils.isNotEmpty(addressId)) {
                        ParamsMap map = new ParamsMap();
                        map.add("addressId", addressId);
                        if (ObjectUtils.isNotEmpty(couponUserIds)) {
                            map.add("couponUserIds", couponUserIds);
                        }

                        // Each group with a non-empty leave message becomes a map of shopId and
                        // leaveMsg; e.g. one shop with message hi gives a one-element JSON array
                        // after Gson.
                        List<Map<String, String>> leaveMsgList = new ArrayList<>();
                        for (int i = 0; i < mList.size(); i++) {
                            if (ObjectUtils.isNotEmpty(mList.get(i).getLeaveMsg()) && mList.get(i).getLeaveMsg().length() > 0) {
                                Map<String, String> item = new HashMap<>();
                                item.put("shopId", mList.get(i).getShopId());
                                item.put("leaveMsg", mList.get(i).getLeaveMsg());

                                leaveMsgList.add(item);
                            }
                        }
                        Gson gson = new Gson();
                        String leaveMsgJson = gson.toJson(leaveMsgList);
                        // Gson turns an empty list into "[]", whose length is 2, so this check
                        // passes and leaveMsg is sent even when no shop has a message.
                        if (leaveMsgJson.length() > 0) {
                            map.add("leaveMsg", leaveMsgJson);
                        }

                        // Invoice fields are added only when invoicing; the title is read back
                        // from the invoice row text, which the invoice popup's confirm set to the
                        // personal name or company name.
                        if (isKaiFapiao) {
                            if (isPersonal) {
                                map.add("nvoiceType", "1");
                                map.add("invoiceTitle", orderSubmitFapiao.getText().toString().trim());
                            } else {
                                // Type 2 also carries the taxpayer code kept in fapianCode from
                                // the last enterprise confirmation.
                                map.add("nvoiceType", "2");
                                map.add("invoiceTitle", orderSubmitFapiao.getText().toString().trim());
                                map.add("creditCode", fapianCode);
                            }
                            map.add("invoiceBody", "商品信息");
                        }

                        mPresenter.getOrderSubmit(map);

                        // Updated only after a request is sent, which starts the 1000 ms window.
                        mLastClickTime = currentTime;
                    } else {
                        showToast("请填写收货信息");
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match: request 100 from the address buttons and result 101 from the
        // address screen.
        if (requestCode == 100 & resultCode == 101) {
            // The returned id is stored even when empty; an empty one brings back the add prompt
            // and keeps submit blocked.
            addressId = data.getStringExtra("addressId");
            if (ObjectUtils.isNotEmpty(addressId)) {
                orderSubmitNewAddress.setVisibility(View.GONE);
                orderSubmitAddress.setVisibility(View.VISIBLE);

                orderDetailAddress.setText(data.getStringExtra("addressInfo"));
                orderDetailPhone.setText(data.getStringExtra("addressUserName"));
            } else {
                orderSubmitNewAddress.setVisibility(View.VISIBLE);
                orderSubmitAddress.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds a new popup on each call from the current coupon lists, so the tab counts reflect the
     * last coupon reply. Closing without confirm keeps any toggled check flags but requests no new
     * totals.
     */
    private void showPopCoupon() {
        final View layout = LayoutInflater.from(mContext).inflate(R.layout.popup_layout_pro_coupon, null);
        final PopupWindow popWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setContentView(layout);
        popWindow.setAnimationStyle(R.style.dialogSlideAnim);
        // Dims this window to 0.4 alpha while the popup is shown; onDismiss restores full alpha.
        darkenBackgroud(0.4f);
        popWindow.setFocusable(true);
        popWindow.showAtLocation(layout, Gravity.BOTTOM, 0, 0);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackgroud(1f);
            }
        });
        ImageView dismissBtn = layout.findViewById(R.id.btn_diss);
        TextView coupongBtn1 = layout.findViewById(R.id.coupon_btn_1);
        TextView coupongBtn2 = layout.findViewById(R.id.coupon_btn_2);
        RecyclerView couponRecy = layout.findViewById(R.id.coupon_recy);
        TextView couponEmpty = layout.findViewById(R.id.coupon_empty);
        TextView confirmBtn = layout.findViewById(R.id.btn_queren);

        coupongBtn1.setText("可用优惠券(" + couponYList.size() + ")");
        coupongBtn2.setText("不可用优惠券(" + couponNList.size() + ")");

        // The usable tab is shown first, with the empty text replacing the list when it has no
        // coupons.
        if (couponYList.isEmpty()) {
            couponEmpty.setVisibility(View.VISIBLE);
            couponRecy.setVisibility(View.GONE);
        } else {
            couponEmpty.setVisibility(View.GONE);
            couponRecy.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        couponRecy.setLayoutManager(linearLayoutManager);
        // This local mAdapter shadows the shop list field of the same name; the listeners below
        // refer to this coupon adapter.
        OrderSubmitCouponAdapter mAdapter = new OrderSubmitCouponAdapter(mContext, R.layout.item_ordersubmit_ycoupon, couponYList);
        OrderSubmitCouponNAdapter nAdapter = new OrderSubmitCouponNAdapter(mContext, R.layout.item_ordersubmit_coupon, couponNList);
        couponRecy.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only the tapped position flips its check flag, so several coupons can be checked
                // at once and tapping again unchecks.
                for (int i = 0; i < couponYList.size(); i++) {
                    if (position == i) {
                        if (couponYList.get(i).ischeck()) {
                            couponYList.get(i).setCheck(false);
                        } else {
                            couponYList.get(i).setCheck(true);
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Switching tabs swaps the adapter on the same RecyclerView, recolors the labels and shows
        // the empty text based on that tab's list.
        coupongBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                coupongBtn1.setTextColor(getResources().getColor(R.color.color_333333));
                coupongBtn2.setTextColor(getResources().getColor(R.color.color_999999));

                couponRecy.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
                if (couponYList.isEmpty()) {
                    couponEmpty.setVisibility(View.VISIBLE);
                    couponRecy.setVisibility(View.GONE);
                } else {
                    couponEmpty.setVisibility(View.GONE);
                    couponRecy.setVisibility(View.VISIBLE);
                }
            }
        });

        coupongBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                coupongBtn1.setTextColor(getResources().getColor(R.color.color_999999));
                coupongBtn2.setTextColor(getResources().getColor(R.color.color_333333));

                // No click listener is set on nAdapter, so unusable coupons cannot be checked.
                couponRecy.setAdapter(nAdapter);
                nAdapter.notifyDataSetChanged();
                if (couponNList.isEmpty()) {
                    couponEmpty.setVisibility(View.VISIBLE);
                    couponRecy.setVisibility(View.GONE);
                } else {
                    couponEmpty.setVisibility(View.GONE);
                    couponRecy.setVisibility(View.VISIBLE);
                }
            }
        });

        //关闭
        dismissBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });

        //确认
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();

                // Collects the couponUserId of every checked usable coupon, joined by
                // ObjectUtils.listToString.
                List<String> couponIdList = new ArrayList<>();
                for (int i = 0; i < couponYList.size(); i++) {
                    if (couponYList.get(i).ischeck()) {
                        couponIdList.add(couponYList.get(i).getCouponUserId());
                    }
                }

                // The couponUserIds key is always sent, with an empty value when nothing is
                // checked.
                ParamsMap paramsMap = new ParamsMap();
                if (ObjectUtils.isNotEmpty(ObjectUtils.listToString(couponIdList))) {
                    paramsMap.add("couponUserIds", ObjectUtils.listToString(couponIdList));
                } else {
                    paramsMap.add("couponUserIds", "");
                }

                mPresenter.getOrderSubmitData(paramsMap);
                // Marks the coming reply and all later ones as partial, so mList, leave messages
                // and the chosen address are left as they are.
                refreshPart = true;
            }
        });
    }

    /**
     * Builds a fresh invoice popup, so its input fields start empty each time. The tab taps change
     * isPersonal and isKaiFapiao immediately, and closing without confirm restores their old values.
     */
    private void showPopFapiao() {
        final View layout = LayoutInflater.from(mContext).inflate(R.layout.popup_layout_pro_fapiao, null);
        final PopupWindow popWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setContentView(layout);
        popWindow.setAnimationStyle(R.style.dialogSlideAnim);
        darkenBackgroud(0.4f);
        popWindow.setFocusable(true);
        popWindow.showAtLocation(layout, Gravity.BOTTOM, 0, 0);
        // Snapshot of the flags taken before any tab tap, restored by onDismiss unless confirm
        // succeeds.
        final boolean oldPersonal = isPersonal;
        final boolean oldKaiFapiao = isKaiFapiao;
        // One-element array because the listeners are anonymous classes, which can only capture
        // effectively final locals yet must change this flag.
        final boolean[] confirmed = {false};
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!confirmed[0]) {
                    isPersonal = oldPersonal;
                    isKaiFapiao = oldKaiFapiao;
                }
                darkenBackgroud(1f);
            }
        });
        ImageView dismissBtn = layout.findViewById(R.id.btn_diss);
        TextView fapiao_btn_1 = layout.findViewById(R.id.fapiao_btn_1);
        TextView fapiao_btn_2 = layout.findViewById(R.id.fapiao_btn_2);
        LinearLayout fapiao_ed_ll_1 = layout.findViewById(R.id.fapiao_ed_ll_1);
        LinearLayout fapiao_ed_ll_2 = layout.findViewById(R.id.fapiao_ed_ll_2);
        EditTextClearView fapiao_ed_1 = layout.findViewById(R.id.fapiao_ed_1);
        EditTextClearView fapiao_ed_2 = layout.findViewById(R.id.fapiao_ed_2);
        EditTextClearView fapiao_ed_3 = layout.findViewById(R.id.fapiao_ed_3);
        TextView fapiao_btn_3 = layout.findViewById(R.id.fapiao_btn_3);
        TextView fapiao_btn_4 = layout.findViewById(R.id.fapiao_btn_4);
        TextView confirmBtn = layout.findViewById(R.id.btn_queren);
        // The tab whose background is bg_pop_btn_shape is the selected one, matching the current
        // isPersonal and isKaiFapiao values.
        if (isPersonal) {
            fapiao_btn_1.setBackgroundResource(R.drawable.bg_pop_btn_shape);
            fapiao_btn_2.setBackgroundResource(R.drawable.bg_pop_btn_shape_1);

            fapiao_ed_ll_1.setVisibility(View.VISIBLE);
            fapiao_ed_ll_2.setVisibility(View.GONE);
        } else {
            fapiao_btn_1.setBackgroundResource(R.drawable.bg_pop_btn_shape_1);
            fapiao_btn_2.setBackgroundResource(R.drawable.bg_pop_btn_shape);

            fapiao_ed_ll_1.setVisibility(View.GONE);
            fapiao_ed_ll_2.setVisibility(View.VISIBLE);
        }

        if (!isKaiFapiao) {
            fapiao_btn_3.setBackgroundResource(R.drawable.bg_pop_btn_shape);
            fapiao_btn_4.setBackgroundResource(R.drawable.bg_pop_btn_shape_1);
        } else {
            fapiao_btn_3.setBackgroundResource(R.drawable.bg_pop_btn_shape_1);
            fapiao_btn_4.setBackgroundResource(R.drawable.bg_pop_btn_shape);
        }

        //个人
        fapiao_btn_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPersonal = true;
                fapiao_btn_1.setBackgroundResource(R.drawable.bg_pop_btn_shape);
                fapiao_btn_2.setBackgroundResource(R.drawable.bg_pop_btn_shape_1);

                fapiao_ed_ll_1.setVisibility(View.VISIBLE);
                fapiao_ed_ll_2.setVisibility(View.GONE);
            }
        });

        //企业
        fapiao_btn_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPersonal = false;
                fapiao_btn_1.setBackgroundResource(R.drawable.bg_pop_btn_shape_1);
                fapiao_btn_2.setBackgroundResource(R.drawable.bg_pop_btn_shape);

                fapiao_ed_ll_1.setVisibility(View.GONE);
                fapiao_ed_ll_2.setVisibility(View.VISIBLE);
            }
        });

        //不开发票
        fapiao_btn_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isKaiFapiao = false;
                fapiao_btn_3.setBackgroundResource(R.drawable.bg_pop_btn_shape);
                fapiao_btn_4.setBackgroundResource(R.drawable.bg_pop_btn_shape_1);
            }
        });

        //开发票
        fapiao_btn_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isKaiFapiao = true;
                fapiao_btn_3.setBackgroundResource(R.drawable.bg_pop_btn_shape_1);
                fapiao_btn_4.setBackgroundResource(R.drawable.bg_pop_btn_shape);
            }
        });

        //关闭
        dismissBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });

        //确认
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No invoice only sets the row text; the invoice fields are then skipped at
                // submit.
                if (!isKaiFapiao) {
                    orderSubmitFapiao.setText("不开发票");
                } else {
                    if (isPersonal) {
                        // A missing field shows a toast and returns without setting confirmed, so
                        // the popup stays open; closing it afterwards restores the old flags.
                        if (ObjectUtils.isNotEmpty(fapiao_ed_1.getValue())) {
                            orderSubmitFapiao.setText(fapiao_ed_1.getValue());
                        } else {
                            showToast("请输入姓名");
                            return;
                        }
                    } else {
                        if (ObjectUtils.isNotEmpty(fapiao_ed_2.getValue())) {
                            if (ObjectUtils.isNotEmpty(fapiao_ed_3.getValue())) {
                                // The taxpayer code is stored only here; choosing personal later
                                // leaves it stored but submit does not send it.
                                fapianCode = fapiao_ed_3.getValue();
                                orderSubmitFapiao.setText(fapiao_ed_2.getValue());
                            } else {
                                showToast("请输入纳税人识别号");
                                return;
                            }
                        } else {
                            showToast("请输入单位名称");
                            return;
                        }
                    }
                }

                // onDismiss runs from dismiss(), so confirmed must be set first or the old flags
                // would be restored.
                confirmed[0] = true;
                popWindow.dismiss();
            }
        });
    }

    /**
     * Sets the whole window's alpha (0.4 dims, 1 restores); FLAG_DIM_BEHIND is added on every call
     * and never cleared.
     */
    private void darkenBackgroud(Float bgcolor) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    @Override
    public void onFail(String error) {
        // Every presenter failure is shown only as a toast; fields and views keep their previous
        // state.
        showToast(error);
    }

    @Override
    public void onOrderSubmitDataSuccess(OrderSubmitDataBean bean) {
        // Stored on both paths, so the submit request uses the coupon ids the server accepted in
        // its last reply.
        this.couponUserIds = bean.getCouponUserIds();
        // Partial refresh: only the coupon text and totals are taken, while mList and the address
        // stay untouched.
        if (refreshPart) {
            orderSubmitCoupon.setText(bean.getCouponText());
            // Amounts are formatted to two decimals by ObjectUtils.getBigDecimal; freight is shown
            // with a plus, the coupon discount with a minus, and the pay amount appears both here
            // and in the bottom bar.
            orderSubmitProduct.setText("￥" + ObjectUtils.getBigDecimal(bean.getTotalAmount(), 2));
            orderSubmitYunfei.setText("+￥" + ObjectUtils.getBigDecimal(bean.getTotalFreight(), 2));
            orderSubmitYouhui.setText("-￥" + ObjectUtils.getBigDecimal(bean.getTotalCouponAmount(), 2));
            orderSubmitMoney.setText("￥" + ObjectUtils.getBigDecimal(bean.getPayAmount(), 2));

            shopcarMoneyCount.setText("￥" + ObjectUtils.getBigDecimal(bean.getPayAmount(), 2));
        } else {
            // A full refresh replaces all shop groups, dropping any leave messages held by the old
            // group objects.
            mList.clear();
            mList.addAll(bean.getGroupList());
            mAdapter.notifyDataSetChanged();
            orderSubmitCoupon.setText(bean.getCouponText());
            orderSubmitProduct.setText("￥" + ObjectUtils.getBigDecimal(bean.getTotalAmount(), 2));
            orderSubmitYunfei.setText("+￥" + ObjectUtils.getBigDecimal(bean.getTotalFreight(), 2));
            orderSubmitYouhui.setText("-￥" + ObjectUtils.getBigDecimal(bean.getTotalCouponAmount(), 2));
            orderSubmitMoney.setText("￥" + ObjectUtils.getBigDecimal(bean.getPayAmount(), 2));

            shopcarMoneyCount.setText("￥" + ObjectUtils.getBigDecimal(bean.getPayAmount(), 2));

            // The first address in the reply becomes the default and overwrites addressId; an
            // empty list shows the add prompt and leaves addressId as it was.
            if (ObjectUtils.isNotEmpty(bean.getAddressList())) {
                orderSubmitNewAddress.setVisibility(View.GONE);
                orderSubmitAddress.setVisibility(View.VISIBLE);

                addressId = bean.getAddressList().get(0).getAddressId();
                orderDetailAddress.setText(bean.getAddressList().get(0).getAreaName() + "   " + bean.getAddressList().get(0).getAddressInfo());
                orderDetailPhone.setText(bean.getAddressList().get(0).getUserName() + "    " + bean.getAddressList().get(0).getMobile());
            } else {
                orderSubmitNewAddress.setVisibility(View.VISIBLE);
                orderSubmitAddress.setVisibility(View.GONE);
            }
        }
    }

    public void getOrderSuubmitCoupon() {
        ParamsMap paramsMap = new ParamsMap();
        // The coupon list is requested with no parameters.
        mPresenter.getOrderSubmitCoupon(paramsMap);
    }

    @Override
    public void onOrderSubmitCouponSuccess(OrderSubmitCouponBean bean) {
        // Both lists are replaced in place, dropping check flags on the old coupon beans; an
        // already built popup picks up new counts only when opened again.
        couponYList.clear();
        couponNList.clear();
        couponYList.addAll(bean.getMayYesList());
        couponNList.addAll(bean.getMayNoList());
    }

    @Override
    public void onOrderSubmitSuccess(OrderSubmitBean bean) {
        // Passes the pay amount and order number to the next screen and finishes this one, so back
        // does not return to the submitted form.
        Intent intent = new Intent(mContext, OrderSubmit_1Activity.class);
        intent.putExtra("payAmount", bean.getPayAmount());
        intent.putExtra("orderNo", bean.getOrderNo());
        startActivity(intent);
        finish();
    }
}

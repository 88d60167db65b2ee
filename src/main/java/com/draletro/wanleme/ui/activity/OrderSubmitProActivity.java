/*
 * Runs a checkout screen for one product. At start it requests an order preview (product, amounts,
 * coupon text, default address) and, separately, the usable and unusable coupon lists; results
 * come back through the OrderSubmitContract.View callbacks further down. The user can pick an
 * address in AddressSetActivity, choose coupons and invoice details in bottom popups, and submit.
 * Confirming coupons asks for the preview again with the chosen ids, and refreshPart then limits
 * later previews to updating the amounts. The sku id, buy count and optional marketing id are read
 * from the launching Intent on every request, and a successful submit hands the order to
 * OrderSubmit_1Activity.
 */
package com.draletro.wanleme.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.GsonUtil;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.view.EditTextClearView;
import com.draletro.core.view.ObservableScrollView;
import com.draletro.core.view.XCRoundRectImageView;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.OrderSubmitCouponAdapter;
import com.draletro.wanleme.adapter.OrderSubmitCouponNAdapter;
import com.draletro.wanleme.bean.OrderSubmitBean;
import com.draletro.wanleme.bean.OrderSubmitCouponBean;
import com.draletro.wanleme.bean.OrderSubmitDataBean;
import com.draletro.wanleme.bean.OrderSubmitProDataBean;
import com.draletro.wanleme.mvp.contract.OrderSubmitContract;
import com.draletro.wanleme.mvp.presenter.OrderSubmitPresenter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * description: 订单提交界面
 */
public class OrderSubmitProActivity extends BaseActivity<OrderSubmitPresenter> implements OrderSubmitContract.View {

    /**
     * Minimum gap in milliseconds between two accepted submit taps, compared with
     * System.currentTimeMillis() in onViewClicked.
     */
    public static final long TIME_INTERVAL = 1000;
    /**
     * Usable coupons, filled by onOrderSubmitCouponSuccess. The popup adapter is built on this
     * same list object, and the check flag on each item is the coupon selection. For that reason
     * the list is cleared and refilled, never replaced.
     */
    private List<OrderSubmitCouponBean.MayYesListBean> couponYList = new ArrayList<>();
    /**
     * Unusable coupons, shown in the second popup tab only for display; like couponYList it is
     * cleared and refilled in place.
     */
    private List<OrderSubmitCouponBean.MayYesListBean> couponNList = new ArrayList<>();

    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.order_submit_new_address)
    LinearLayout orderSubmitNewAddress;
    @BindView(R.id.order_detail_phone)
    TextView orderDetailPhone;
    @BindView(R.id.order_detail_address)
    TextView orderDetailAddress;
    @BindView(R.id.order_detail_updata)
    LinearLayout orderDetailUpdata;
    @BindView(R.id.order_submit_address)
    LinearLayout orderSubmitAddress;
    @BindView(R.id.order_submit_shopname)
    TextView orderSubmitShopname;
    @BindView(R.id.shopcar_img)
    XCRoundRectImageView shopcarImg;
    @BindView(R.id.tv_pro_title)
    TextView tvProTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.order_submit_flowlayout)
    TagFlowLayout orderSubmitFlowlayout;
    @BindView(R.id.order_submit_desc)
    EditText orderSubmitDesc;
    @BindView(R.id.order_submit_yunfei)
    TextView orderSubmitYunfei;
    @BindView(R.id.order_submit_youhui)
    TextView orderSubmitYouhui;
    @BindView(R.id.order_submit_product)
    TextView orderSubmitProduct;
    @BindView(R.id.order_submit_money)
    TextView orderSubmitMoney;
    @BindView(R.id.order_submit_fapiao)
    TextView orderSubmitFapiao;
    @BindView(R.id.shopcar_money_count)
    TextView shopcarMoneyCount;
    @BindView(R.id.shopcar_money)
    LinearLayout shopcarMoney;
    @BindView(R.id.order_submit_btn)
    TextView orderSubmitBtn;
    @BindView(R.id.order_submit_coupon)
    TextView orderSubmitCoupon;
    @BindView(R.id.order_submit_content)
    TextView orderSubmitContent;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.scrollview)
    ObservableScrollView scrollview;

    /**
     * Invoice type picked in the invoice popup. True submits type "1" with a personal name as
     * title; false submits type "2" with a company name and fapianCode.
     */
    boolean isPersonal = true;

    /**
     * Whether an invoice is wanted at all; submit adds invoice fields only while this is true.
     */
    boolean isKaiFapiao = false;

    /**
     * addressId comes from the first preview's address list or from AddressSetActivity, and submit
     * refuses to run while it is empty. fapianCode keeps the taxpayer number confirmed in the
     * company invoice branch. couponUserIds mirrors the latest preview response.
     */
    private String addressId, fapianCode = "", couponUserIds;
    /**
     * Becomes true once the coupon popup is confirmed and is never reset; read by
     * onOrderSubmitProDataSuccess.
     */
    private boolean refreshPart;
    /**
     * Time of the last submit that passed the debounce check; starting at 0 lets the first tap
     * through.
     */
    private long mLastClickTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_submit_pro;
    }

    @Override
    protected void initView() {

        tvTitle.setText("提交订单");

        // initData and every click handler call through mPresenter, so it has to be created and
        // attached before they run.
        mPresenter = new OrderSubmitPresenter(this);
        mPresenter.attachView(this);

    }

    @Override
    protected void initData() {

        // First preview request. Coupon ids and marketing id are optional extras, sent only when
        // non-empty; sku id and buy count are always sent as the Intent carries them.
        ParamsMap map = new ParamsMap();
        if (ObjectUtils.isNotEmpty(getIntent().getStringExtra("couponUserIds"))) {
            map.add("couponUserIds", getIntent().getStringExtra("couponUserIds"));
        }
        if (ObjectUtils.isNotEmpty(getIntent().getStringExtra("marketingId"))) {
            map.add("marketingId", getIntent().getStringExtra("marketingId"));
        }
        map.add("skuId", getIntent().getStringExtra("proSkuId"));
        map.add("buyNum", getIntent().getStringExtra("proBuyNum"));
        mPresenter.getOrderSubmitProData(map);

        // Coupon lists come from a separate request. Until it answers, the coupon popup opens with
        // both lists empty.
        getOrderSuubmitCoupon();
    }

    @Override
    protected void setListener() {

    }

    /**
     * The empty-address placeholder and the edit link both open the address picker with request
     * code 100, the code onActivityResult checks for.
     */
    @OnClick({R.id.iv_back, R.id.order_detail_updata, R.id.order_submit_btn, R.id.order_submit_new_address,
            R.id.order_submit_coupon, R.id.order_submit_fapiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.order_submit_new_address:
            case R.id.order_detail_updata:
                Intent intent = new Intent(mContext, AddressSetActivity.class);
                 startActivityForResult(intent, 100);
                break;


            case R.id.order_submit_btn:

                // Debounce check: a tap counts only if more than TIME_INTERVAL ms have passed
                // since the last accepted submit. For example, after a submit at t=5000, a tap at
                // 5800 is ignored (800 ≤ 1000) and a tap at 6001 goes through. The missing-address
                // return below happens before mLastClickTime is updated, so a rejected tap does
                // not start the interval.
                long currentTime = System.currentTimeMillis();
                if ((currentTime - mLastClickTime) > TIME_INTERVAL) {

                    if (!ObjectUtils.isNotEmpty(addressId)) {
                        showToast("请填写收货信息");
                        return;
                    }
                    // Order request. couponUserIds here is the value echoed by the latest preview,
                    // not the Intent extra, so the order uses the same coupons as the totals on
                    // screen.
                    ParamsMap map = new ParamsMap();
                    map.add("addressId", addressId);
                    if (ObjectUtils.isNotEmpty(couponUserIds)) {
                        map.add("couponUserIds", couponUserIds);
                    }
                    if (ObjectUtils.isNotEmpty(getIntent().getStringExtra("marketingId"))) {
                        map.add("marketingId", getIntent().getStringExtra("marketingId"));
                    }
                    map.add("skuId", getIntent().getStringExtra("proSkuId"));
                    map.add("buyNum", getIntent().getStringExtra("proBuyNum"));
                    // The buyer's note is trimmed and left out entirely when blank.
                    if (ObjectUtils.isNotEmpty(orderSubmitDesc.getText().toString().trim())) {
                        map.add("leaveMsg", orderSubmitDesc.getText().toString().trim());
                    }
                    // invoiceTitle is read back from the invoice summary text, which the invoice
                    // popup sets to the confirmed name or company. Parameter keys are sent exactly
                    // as spelled here.
                    if (isKaiFapiao) {
                        if (isPersonal) {
                            map.add("nvoiceType", "1");
                            map.add("invoiceTitle", orderSubmitFapiao.getText().toString().trim());
                        } else {
                            map.add("nvoiceType", "2");
                            map.add("invoiceTitle", orderSubmitFapiao.getText().toString().trim());
                            // The taxpayer number is sent only for company invoices (type 2).
                            map.add("creditCode", fapianCode);//类型为2时
                        }
                        // Fixed invoice content sent with every invoice request.
                        map.add("invoiceBody", "商品信息");
                    }

                    mPresenter.getOrderSubmitPro(map);
                    // The timestamp is set only after a request goes out, so only real submits
                    // start the interval.
                    mLastClickTime = currentTime;
                }
                break;


            case R.id.order_submit_coupon:
                showPopCoupon();
                break;


            case R.id.order_submit_fapiao:
                showPopFapiao();
                break;


            case R.id.iv_back:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result from the address picker (request 100) that comes back with result code 101
        // counts as an address choice.
        boolean isAddressRequest = requestCode == 100;

        if (resultCode == 101 & isAddressRequest) {

            addressId = data.getStringExtra("addressId");

            // An empty returned id switches back to the placeholder, so the next submit will again
            // ask for an address.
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
     * Builds a new bottom popup on each opening from the current coupon lists. The two tab buttons
     * swap which adapter the single RecyclerView shows. Check flags are toggled directly on
     * couponYList items, so a selection survives dismissing the popup with the close button. Only
     * the confirm button turns the selection into a new preview request.
     */
    private void showPopCoupon() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_layout_pro_coupon, null);

        // 设置PopupWindow的View
        final PopupWindow popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setContentView(contentView);
        popWindow.setAnimationStyle(R.style.dialogSlideAnim);
        // Dims the activity window to 40% opacity while the popup is shown; the dismiss listener
        // sets it back to 1.
        darkenBackgroud(0.4f);
        popWindow.setFocusable(true);

        // 显示PopupWindow
        popWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackgroud(1f);
            }
        });

        ImageView dissBtn = contentView.findViewById(R.id.btn_diss);
        TextView coupongBtn1 = contentView.findViewById(R.id.coupon_btn_1);
        TextView coupongBtn2 = contentView.findViewById(R.id.coupon_btn_2);

        RecyclerView couponRecy = contentView.findViewById(R.id.coupon_recy);
        TextView couponEmpty = contentView.findViewById(R.id.coupon_empty);

        TextView querenBtn = contentView.findViewById(R.id.btn_queren);

        // Tab labels show the list sizes at the moment of opening; they are not updated while the
        // popup stays open.
        coupongBtn1.setText("可用优惠券(" + couponYList.size() + ")");
        coupongBtn2.setText("不可用优惠券(" + couponNList.size() + ")");

        // The popup always opens on the usable tab, with the empty hint shown instead of the list
        // when there is nothing to display.
        if (couponYList.isEmpty()) {
            couponEmpty.setVisibility(View.VISIBLE);
            couponRecy.setVisibility(View.GONE);
        } else {
            couponEmpty.setVisibility(View.GONE);
            couponRecy.setVisibility(View.VISIBLE);

        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        couponRecy.setLayoutManager(layoutManager);

        // Both adapters are created once per popup and reused whenever the tabs switch.
        final OrderSubmitCouponAdapter couponYAdapter = new OrderSubmitCouponAdapter(mContext, R.layout.item_ordersubmit_ycoupon,
                couponYList);

        final OrderSubmitCouponNAdapter couponNAdapter = new OrderSubmitCouponNAdapter(mContext, R.layout.item_ordersubmit_coupon,
                couponNList);

        couponRecy.setAdapter(couponYAdapter);

        couponYAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only the tapped position changes. Several coupons can be checked at once, since
                // nothing here clears the others.
                for (int i = 0; i < couponYList.size(); i++) {
                    if (position == i) {
                        if (couponYList.get(i).ischeck()) {
                            couponYList.get(i).setCheck(false);
                        } else {
                            couponYList.get(i).setCheck(true);
                        }
                    }
                }
                // A full refresh redraws the check state of every row.
                couponYAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        coupongBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                coupongBtn1.setTextColor(getResources().getColor(R.color.color_333333));
                coupongBtn2.setTextColor(getResources().getColor(R.color.color_999999));

                // Putting the adapter back and recomputing the empty state keeps the shown tab in
                // step with its own list.
                couponRecy.setAdapter(couponYAdapter);

                couponYAdapter.notifyDataSetChanged();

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
            public void onClick(View view) {
                coupongBtn1.setTextColor(getResources().getColor(R.color.color_999999));
                coupongBtn2.setTextColor(getResources().getColor(R.color.color_333333));

                // The unusable adapter gets no item click listener, so those coupons cannot be
                // selected.
                couponRecy.setAdapter(couponNAdapter);

                couponNAdapter.notifyDataSetChanged();
                if (couponNList.isEmpty()) {
                    couponEmpty.setVisibility(View.VISIBLE);
                    couponRecy.setVisibility(View.GONE);
                } else {
                    couponEmpty.setVisibility(View.GONE);
                    couponRecy.setVisibility(View.VISIBLE);
                }


            }
        });


        dissBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });

        querenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();

                // Collects the ids of checked usable coupons in list order and joins them with
                // ObjectUtils.listToString. When none are checked, an empty couponUserIds is still
                // sent, unlike initData, which leaves the key out.
                List<String> list = new ArrayList<>();

                for (int i1 = 0; i1 < couponYList.size(); i1++) {
                    if (couponYList.get(i1).ischeck()) {
                        list.add(couponYList.get(i1).getCouponUserId());
                    }
                }
                ParamsMap map = new ParamsMap();
                if (ObjectUtils.isNotEmpty(ObjectUtils.listToString(list))) {
                    map.add("couponUserIds", ObjectUtils.listToString(list));
                }else {
                    map.add("couponUserIds", "");
                }
                if (ObjectUtils.isNotEmpty(getIntent().getStringExtra("marketingId"))) {
                    map.add("marketingId", getIntent().getStringExtra("marketingId"));
                }
                map.add("skuId", getIntent().getStringExtra("proSkuId"));
                map.add("buyNum", getIntent().getStringExtra("proBuyNum"));
                // Asks for the preview again with the chosen coupons. refreshPart makes that
                // response, and every later one, update only the coupon text and the amounts.
                mPresenter.getOrderSubmitProData(map);
                refreshPart = true;

            }
        });
    }

    /**
     * Builds a new invoice popup on each opening. Type and yes/no taps change the activity flags
     * at once, and a snapshot taken at opening is restored on dismiss unless confirm succeeded.
     * The text fields start empty each time, so a title must be typed again to confirm an invoice.
     */
    private void showPopFapiao() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_layout_pro_fapiao, null);

        // 设置PopupWindow的View
        final PopupWindow popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setContentView(contentView);
        popWindow.setAnimationStyle(R.style.dialogSlideAnim);
        darkenBackgroud(0.4f);
        popWindow.setFocusable(true);

        // 显示PopupWindow
        popWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

        // Snapshot of the flags as they were when the popup opened, used for rollback in
        // onDismiss.
        final boolean oldPersonal = isPersonal;
        final boolean oldKaiFapiao = isKaiFapiao;
        // A one-element array lets the anonymous listeners change this flag, because captured
        // locals must be effectively final.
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

        ImageView dissBtn = contentView.findViewById(R.id.btn_diss);
        TextView fapiao_btn_1 = contentView.findViewById(R.id.fapiao_btn_1);
        TextView fapiao_btn_2 = contentView.findViewById(R.id.fapiao_btn_2);

        LinearLayout fapiao_ed_ll_1 = contentView.findViewById(R.id.fapiao_ed_ll_1);
        LinearLayout fapiao_ed_ll_2 = contentView.findViewById(R.id.fapiao_ed_ll_2);

        EditTextClearView fapiao_ed_1 = contentView.findViewById(R.id.fapiao_ed_1);
        EditTextClearView fapiao_ed_2 = contentView.findViewById(R.id.fapiao_ed_2);
        EditTextClearView fapiao_ed_3 = contentView.findViewById(R.id.fapiao_ed_3);

        TextView fapiao_btn_3 = contentView.findViewById(R.id.fapiao_btn_3);
        TextView fapiao_btn_4 = contentView.findViewById(R.id.fapiao_btn_4);

        TextView querenBtn = contentView.findViewById(R.id.btn_queren);

        // The buttons and the visible input group are first set from the current flags: personal
        // shows the name field, company shows the company name and tax number fields.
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

        // A highlighted fapiao_btn_3 means no invoice; a highlighted fapiao_btn_4 means an invoice
        // is wanted.
        if (!isKaiFapiao) {
            fapiao_btn_3.setBackgroundResource(R.drawable.bg_pop_btn_shape);
            fapiao_btn_4.setBackgroundResource(R.drawable.bg_pop_btn_shape_1);
        } else {
            fapiao_btn_3.setBackgroundResource(R.drawable.bg_pop_btn_shape_1);
            fapiao_btn_4.setBackgroundResource(R.drawable.bg_pop_btn_shape);

        }

        // isPersonal and isKaiFapiao change as soon as these buttons are tapped, not on confirm.
        // Closing the popup without confirming restores the flags it was opened with.
        fapiao_btn_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPersonal = true;
                fapiao_btn_1.setBackgroundResource(R.drawable.bg_pop_btn_shape);
                fapiao_btn_2.setBackgroundResource(R.drawable.bg_pop_btn_shape_1);

                fapiao_ed_ll_1.setVisibility(View.VISIBLE);
                fapiao_ed_ll_2.setVisibility(View.GONE);
            }
        });
        fapiao_btn_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPersonal = false;

                fapiao_btn_1.setBackgroundResource(R.drawable.bg_pop_btn_shape_1);
                fapiao_btn_2.setBackgroundResource(R.drawable.bg_pop_btn_shape);

                fapiao_ed_ll_1.setVisibility(View.GONE);
                fapiao_ed_ll_2.setVisibility(View.VISIBLE);
            }
        });
        fapiao_btn_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isKaiFapiao = false;

                fapiao_btn_3.setBackgroundResource(R.drawable.bg_pop_btn_shape);
                fapiao_btn_4.setBackgroundResource(R.drawable.bg_pop_btn_shape_1);
            }
        });
        fapiao_btn_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isKaiFapiao = true;

                fapiao_btn_3.setBackgroundResource(R.drawable.bg_pop_btn_shape_1);
                fapiao_btn_4.setBackgroundResource(R.drawable.bg_pop_btn_shape);
            }
        });


        // Closing through this button leaves confirmed false, so onDismiss rolls both flags back.
        dissBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });

        querenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each failed check shows a toast and returns before confirmed is set, so the
                // popup stays open and the flags stay as edited.
                if (!isKaiFapiao) {
                    orderSubmitFapiao.setText("不开发票");
                } else {
                    if (isPersonal) {
                        // A personal invoice needs only a name, from fapiao_ed_1.
                        if (!ObjectUtils.isNotEmpty(fapiao_ed_1.getValue())) {
                            showToast("请输入姓名");
                            return;
                        }
                        orderSubmitFapiao.setText(fapiao_ed_1.getValue());
                    } else {
                        // A company invoice needs both the company name and the taxpayer number.
                        // fapianCode is overwritten only after both checks pass.
                        if (!ObjectUtils.isNotEmpty(fapiao_ed_2.getValue())) {
                            showToast("请输入单位名称");
                            return;
                        }
                        if (!ObjectUtils.isNotEmpty(fapiao_ed_3.getValue())) {
                            showToast("请输入纳税人识别号");
                            return;
                        }
                        fapianCode = fapiao_ed_3.getValue();
                        orderSubmitFapiao.setText(fapiao_ed_2.getValue());
                    }

                }
                // Marking the popup confirmed before dismissing is what stops onDismiss from
                // restoring the old flags.
                confirmed[0] = true;
                popWindow.dismiss();
            }
        });


    }


    /**
     * Sets the alpha of the whole activity window: 0.4 while a popup is open, 1 after it closes.
     * FLAG_DIM_BEHIND is added on every call and never cleared here.
     */
    private void darkenBackgroud(Float bgcolor) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    @Override
    public void onFail(String failInfo) {
        // Every presenter failure is shown as a toast; no screen state is changed.
        showToast(failInfo);
    }


    @Override
    public void onOrderSubmitProDataSuccess(OrderSubmitProDataBean data) {
        // Once a coupon choice has been confirmed, refreshPart stays true, so every later data
        // response only refreshes the coupon text and the amounts. The shop, product, tags and
        // default address are filled in only by the first response.
        // couponUserIds follows every data response, so a submit sends the coupons that the shown
        // totals were computed with.
        couponUserIds = data.getCouponUserIds();
        // This is the partial path taken once coupons have been confirmed. The shop, product and
        // address views keep what the first response put there.
        if (refreshPart) {
            orderSubmitCoupon.setText(data.getCouponText());

            // Amounts are formatted to 2 decimals with ObjectUtils.getBigDecimal. Freight is shown
            // with a "+" and the coupon discount with a "-", and the pay amount appears both in
            // the summary and in the bottom bar.
            orderSubmitProduct.setText("￥" + ObjectUtils.getBigDecimal(data.getTotalAmount(), 2));
            orderSubmitYunfei.setText("+￥" + ObjectUtils.getBigDecimal(data.getTotalFreight(), 2));
            orderSubmitYouhui.setText("-￥" + ObjectUtils.getBigDecimal(data.getTotalCouponAmount(), 2));
            orderSubmitMoney.setText("￥" + ObjectUtils.getBigDecimal(data.getPayAmount(), 2));
            shopcarMoneyCount.setText("￥" + ObjectUtils.getBigDecimal(data.getPayAmount(), 2));
        } else {

            orderSubmitShopname.setText(data.getShopName());
            // images is parsed as a JSON array of maps, and the "url" of the first entry is
            // loaded. An empty array loads an empty string, with img_default as the placeholder.
            if (ObjectUtils.isNotEmpty(data.getImages())) {
                List<Map<String, Object>> mapList = GsonUtil.gsonToListMaps(data.getImages());
                GlideUtils.load(mContext, "" + (mapList.isEmpty() ? "" : mapList.get(0).get("url")), shopcarImg, R.mipmap.img_default);
            } else {
                // An empty images value is passed straight to GlideUtils, again with img_default
                // as the placeholder.
                GlideUtils.load(mContext, data.getImages(), shopcarImg, R.mipmap.img_default);

            }
            tvProTitle.setText(data.getTitle());
            tvPrice.setText(data.getPrice());
            tvGuige.setText(data.getSkuTitle());
            tvCount.setText("x" + data.getBuyNum());

            List<OrderSubmitDataBean.GroupListBean.AfterServiceBean> list = data.getAfterService();

            // The after-service tags are shown as a flow of labels, and the whole tag area is
            // hidden when the list is empty.
            if (ObjectUtils.isNotEmpty(list)) {
                orderSubmitFlowlayout.setVisibility(View.VISIBLE);
                //加载布局容器
                final LayoutInflater mInflater = LayoutInflater.from(mContext);
                orderSubmitFlowlayout.setAdapter(new TagAdapter<OrderSubmitDataBean.GroupListBean.AfterServiceBean>(list) {

                    @Override
                    public View getView(FlowLayout parent, int position, OrderSubmitDataBean.GroupListBean.AfterServiceBean afterServiceBean) {
                        // Each tag inflates biaoqian_shop with attachToRoot false, because
                        // TagFlowLayout adds the returned view itself.
                        TextView view = (TextView) mInflater.inflate(R.layout.biaoqian_shop,
                                orderSubmitFlowlayout, false);
                        view.setText(afterServiceBean.getTitle());
                        return view;
                    }
                });
            } else {
                orderSubmitFlowlayout.setVisibility(View.GONE);
            }

            orderSubmitCoupon.setText(data.getCouponText());

            orderSubmitProduct.setText("￥" + ObjectUtils.getBigDecimal(data.getTotalAmount(), 2));
            orderSubmitYunfei.setText("+￥" + ObjectUtils.getBigDecimal(data.getTotalFreight(), 2));
            orderSubmitYouhui.setText("-￥" + ObjectUtils.getBigDecimal(data.getTotalCouponAmount(), 2));
            orderSubmitMoney.setText("￥" + ObjectUtils.getBigDecimal(data.getPayAmount(), 2));
            shopcarMoneyCount.setText("￥" + ObjectUtils.getBigDecimal(data.getPayAmount(), 2));

            // The first entry of the address list becomes the default and sets addressId, so
            // submit can work without opening the picker. An empty list shows the add-address
            // placeholder instead.
            if (ObjectUtils.isNotEmpty(data.getAddressList())) {
                orderSubmitNewAddress.setVisibility(View.GONE);
                orderSubmitAddress.setVisibility(View.VISIBLE);

                addressId = data.getAddressList().get(0).getAddressId();
                orderDetailAddress.setText(data.getAddressList().get(0).getAreaName() + "    " + data.getAddressList().get(0).getAddressInfo());
                orderDetailPhone.setText(data.getAddressList().get(0).getUserName() + "    " + data.getAddressList().get(0).getMobile());

            } else {
                orderSubmitNewAddress.setVisibility(View.VISIBLE);
                orderSubmitAddress.setVisibility(View.GONE);
            }
        }


    }

    /**
     * The coupon request sends only the sku id and buy count; neither coupon ids nor the marketing
     * id affect which coupons are listed.
     */
    public void getOrderSuubmitCoupon() {
        ParamsMap map = new ParamsMap();
        map.add("skuId", getIntent().getStringExtra("proSkuId"));
        map.add("buyNum", getIntent().getStringExtra("proBuyNum"));
        mPresenter.getOrderSubmitProCoupon(map);
    }

    @Override
    public void onOrderSubmitCouponSuccess(OrderSubmitCouponBean data) {
        // Clearing and refilling the existing lists keeps them as the same objects that popup
        // adapters are built on.
        couponYList.clear();
        couponNList.clear();
        couponYList.addAll(data.getMayYesList());
        couponNList.addAll(data.getMayNoList());
    }

    @Override
    public void onOrderSubmitProSuccess(OrderSubmitBean data) {
        // The pay amount and order number go on to the next screen, and finish() takes this
        // checkout screen off the back stack.
        Intent intent = new Intent(mContext, OrderSubmit_1Activity.class);
        intent.putExtra("payAmount", data.getPayAmount());
        intent.putExtra("orderNo",data.getOrderNo());
        startActivity(intent);
        finish();
    }
}

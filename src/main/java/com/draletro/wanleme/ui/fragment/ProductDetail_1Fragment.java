/*
 * Shows the main product-detail page. It reads a product id, marketing id and product type from
 * its arguments, asks ProductDetailPresenter for the detail, and fills the banner, price block,
 * after-sale tags, shop card, recommended products and reviews from the returned
 * ProductDetailBean. Every detail result also requests the shop's coupon list, which backs a
 * bottom coupon popup. The isRefreshAll flag decides between redrawing everything and redrawing
 * only the collect state after a collect action. Purchase state is shared through sticky EventBus
 * MessageEvents and through static SKU selection fields on Constans.
 */
package com.draletro.wanleme.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.github.nukc.stateview.StateView;
import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.common.utils.PreUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseFragment;
import com.draletro.core.view.ObservableScrollView;
import com.draletro.core.view.ProImageCycleView;
import com.draletro.core.view.ProSkuPopWindow;
import com.draletro.core.view.RatingBar;
import com.draletro.wanleme.Constans;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.ProPingJiaListAdapter;
import com.draletro.wanleme.adapter.ProductGridListAdapter;
import com.draletro.wanleme.adapter.ShopProCouponAdapter;
import com.draletro.wanleme.bean.ProductDetailBean;
import com.draletro.wanleme.bean.ProductEvaluateListBean;
import com.draletro.wanleme.bean.ProductListBean;
import com.draletro.wanleme.bean.ShopCouponListBean;
import com.draletro.wanleme.event.MessageEvent;
import com.draletro.wanleme.mvp.contract.ProductDetailContract;
import com.draletro.wanleme.mvp.presenter.ProductDetailPresenter;
import com.draletro.wanleme.ui.activity.CompanyHomeActivity;
import com.draletro.wanleme.ui.activity.OrderSubmitProActivity;
import com.draletro.wanleme.ui.activity.ProductDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ProductDetailContract.View so the presenter can report back through the on...Success
 * and onFail methods. BaseFragment supplies mPresenter, mStateView and showToast, plus the
 * getLayoutId, initView, setListener and initData hooks overridden here.
 */
@SuppressLint("ValidFragment")
public class ProductDetail_1Fragment extends BaseFragment<ProductDetailPresenter> implements ProductDetailContract.View {


    /**
     * Root handed to the state view in getStateViewRoot, so its loading, content and retry states
     * cover this frame.
     */
    @BindView(R.id.pro_detail_fl)
    FrameLayout flContent;
    /**
     * Pull-to-refresh container. setListener turns load-more off, and each refresh reruns the full
     * detail load.
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.pro_detail_scrollview)
    ObservableScrollView proDetailScrollview;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.tv_shop_btn)
    LinearLayout tvShopBtn;

    // 商品详情  单买/促销价
    @BindView(R.id.pro_detail_type_1)
    LinearLayout pro_detail_type_1;
    /**
     * Hidden when the detail has no slider images.
     */
    @BindView(R.id.pro_banner)
    ProImageCycleView proBanner;
    /**
     * Two-column grid of recommended products backed by mList. Its layout manager refuses vertical
     * scrolling, which leaves scrolling to the surrounding page.
     */
    @BindView(R.id.pro_detail_list)
    RecyclerView proDetailList;
    /**
     * Used for every type except 2. Type 1 shows the marketing price without the ￥ prefix, and
     * other types show the product price.
     */
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * Struck through when filled. For the ordinary branch it is set only when the bean has an old
     * price.
     */
    @BindView(R.id.tv_oldprice)
    TextView tvOldprice;
    /**
     * Coupon row, visible only in the branch for types other than 1 and 2. Tapping it opens the
     * coupon popup after a login check.
     */
    @BindView(R.id.ll_youhui_1)
    LinearLayout ll_youhui_1;
    @BindView(R.id.ll_youhui_2)
    LinearLayout ll_youhui_2;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Its icon is chosen by whether productScTag equals "1".
     */
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    /**
     * Tag list of after-sale services, hidden when the bean has none.
     */
    @BindView(R.id.tf_hot)
    TagFlowLayout viewFlow;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.tv_addrss)
    TextView tvAddrss;
    @BindView(R.id.tv_sale_count)
    TextView tvSaleCount;
    @BindView(R.id.tv_youhui_desc)
    TextView tvYouhuiDesc;
    /**
     * Shows the title of the SKU whose indexes equal Constans.Product_OptSkuIndex.
     */
    @BindView(R.id.tv_sku)
    TextView tvSku;

    // 限时购
    @BindView(R.id.pro_detail_type_2)
    LinearLayout pro_detail_type_2;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.tv_oldprice2)
    TextView tvOldprice2;
    /**
     * Started with the end time minus the server's current time, both taken from the detail bean.
     */
    @BindView(R.id.countdown_view)
    CountdownView countdownView;

    // 商品评价
    @BindView(R.id.recy_ping)
    RecyclerView recyPing;
    /**
     * Switches the activity's ViewPager to page index 2.
     */
    @BindView(R.id.tv_ping_btn)
    TextView tvPingBtn;
    /**
     * Product score followed by a percent sign.
     */
    @BindView(R.id.tv_ping)
    TextView tvPing;
    @BindView(R.id.iv_shop_img)
    ImageView ivShopImg;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.rb_shop_star)
    RatingBar rbShopStar;
    @BindView(R.id.tv_shop_collect)
    TextView tvShopCollect;
    /**
     * Holds mList, so rows follow that list's contents.
     */
    private ProductGridListAdapter mAdapter;
    /**
     * When true, the next detail result redraws every section. onCollectSuccess sets it false so
     * the following result updates only the collect icon and shop collect count. initData sets it
     * back to true.
     */
    private boolean isRefreshAll = true;
    private ProPingJiaListAdapter proPAdapter;
    /**
     * Backs mAdapter and is refilled in place, so the adapter keeps seeing the same list instance.
     */
    private List<ProductListBean.RecordsBean> mList = new ArrayList<>();
    /**
     * Backs proPAdapter and is refilled in place in the same way.
     */
    private List<ProductEvaluateListBean.RecordsBean> pList = new ArrayList<>();
    /**
     * Shared with every coupon popup adapter. A new adapter is built each time the popup opens,
     * but each one reads this same list.
     */
    private List<ShopCouponListBean> couponList = new ArrayList<>();
    /**
     * Taken from each detail result. The shop button opens the shop page only when it is not
     * empty, and the coupon request sends it as shopId.
     */
    private String shopId;
    /**
     * Null until the coupon popup has opened once. onShopCouponListSuccess only notifies it when
     * it is set.
     */
    private ShopProCouponAdapter couponAdapter;
    /**
     * Product id, sent as productId in detail requests and as targetId in collect requests.
     */
    private String dicValue;
    /**
     * The value 2 shows the limited-time block with a countdown. The value 1 shows the promotion
     * price, and any other value shows the regular price and coupon row. Any non-zero value also
     * adds productType and marketingId to the detail request and makes the SKU popup use type 4.
     */
    private int productType;
    private String marketingId;
    /**
     * True only when a type-2 countdown has less than one unit left. The SKU row then shows an
     * ended toast instead of handling the popup.
     */
    private boolean isNoCanBuy;

    /**
     * Used when the system recreates the fragment. Values then come only from the restored
     * arguments Bundle.
     */
    public ProductDetail_1Fragment() {
    }

    /**
     * The arguments are kept in fields and in the arguments Bundle, which a recreated fragment
     * reads them back from; the lint check for fragment constructors is suppressed above the class.
     */
    public ProductDetail_1Fragment(String dicValue, String marketingId, int productType) {
        this.dicValue = dicValue;
        this.marketingId = marketingId;
        this.productType = productType;
        // The Bundle must be set before the puts, because each getArguments call returns this same
        // Bundle.
        setArguments(new Bundle());
        getArguments().putString("dicValue", dicValue);
        getArguments().putString("marketingId", marketingId);
        getArguments().putInt("productType", productType);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_detail_1;
    }

    @Override
    public View getStateViewRoot() {
        return flContent;
    }

    @Override
    protected void initView() {
        // Reads from the arguments rather than trusting the fields, which stay unset after the
        // no-argument constructor.
        dicValue = getArguments().getString("dicValue");
        marketingId = getArguments().getString("marketingId");
        productType = getArguments().getInt("productType");
        // The presenter is built and attached here so its callbacks reach this fragment's view
        // methods.
        mPresenter = new ProductDetailPresenter(getActivity());
        mPresenter.attachView(this);
        // Type 2 swaps the regular price block for the limited-time block, and every other type
        // shows the regular one.
        if (productType == 2) {
            pro_detail_type_1.setVisibility(View.GONE);
            pro_detail_type_2.setVisibility(View.VISIBLE);
        } else {
            pro_detail_type_1.setVisibility(View.VISIBLE);
            pro_detail_type_2.setVisibility(View.GONE);
        }
        // Paired with unregister in onDestroyView. The subscriber is sticky, so a "showSku" event
        // posted earlier is delivered as soon as registration happens.
        EventBus.getDefault().register(this);
        // 商家推荐
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(OrientationHelper.VERTICAL);
        proDetailList.setLayoutManager(manager);
        mAdapter = new ProductGridListAdapter(getActivity(), R.layout.item_product_grid, mList);
        proDetailList.setAdapter(mAdapter);


        //商品评价
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager1.setOrientation(OrientationHelper.VERTICAL);
        recyPing.setLayoutManager(manager1);
        proPAdapter = new ProPingJiaListAdapter(getActivity(), R.layout.item_product_pingjia, pList);
        recyPing.setAdapter(proPAdapter);
    }

    @Override
    protected void setListener() {
        // Retrying from the error state reruns the full detail load.
        mStateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                initData();
            }
        });
        smartRefreshLayout.setEnableLoadmore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh runs as soon as initData returns, not from a response callback.
                initData();
                smartRefreshLayout.finishRefresh();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                initData();
                smartRefreshLayout.finishLoadmore();
            }
        });

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens another detail screen for the tapped recommendation. position indexes
                // mList, the list behind this adapter.
                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                intent.putExtra("productId", mList.get(position).getProductId());
                intent.putExtra("productTitle", mList.get(position).getProductName());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // Loading stays up until onProductDetailSuccess calls showContent.
        mStateView.showLoading();
        // Reset so the coming result redraws every section, even after a collect action cleared
        // the flag.
        isRefreshAll = true;
        ParamsMap map = new ParamsMap();
        map.setHandlerName("productGetHandler");
        map.add("productId", dicValue);
        // Type 0 sends only the product id. Marketing products also send their type and marketing
        // id, for example productType 2 with its marketingId.
        if (productType != 0) {
            map.put("productType", productType);
            map.put("marketingId", marketingId);
        }
        mPresenter.getProductDetail(map);
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onProductDetailSuccess(ProductDetailBean bean) {
        // shopId is stored before goGetShopCoupon, because that request reads the field.
        mStateView.showContent();
        shopId = bean.getShopId();
        goGetShopCoupon();
        // A full redraw happens only when isRefreshAll is true. Otherwise only the shop collect
        // count and collect icon change, which are the values a collect action affects.
        if (isRefreshAll) {
            // Reads the static SKU selection, so the label reflects whatever Constans holds when
            // the detail arrives.
            showSku();
            if (ObjectUtils.isNotEmpty(bean.getSliderImageList())) {
                proBanner.setVisibility(View.VISIBLE);
                proBanner.loadData(bean.getSliderImageList(), bean.getSliderImageList().size());
            } else {
                proBanner.setVisibility(View.GONE);
            }
            GlideUtils.load(getActivity(), bean.getShopLogo(), ivShopImg, R.mipmap.img_default);
            if (productType == 2) {
                tvPrice2.setText("￥" + bean.getMarketingPrice());
                tvOldprice2.setText("￥" + bean.getProductPrice());
                //中划线
                tvOldprice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                //倒计时
                countdownView.start(ObjectUtils.dataToTime(bean.getEndTime()) - ObjectUtils.dataToTime(bean.getNowTime()));
                ll_youhui_1.setVisibility(View.GONE);
                ll_youhui_2.setVisibility(View.GONE);
                // The same difference decides whether buying is allowed. Below 1, the activity
                // counts as ended and a sticky "noBuy" is posted; otherwise "canBuy" is posted.
                // Because the posts are sticky, subscribers that register later still receive the
                // latest one.
                if (ObjectUtils.dataToTime(bean.getEndTime()) - ObjectUtils.dataToTime(bean.getNowTime()) < 1) {
                    isNoCanBuy = true;
                    MessageEvent noBuy = new MessageEvent("noBuy");
                    EventBus.getDefault().postSticky(noBuy);
                } else {
                    isNoCanBuy = false;
                    MessageEvent canBuy = new MessageEvent("canBuy");
                    EventBus.getDefault().postSticky(canBuy);
                }
            } else if (productType == 1) {
                // The promotion branch uses the marketing price and always strikes through the
                // product price.
                tvPrice.setText(bean.getMarketingPrice());
                tvOldprice.setText("￥" + bean.getProductPrice());
                tvOldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                //优惠规则
                ll_youhui_1.setVisibility(View.GONE);
                ll_youhui_2.setVisibility(View.GONE);
                // Falls back to a placeholder text when the remark is empty.
                tvYouhuiDesc.setText(ObjectUtils.isNotEmpty(bean.getRemark()) ? bean.getRemark() : "暂无信息");
                isNoCanBuy = false;
                MessageEvent canBuy = new MessageEvent("canBuy");
                EventBus.getDefault().postSticky(canBuy);
            } else {
                // Any other type, including 0, shows the product price, an optional struck-through
                // old price and the coupon row.
                tvPrice.setText(bean.getProductPrice());
                //中划线
                if (ObjectUtils.isNotEmpty(bean.getOldPrice())) {
                    tvOldprice.setText("￥" + bean.getOldPrice());
                    tvOldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }
                //优惠规则数据加载
                ll_youhui_1.setVisibility(View.VISIBLE);
                ll_youhui_2.setVisibility(View.GONE);
                isNoCanBuy = false;
                MessageEvent canBuy = new MessageEvent("canBuy");
                EventBus.getDefault().postSticky(canBuy);
            }
            tvTitle.setText(bean.getProductName());
            // equals is called on the tag itself, so the bean must carry a non-null productScTag.
            // The value "1" picks the first icon and any other value the second.
            if (bean.getProductScTag().equals("1")) {
                ivCollect.setImageResource(R.mipmap.icon_normal_share1);
            } else {
                ivCollect.setImageResource(R.mipmap.icon_sclected_share2);
            }

            //售后服务
            List<ProductDetailBean.AfterServiceBean> afterService = bean.getAfterService();
            // Each after-sale entry becomes one tag showing its title.
            if (ObjectUtils.isNotEmpty(afterService)) {
                viewFlow.setVisibility(View.VISIBLE);
                final LayoutInflater mInflater = LayoutInflater.from(getActivity());
                viewFlow.setAdapter(new TagAdapter<ProductDetailBean.AfterServiceBean>(afterService) {
                    @Override
                    public View getView(FlowLayout parent, int position, ProductDetailBean.AfterServiceBean o) {
                        // Inflated with attachToRoot false; the returned view is handed to the
                        // TagFlowLayout.
                        TextView tv = (TextView) mInflater.inflate(R.layout.biaoqian_shop, viewFlow, false);
                        tv.setText(o.getTitle());
                        return tv;
                    }
                });
            } else {
                viewFlow.setVisibility(View.GONE);
            }

            tvYunfei.setText(bean.getFreightName());
            tvSaleCount.setText("销量:" + bean.getSaleCount());
            tvPing.setText(bean.getProductScore() + "%");
            tvShopName.setText(bean.getShopName());
            rbShopStar.setClickable(false);
            rbShopStar.setStar(ObjectUtils.getBigDecimal(bean.getShopScore(), 1).floatValue());
            tvShopCollect.setText(ObjectUtils.getInt(bean.getShopScCount(), 0) + "收藏");
            //商家推荐
            mList.clear();
            mList.addAll(bean.getRecommendList());
            mAdapter.notifyDataSetChanged();
            //商品评价
            pList.clear();
            pList.addAll(bean.getCommentList());
            proPAdapter.notifyDataSetChanged();
        } else {
            // Partial redraw after a collect action, touching only the two values that action
            // changes.
            tvShopCollect.setText(ObjectUtils.getInt(bean.getShopScCount(), 0) + "收藏");
            if (bean.getProductScTag().equals("1")) {
                ivCollect.setImageResource(R.mipmap.icon_normal_share1);
            } else {
                ivCollect.setImageResource(R.mipmap.icon_sclected_share2);
            }
        }
    }

    /**
     * Requests the coupon list for the current shopId. The result arrives in
     * onShopCouponListSuccess.
     */
    private void goGetShopCoupon() {
        ParamsMap map = new ParamsMap();
        map.setHandlerName("shopCouponListHandler");
        map.add("shopId", shopId);
        mPresenter.getShopCouponList(map);
    }

    /**
     * Called after a coupon claim succeeds. It reloads the list so the claim states shown in the
     * popup update.
     */
    @Override
    public void onGetShopCouponSuccess(String msg) {
        showToast(msg);
        goGetShopCoupon();
    }

    /**
     * Contents are replaced in place so an open popup's adapter, which holds couponList, sees the
     * new data.
     */
    @Override
    public void onShopCouponListSuccess(List<ShopCouponListBean> list) {
        couponList.clear();
        couponList.addAll(list);
        if (couponAdapter != null) {
            couponAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A sticky "shopcarCount" event lets other subscribers refresh the cart count, including those
     * that register later.
     */
    @Override
    public void onProductAddCarSuccess(String msg) {
        showToast("加入成功");
        MessageEvent event = new MessageEvent("shopcarCount");
        EventBus.getDefault().postSticky(event);
    }

    /**
     * Scans the SKU list for the entry whose indexes equal Constans.Product_OptSkuIndex and shows
     * its title. It returns early when there is no SKU data and leaves the label unchanged when
     * nothing matches. It is called on a full redraw, on a sticky "showSku" event, and when the
     * SKU popup is dismissed.
     */
    public void showSku() {
        if (Constans.product_Sku == null) {
            return;
        }
        if (Constans.product_Sku.getSkusList() == null || Constans.product_Sku.getSkusList().size() <= 0) {
            return;
        }
        for (int i = 0; i < Constans.product_Sku.getSkusList().size(); i++) {
            if (Constans.Product_OptSkuIndex.equals(Constans.product_Sku.getSkusList().get(i).getIndexes())) {
                tvSku.setText(Constans.product_Sku.getSkusList().get(i).getSkuTitle());
                break;
            }
        }
    }

    /**
     * Refetches the detail to show the new collect state and clears isRefreshAll, so that result
     * updates only the collect icon and shop collect count. This request carries only productId,
     * without type or marketing id.
     */
    @Override
    public void onCollectSuccess(String msg) {
        showToast(msg);
        ParamsMap map = new ParamsMap();
        map.setHandlerName("productGetHandler");
        map.put("productId", dicValue);
        mPresenter.getProductDetail(map);
        isRefreshAll = false;
    }

    // 规格选择弹窗
    private ProSkuPopWindow proSkuPopWindow;

    @OnClick({R.id.tv_shop_btn, R.id.ll_youhui_1, R.id.tv_sku, R.id.ll_collect, R.id.tv_addrss, R.id.tv_ping_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The shop page opens only once a detail result has supplied a non-empty shopId.
            case R.id.tv_shop_btn:
                if (ObjectUtils.isNotEmpty(shopId)) {
                    Intent intent = new Intent(getActivity(), CompanyHomeActivity.class);
                    intent.putExtra("commpanyId", shopId);
                    startActivity(intent);
                }
                break;
            case R.id.ll_youhui_1:
                // Login counts as the stored "isLogin" string equal to "1". Otherwise a login
                // dialog is shown and nothing else happens; the same check guards collect,
                // add-to-cart and buy.
                if (!PreUtils.getString("isLogin", "").equals("1")) {
                    LoginDialogFragment dialog = LoginDialogFragment.newInstance();
                    dialog.show(getActivity().getSupportFragmentManager(), "LOGIN");
                    return;
                }
                shopCouponPop();
                break;
            case R.id.tv_sku:
                // An ended limited-time activity blocks the SKU popup with a toast.
                if (isNoCanBuy) {
                    showToast("活动已结束");
                } else {
                    if (Constans.product_Sku == null) {
                        return;
                    }
                    // Popup type 4 is used for any marketing product and type 2 for ordinary ones.
                    int type;
                    if (productType != 0) {
                        type = 4;
                    } else {
                        type = 2;
                    }
                    // The popup is created once and reused until dismissed. onPopDismiss clears
                    // it, so the next tap builds a fresh one.
                    if (proSkuPopWindow == null) {
                        proSkuPopWindow = new ProSkuPopWindow(getActivity(), type);
                    }
                    proSkuPopWindow.setonSwipeListener(new ProSkuPopWindow.onPopWindBtnClickListener() {
                        @Override
                        public void onAddShopCar() {
                            if (!PreUtils.getString("isLogin", "").equals("1")) {
                                LoginDialogFragment dialog = LoginDialogFragment.newInstance();
                                dialog.show(getActivity().getSupportFragmentManager(), "LOGIN");
                                return;
                            }
                            getAddShopCar();
                        }

                        @Override
                        public void onGoBuy() {
                            // A selected count below 1 stops buying with an out-of-stock toast,
                            // before the login check.
                            if (Constans.Product_Count < 1) {
                                showToast("暂时无货");
                                return;
                            }
                            if (!PreUtils.getString("isLogin", "").equals("1")) {
                                LoginDialogFragment dialog = LoginDialogFragment.newInstance();
                                dialog.show(getActivity().getSupportFragmentManager(), "LOGIN");
                                return;
                            }
                            // Types 1 and 2 first ask the server to check the order.
                            // onGetOrderCheckSuccess then opens order submission with the same
                            // extras that ordinary products receive directly here.
                            if (productType == 1 || productType == 2) {
                                ParamsMap map = new ParamsMap();
                                map.add("marketingId", marketingId);
                                mPresenter.getOrderCheck(map);
                            } else {
                                Intent intent = new Intent(getActivity(), OrderSubmitProActivity.class);
                                intent.putExtra("marketingId", marketingId);
                                intent.putExtra("proSkuId", Constans.Product_SkuId);
                                // The count is passed as a string extra.
                                intent.putExtra("proBuyNum", Constans.Product_Count + "");
                                startActivity(intent);
                            }

                        }

                        @Override
                        public void onPopDismiss() {
                            // Clearing the reference forces a new popup on the next tap, and
                            // showSku then shows the SKU chosen in this one.
                            proSkuPopWindow = null;
                            showSku();
                        }
                    });
                }
                break;
            case R.id.ll_collect:
                if (!PreUtils.getString("isLogin", "").equals("1")) {
                    LoginDialogFragment dialog = LoginDialogFragment.newInstance();
                    dialog.show(getActivity().getSupportFragmentManager(), "LOGIN");
                    return;
                }
                // The collect request targets this product id with optType "SC" and entity
                // "ProdProduct". Success arrives in onCollectSuccess, which refetches the detail.
                ParamsMap params = new ParamsMap();
                params.put("targetId", dicValue);
                params.put("optType", "SC");
                params.put("entityName", "ProdProduct");
                mPresenter.getCollect(params);
                break;
            case R.id.tv_ping_btn:
                // 查看全部评价：the reviews tab of this screen
                ((android.support.v4.view.ViewPager) getActivity().findViewById(R.id.pro_detail_vp)).setCurrentItem(2);
                break;
        }
    }

    @Override
    public void onGetOrderCheckSuccess(String msg) {
        // Reached only after the order check for marketing products. It reads the SKU id and count
        // from Constans at this moment.
        Intent intent = new Intent(getActivity(), OrderSubmitProActivity.class);
        intent.putExtra("marketingId", marketingId);
        intent.putExtra("proSkuId", Constans.Product_SkuId);
        intent.putExtra("proBuyNum", Constans.Product_Count + "");
        startActivity(intent);
    }

    /**
     * Builds a new bottom popup on each call, dims the window to 0.4 alpha, and restores 1 on
     * dismiss. The popup's adapter is stored in couponAdapter so later list results refresh it.
     * Tapping a coupon whose receive state is "1" asks the presenter to claim it; success then
     * reloads the list.
     */
    private void shopCouponPop() {
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_pro_detail_coupon, null);
        PopupWindow popWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setContentView(popView);
        popWindow.setAnimationStyle(R.style.dialogSlideAnim);
        darkenBackgroud(0.4f);
        popWindow.setFocusable(true);
        popWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);

        ImageView ivDiss = popView.findViewById(R.id.btn_diss);
        RecyclerView recyCoupon = popView.findViewById(R.id.coupon_recy);
        TextView tvCouponEmpty = popView.findViewById(R.id.coupon_empty);

        // The empty text shows instead of the list when no coupons have loaded yet.
        if (couponList.isEmpty()) {
            tvCouponEmpty.setVisibility(View.VISIBLE);
            recyCoupon.setVisibility(View.GONE);
        } else {
            tvCouponEmpty.setVisibility(View.GONE);
            recyCoupon.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyCoupon.setLayoutManager(manager);
        couponAdapter = new ShopProCouponAdapter(getActivity(), R.layout.item_shop_coupon, couponList);
        recyCoupon.setAdapter(couponAdapter);

        couponAdapter.setOnSwipeListener(new ShopProCouponAdapter.onSwipeListener() {
            @Override
            public void onSet(int position) {
                if (couponList.get(position).getReceiveState().equals("1")) {
                    ParamsMap map = new ParamsMap();
                    map.add("couponId", couponList.get(position).getCouponId());
                    mPresenter.getShopCoupon(map);
                }
            }
        });

        ivDiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });

        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackgroud(1f);
            }
        });
    }

    //使背景变暗
    private void darkenBackgroud(Float bgcolor) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgcolor;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Adds the selected SKU id and count with optType "3", and stops with an out-of-stock toast
     * when the count is below 1. Success arrives in onProductAddCarSuccess.
     */
    public void getAddShopCar() {
        if (Constans.Product_Count < 1) {
            showToast("暂时无货");
            return;
        }
        ParamsMap map = new ParamsMap();
        map.add("skuId", Constans.Product_SkuId);
        map.add("num", Constans.Product_Count);
        map.add("optType", "3");
        mPresenter.getProductAddCar(map);
    }

    /**
     * Sticky subscriber on the main thread. A "showSku" message, even one posted before
     * registration, refreshes the SKU label, and every other message is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MessageEvent event) {
        if (event.getMessage().equals("showSku")) {
            showSku();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView, so a destroyed view no longer receives events
        // that would touch its widgets.
        EventBus.getDefault().unregister(this);
    }

}

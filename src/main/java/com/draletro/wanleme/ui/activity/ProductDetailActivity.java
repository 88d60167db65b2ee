/*
 * Shows one product in three swipeable tabs and runs the bottom bar for chatting with the shop,
 * opening the cart, adding to the cart and buying. Each server request goes through the presenter,
 * and each result comes back through the view callbacks. The intent extras productId, marketingId
 * and buyType decide which requests are made: a nonzero buyType switches SKU loading to the
 * marketingId request and hides add-to-cart. The SKU result and the current selection live in
 * static fields of Constans, so onDestroy resets them. Sticky EventBus messages carry the cart
 * count and the buy-button state to this screen.
 */
package com.draletro.wanleme.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.common.utils.PreUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseActivity;
import com.draletro.core.base.Constants;
import com.draletro.core.view.ProDetailDialogPopWindow;
import com.draletro.core.view.ProSkuPopWindow;
import com.draletro.core.view.SharePopWindow;
import com.draletro.wanleme.Constans;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.ViewPagerAdapter;
import com.draletro.wanleme.bean.Channel;
import com.draletro.wanleme.bean.ProductDetailBean;
import com.draletro.wanleme.bean.ProductSkuBean;
import com.draletro.wanleme.bean.ShopCarCountBean;
import com.draletro.wanleme.event.MessageEvent;
import com.draletro.wanleme.mvp.contract.ProductDetailContract;
import com.draletro.wanleme.mvp.presenter.ProductDetailPresenter;
import com.draletro.wanleme.ui.MainActivity;
import com.draletro.wanleme.ui.fragment.LoginDialogFragment;
import com.draletro.wanleme.ui.fragment.ProductDetail_1Fragment;
import com.draletro.wanleme.ui.fragment.ProductDetail_2Fragment;
import com.draletro.wanleme.ui.fragment.ProductDetail_3Fragment;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the view side of the product-detail contract: the presenter reports back through
 * onFail and the on…Success methods.
 */
public class ProductDetailActivity extends BaseActivity<ProductDetailPresenter> implements ProductDetailContract.View {
    @BindView(R.id.iv_back)
    ImageButton ivBack;
    @BindView(R.id.tab_channel)
    XTabLayout tabChannel;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.pro_detail_vp)
    ViewPager proDetailVp;
    @BindView(R.id.pro_detail_kefu)
    TextView proDetailKefu;
    @BindView(R.id.pro_detail_shopcar)
    TextView proDetailShopcar;
    @BindView(R.id.pro_detail_addcar_count)
    TextView proDetailcarCount;
    @BindView(R.id.pro_detail_addcar)
    TextView proDetailAddcar;
    @BindView(R.id.pro_detail_buy)
    TextView proDetailBuy;

    /**
     * Holds the three tab entries in display order; each entry's index decides which fragment is
     * built for it.
     */
    private List<Channel> mChannels = new ArrayList<>();
    private ProDetailDialogPopWindow dialogPopWindow;
    private ProSkuPopWindow skuPopWindow;
    /**
     * Null until onProductDetailSuccess runs; the customer-service click checks it before starting
     * a chat.
     */
    private ProductDetailBean productDetail;

    /**
     * Passed to the share window together with the productTitle extra.
     */
    String shareUrl = "https://api.shop.example/api/common/download";

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        // The presenter is attached before any request is made. Registering with EventBus here
        // delivers any sticky message already posted, and onDestroy unregisters.
        mPresenter = new ProductDetailPresenter(mContext);
        mPresenter.attachView(this);
        EventBus.getDefault().register(this);

        // All three channels carry the same productId extra; only the titles differ.
        Channel channel = new Channel("商品", getIntent().getStringExtra("productId"));
        Channel channel1 = new Channel("详情", getIntent().getStringExtra("productId"));
        Channel channel2 = new Channel("评价", getIntent().getStringExtra("productId"));
        mChannels.add(channel);
        mChannels.add(channel1);
        mChannels.add(channel2);

        List<String> list = new ArrayList<>();
        List<Fragment> list1 = new ArrayList<>();
        // Titles and fragments are built in step so the adapter can pair index i of both lists.
        // The first two tabs also get marketingId and buyType, where buyType is 0 if the extra is
        // missing; the third tab gets only the product id.
        for (int i = 0; i < mChannels.size(); i++) {
            list.add(mChannels.get(i).title);
            tabChannel.addTab(tabChannel.newTab().setText(mChannels.get(i).title));
            if (i == 0) {
                //商品
                list1.add(new ProductDetail_1Fragment(mChannels.get(i).channelCode, getIntent().getStringExtra("marketingId"), getIntent().getIntExtra("buyType", 0)));
            } else if (i == 1) {
                //详情
                list1.add(new ProductDetail_2Fragment(mChannels.get(i).channelCode, getIntent().getStringExtra("marketingId"), getIntent().getIntExtra("buyType", 0)));
            } else {
                //评价
                list1.add(new ProductDetail_3Fragment(mChannels.get(i).channelCode));
            }
        }
        // The adapter takes the fragments and titles as parallel lists, and setupWithViewPager
        // then links the tab strip to the pager.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), list1, list);
        proDetailVp.setAdapter(adapter);
        tabChannel.setupWithViewPager(proDetailVp);
    }


    @Override
    protected void setListener() {
        // Only buyType 0, which is also the value when the extra is absent, keeps the add-to-cart
        // button visible.
        if (getIntent().getIntExtra("buyType", 0) != 0) {
            //不可加入购物车
            proDetailAddcar.setVisibility(View.GONE);
        } else {
            proDetailAddcar.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void initData() {
        // The detail request names its handler and always sends productId. productType and
        // marketingId are added only for a nonzero buyType; for example, buyType 2 sends
        // productType "2".
        ParamsMap map1 = new ParamsMap();
        map1.setHandlerName("productGetHandler");
        map1.put("productId", getIntent().getStringExtra("productId"));
        if (getIntent().getIntExtra("buyType", 0) != 0) {
            map1.put("productType", String.valueOf(getIntent().getIntExtra("buyType", 0)));
            map1.put("marketingId", getIntent().getStringExtra("marketingId"));
        }

        mPresenter.getProductDetail(map1);

        // A nonzero buyType loads SKUs by marketingId through the rush request; otherwise they
        // load by productId. onRestart repeats the same choice.
        if (getIntent().getIntExtra("buyType", 0) != 0) {
            ParamsMap map = new ParamsMap();
            map.put("marketingId", getIntent().getStringExtra("marketingId"));
            mPresenter.getProductRushSku(map);
        } else {
            ParamsMap map = new ParamsMap();
            map.add("productId", getIntent().getStringExtra("productId"));
            mPresenter.getProductSku(map);
        }
    }


    /**
     * Sticky delivery hands over the last posted MessageEvent when this activity registers. MAIN
     * mode runs the handler on the UI thread so it can change views. Only three message strings
     * are acted on, and any other message is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // The message is compared by calling equals on it, so every event must carry a non-null
        // message.
        if (event.getMessage().equals("shopcarCount")) {
            //更新购物车数量
            if (PreUtils.getString("isLogin", "").equals("1")) {
                //已登录
                initShopCarCount();
            }
        } else if (event.getMessage().equals("noBuy")) {
            //不能立即购买
            proDetailBuy.setClickable(false);
            // The text stays white in both states; only clickability and the background change
            // between noBuy and canBuy.
            proDetailBuy.setTextColor(getResources().getColor(R.color.white));
            proDetailBuy.setBackgroundResource(R.drawable.bg_buyno_shape);
        } else if (event.getMessage().equals("canBuy")) {
            //可立即购买
            proDetailBuy.setClickable(true);
            proDetailBuy.setTextColor(getResources().getColor(R.color.white));
            proDetailBuy.setBackgroundResource(R.drawable.bg_buy_shape);
        }
    }


    /**
     * Sends an empty parameter map; the reply arrives in onShopCarCountSuccess.
     */
    private void initShopCarCount() {
        ParamsMap map = new ParamsMap();
        mPresenter.getShopCarCount(map);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refetches the SKUs whenever the user returns to this screen. Because onProductSkuSuccess
        // resets the selection to the first SKU, any earlier choice is replaced.
        if (getIntent().getIntExtra("buyType", 0) != 0) {
            ParamsMap map = new ParamsMap();
            map.put("marketingId", getIntent().getStringExtra("marketingId"));
            mPresenter.getProductRushSku(map);
        } else {
            ParamsMap map = new ParamsMap();
            map.add("productId", getIntent().getStringExtra("productId"));
            mPresenter.getProductSku(map);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
    }

    @Override
    public void onShopCarCountSuccess(ShopCarCountBean shopCarCountBean) {
        // The shared count is first reset to 0, so a zero or negative total leaves it at 0 and
        // hides the badge. For example, totalNum 5 stores 5 and shows "5".
        Constants.SHOPCAR_COUNT = 0;
        if (shopCarCountBean.getTotalNum() > 0) {
            Constants.SHOPCAR_COUNT = shopCarCountBean.getTotalNum();
            proDetailcarCount.setVisibility(View.VISIBLE);
            proDetailcarCount.setText(Constants.SHOPCAR_COUNT + "");
        } else {
            proDetailcarCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void onProductSkuSuccess(ProductSkuBean product_Sku) {
        // The result is stored even when it is null, and the add and buy buttons check this field
        // before opening the picker.
        Constans.product_Sku = product_Sku;
        if (Constans.product_Sku != null) {
            if (Constans.product_Sku.getSkusList() != null && Constans.product_Sku.getSkusList().size() > 0) {
                // The first SKU in the list becomes the default selection: its id, index and stock
                // count are copied to the shared fields.
                Constans.Product_SkuId = Constans.product_Sku.getSkusList().get(0).getSkuId();  //选中skuId
                Constans.Product_OptSkuIndex = Constans.product_Sku.getSkusList().get(0).getIndexes();  //选中sku的索引
                Constans.Product_KucunCount = Constans.product_Sku.getSkusList().get(0).getNum();  //sku的库存数量
                // The quantity starts at 1 when that SKU has stock and at 0 otherwise. For
                // example, num 3 gives Product_Count 1 and num 0 gives 0. A quantity of 0 makes
                // getAddShopCar and the buy window's purchase step stop with the out-of-stock
                // toast.
                if (Constans.Product_KucunCount > 0) {
                    Constans.Product_Count = 1;
                } else {
                    Constans.Product_Count = 0;
                }
            }

            // In every attribute group the first value is marked checked and all others unchecked,
            // so each group starts with its first option selected.
            if (Constans.product_Sku.getSkuDetails() != null && Constans.product_Sku.getSkuDetails().size() > 0) {
                for (int i = 0; i < Constans.product_Sku.getSkuDetails().size(); i++) {
                    List<ProductSkuBean.SkuDetailsBean.ValueBean> value = Constans.product_Sku.getSkuDetails().get(i).getValue();
                    for (int j = 0; j < value.size(); j++) {
                        if (j == 0) {
                            value.get(j).setChecked(true);
                        } else {
                            value.get(j).setChecked(false);
                        }
                    }
                }
            }

        }
    }

    @Override
    public void onProductDetailSuccess(ProductDetailBean productDetail) {
        this.productDetail = productDetail;
    }

    /**
     * One handler serves all seven bound buttons and dispatches on the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.iv_right, R.id.iv_right2, R.id.pro_detail_kefu, R.id.pro_detail_shopcar,
            R.id.pro_detail_addcar, R.id.pro_detail_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //返回
                finish();
                break;
            case R.id.iv_right:
                //右侧菜单
                if (dialogPopWindow == null) {
                    dialogPopWindow = new ProDetailDialogPopWindow(mContext);
                }
                dialogPopWindow.show();
                dialogPopWindow.setOnSwipeListener(new ProDetailDialogPopWindow.onSwipeListener() {
                    @Override
                    public void onText1() {
                        // The first menu entry returns to the main screen and closes this one. The
                        // second opens search with searchType 1 and keeps this screen on the back
                        // stack.
                        Intent intent = new Intent(mContext, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onText2() {
                        Intent intent = new Intent(mContext, SearchActivity.class);
                        intent.putExtra("searchType", 1);
                        startActivity(intent);
                    }
                });
                break;
            case R.id.iv_right2:
                //分享
                SharePopWindow popWindow = new SharePopWindow(mContext, shareUrl, getIntent().getStringExtra("productTitle"));
                popWindow.show();
                break;
            case R.id.pro_detail_kefu:
                //客服
                if (!PreUtils.getString("isLogin", "").equals("1")) {
                    //进行登录
                    LoginDialogFragment.newInstance().show(getSupportFragmentManager(), "LOGIN");
                } else {
                    // The chat opens only when the chat client instance exists and the detail
                    // response has arrived with a manager id; otherwise the click does nothing.
                    // The chat uses that id and the shop name.
                    if (RongIM.getInstance() != null && productDetail != null && productDetail.getManagerId() != null) {
                        //启动会话
                        RongIM.getInstance().startPrivateChat(mContext, productDetail.getManagerId(), productDetail.getShopName());
                    }
                }
                break;
            case R.id.pro_detail_shopcar:
                //购物车
                if (ObjectUtils.isNotEmpty(Constants.mainActivity)) {
                    //主界面已经加载
                    Constants.mainActivity.tlMain.setCurrentTab(3);
                    // When the main screen is known, its tab bar and its pager both switch to
                    // index 3 before this screen finishes. Otherwise the screen just closes.
                    Constants.mainActivity.vpMain.setCurrentItem(3);
                }
                finish();

                break;
            case R.id.pro_detail_addcar:
                //加入购物车
                if (!PreUtils.getString("isLogin", "").equals("1")) {
                    //进行登录
                    LoginDialogFragment.newInstance().show(getSupportFragmentManager(), "LOGIN");
                    return;
                }

                // Without a loaded SKU result the picker does not open.
                if (Constans.product_Sku == null) {
                    //无sku
                    return;
                }
                // The picker is rebuilt on every click, with the integer 2 here and 3 for the buy
                // button, and its callbacks route back to this activity.
                skuPopWindow = new ProSkuPopWindow(mContext, 2);
                skuPopWindow.setonSwipeListener(new ProSkuPopWindow.onPopWindBtnClickListener() {
                    @Override
                    public void onAddShopCar() {
                        getAddShopCar();
                    }

                    @Override
                    public void onGoBuy() {
                        // buyType 1 and 2 must first pass the order check, and its success opens
                        // order submission in onGetOrderCheckSuccess. Other types go there
                        // directly with the current SKU id and the quantity as a string, for
                        // example "1".
                        int buyType = getIntent().getIntExtra("buyType", 0);
                        if (buyType == 1 || buyType == 2) {
                            //进行验证
                            ParamsMap map = new ParamsMap();
                            map.add("marketingId", getIntent().getStringExtra("marketingId"));
                            mPresenter.getOrderCheck(map);
                        } else {
                            Intent intent = new Intent(mContext, OrderSubmitProActivity.class);
                            intent.putExtra("marketingId", getIntent().getStringExtra("marketingId"));
                            intent.putExtra("proSkuId", Constans.Product_SkuId);
                            intent.putExtra("proBuyNum", Constans.Product_Count + "");
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onPopDismiss() {
                        // Closing the picker posts a sticky showSku message.
                        MessageEvent messageEvent = new MessageEvent("showSku");
                        EventBus.getDefault().postSticky(messageEvent);
                    }
                });
                break;
            case R.id.pro_detail_buy:
                //立即购买
                if (!PreUtils.getString("isLogin", "").equals("1")) {
                    //进行登录
                    LoginDialogFragment.newInstance().show(getSupportFragmentManager(), "LOGIN");
                    return;
                }

                if (Constans.product_Sku == null) {
                    //无sku
                    return;
                }
                skuPopWindow = new ProSkuPopWindow(mContext, 3);
                skuPopWindow.setonSwipeListener(new ProSkuPopWindow.onPopWindBtnClickListener() {
                    @Override
                    public void onAddShopCar() {
                        getAddShopCar();

                    }

                    @Override
                    public void onGoBuy() {
                        // Buying from this window is refused with the out-of-stock toast when the
                        // selected quantity is below 1.
                        if (Constans.Product_Count < 1) {
                            showToast("暂时无货");
                            return;
                        }
                        //购买
                        int buyType = getIntent().getIntExtra("buyType", 0);
                        if (buyType == 1 || buyType == 2) {
                            //进行验证
                            ParamsMap map = new ParamsMap();
                            map.add("marketingId", getIntent().getStringExtra("marketingId"));
                            mPresenter.getOrderCheck(map);
                        } else {
                            Intent intent = new Intent(mContext, OrderSubmitProActivity.class);
                            intent.putExtra("marketingId", getIntent().getStringExtra("marketingId"));
                            intent.putExtra("proSkuId", Constans.Product_SkuId);
                            intent.putExtra("proBuyNum", Constans.Product_Count + "");
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onPopDismiss() {
                        MessageEvent messageEvent = new MessageEvent("showSku");
                        EventBus.getDefault().postSticky(messageEvent);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onGetOrderCheckSuccess(String str) {
        // Runs after a successful order check for buyType 1 or 2. It reads the shared SKU id and
        // quantity when the reply arrives, not when the check was requested.
        Intent intent = new Intent(mContext, OrderSubmitProActivity.class);
        intent.putExtra("marketingId", getIntent().getStringExtra("marketingId"));
        intent.putExtra("proSkuId", Constans.Product_SkuId);
        intent.putExtra("proBuyNum", Constans.Product_Count + "");
        startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_detail;
    }


    /**
     * 加入购物车
     */
    public void getAddShopCar() {
        // Stops with a toast when the quantity is below 1, for example when the default SKU had no
        // stock.
        if (Constans.Product_Count < 1) {
            showToast("暂时无货");
            return;
        }
        ParamsMap map = new ParamsMap();
        // Sends the selected SKU id and quantity; optType is always "3".
        map.add("skuId", Constans.Product_SkuId);
        map.add("num", Constans.Product_Count);
        map.add("optType", "3");
        mPresenter.getProductAddCar(map);
    }


    @Override
    public void onProductAddCarSuccess(String str) {
        showToast("加入成功");
        // Posts a sticky shopcarCount message, which this activity's own handler also receives, so
        // the badge refreshes when the user is logged in.
        MessageEvent messageEvent = new MessageEvent("shopcarCount");
        EventBus.getDefault().postSticky(messageEvent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared SKU state so the next product screen does not start with this
        // product's selection. The EventBus unregister matches the register in initView.
        Constans.product_Sku = null;
        Constans.Product_SkuId = null;
        Constans.Product_OptSkuIndex = null;
        Constans.Product_KucunCount = 0;
        Constans.Product_Count = 0;
        EventBus.getDefault().unregister(this);
    }
}

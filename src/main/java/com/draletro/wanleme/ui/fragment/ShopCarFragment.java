/*
 * Shows the signed-in user's shopping cart as shop groups with their cart items, plus a grid of
 * recommended products, and sends each cart change through ShopCarPresenter. Selecting an item, a
 * shop or everything, changing a count, swapping an item's spec and deleting are each one
 * presenter request, and each of their success callbacks calls initData, which requests the whole
 * list again. onShopCarListDateSuccess then refills the lists shared with the adapters and the
 * footer totals. The spec popup needs a set order: onSpecs stores the tapped item in cardSpecsBean
 * before asking for SKUs, and showPopGuige reads it when onProductSkuSuccess arrives. The list is
 * only requested while the stored login flag is "1".
 */
package com.draletro.wanleme.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.animation.ZoomEnter.ZoomInEnter;
import com.flyco.animation.ZoomExit.ZoomOutExit;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.GsonUtil;
import com.draletro.common.utils.ObjectUtils;
import com.draletro.common.utils.PreUtils;
import com.draletro.common.utils.ToastUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseFragment;
import com.draletro.core.view.ObservableScrollView;
import com.draletro.wanleme.R;
import com.draletro.wanleme.adapter.ProductGridListAdapter;
import com.draletro.wanleme.adapter.ShopCarListAdapter;
import com.draletro.wanleme.bean.ProductListBean;
import com.draletro.wanleme.bean.ProductSkuBean;
import com.draletro.wanleme.bean.ShopCarListBean;
import com.draletro.wanleme.event.MessageEvent;
import com.draletro.wanleme.mvp.contract.ShopCarontract;
import com.draletro.wanleme.mvp.presenter.ShopCarPresenter;
import com.draletro.wanleme.ui.activity.OrderSubmitActivity;
import com.draletro.wanleme.ui.activity.ProductDetailActivity;
import com.draletro.wanleme.ui.activity.ProductListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * mPresenter is assigned and attached in initView, and every request in this class goes through
 * it.
 */
public class ShopCarFragment extends BaseFragment<ShopCarPresenter> implements ShopCarontract.View {

    @BindView(R.id.shopcar_list)
    RecyclerView shopcarList;
    @BindView(R.id.shopcar_money_count)
    TextView shopcarMoneyCount;
    @BindView(R.id.shopcar_money)
    LinearLayout shopcarMoney;
    @BindView(R.id.shopcar_buy)
    TextView shopcarBuy;
    @BindView(R.id.pro_detail_scrollview)
    ObservableScrollView proDetailScrollview;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.shopcar_empty)
    LinearLayout shopcarEmpty;
    /**
     * Cart groups, one per shop, shown by mAdapter; each list response clears and refills this
     * same list and then calls notifyDataSetChanged, and the group and item positions given to the
     * swipe listener index into it.
     */
    private List<ShopCarListBean.GroupListBean> mList = new ArrayList<>();
    private ShopCarListAdapter mAdapter;
    @BindView(R.id.shopcar_cb_iv)
    ImageView shopcarCbIv;
    @BindView(R.id.shopcar_cb_text)
    TextView shopcarCbTv;
    @BindView(R.id.shopcar_delete)
    TextView shopcarDelete;
    @BindView(R.id.shopcar_goshop)
    TextView shopcarGoshop;
    @BindView(R.id.shopcar_pro_list)
    RecyclerView shopcarProList;
    @BindView(R.id.shop_confirm_ll)
    LinearLayout shopConfirmLl;
    private ProductGridListAdapter gridListAdapter;
    /**
     * Recommended products for the grid, refilled the same way on each list response; grid click
     * positions index into it.
     */
    private List<ProductListBean.RecordsBean> pList = new ArrayList<>();
    /**
     * The cart item whose spec button was tapped last; set in onSpecs and read by showPopGuige to
     * seed the popup.
     */
    private ShopCarListBean.GroupListBean.ShopCardListBean cardSpecsBean;
    /**
     * Working values for the spec popup: cart item id, chosen SKU id and the chosen option index
     * string, which joins one option position per spec group with underscores; the popup edits
     * them and its confirm button sends the ids.
     */
    private String shopCardIdSku, shocarSkuId, shocarSkuIndex;
    /**
     * Count being edited in the popup, and the stock of the currently matched SKU, which caps the
     * plus button.
     */
    private int buyNumSku, kucunNumSku;
    @BindView(R.id.shopcar_cb_ll)
    LinearLayout shopcarCbLl;
    /**
     * Last list response; the select-all toggle reads its selectAll flag and does nothing until a
     * response has arrived.
     */
    private ShopCarListBean carDetail;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * True while the footer shows the delete button, false while it shows the total and checkout
     * button.
     */
    private boolean isEdit = false;

    /**
     * Requests the cart list and posts a sticky MessageEvent tagged shopcarCount; both are skipped
     * when the login flag is anything but "1", including the "" default when no flag was stored.
     */
    @Override
    protected void initData() {
        String isLogin = PreUtils.getString("isLogin", "");
        if (!isLogin.equals("1")) {
            return;
        }
        getData();
        MessageEvent event = new MessageEvent("shopcarCount");
        EventBus.getDefault().postSticky(event);
    }

    @Override
    protected void initView() {
        mPresenter = new ShopCarPresenter(getActivity());
        mPresenter.attachView(this);

        // This manager turns off vertical scrolling, so the cart RecyclerView never scrolls on its
        // own.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        shopcarList.setLayoutManager(manager);
        mAdapter = new ShopCarListAdapter(getActivity(), R.layout.item_shopcar, mList);
        shopcarList.setAdapter(mAdapter);

        // Two-column grid for the recommendations, with its own vertical scrolling turned off as
        // well.
        GridLayoutManager gridManager = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        gridManager.setOrientation(LinearLayoutManager.VERTICAL);
        shopcarProList.setLayoutManager(gridManager);
        gridListAdapter = new ProductGridListAdapter(getActivity(), R.layout.item_product_grid, pList);
        shopcarProList.setAdapter(gridListAdapter);
    }

    @Override
    protected void setListener() {
        // Pull-to-refresh only; finishRefresh runs right after the request is issued, so the
        // spinner closes without waiting for the response.
        smartRefreshLayout.setEnableLoadmore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData();
                smartRefreshLayout.finishRefresh();
            }
        });
        mAdapter.setOnSwipeListener(new ShopCarListAdapter.onSwipeListener() {
            @Override
            public void onShopChecked(int groupPos) {
                ParamsMap map = new ParamsMap();
                map.add("shopId", mList.get(groupPos).getShopId());
                // Sends the opposite of the shop's flag: Math.abs(1 - x) maps 1 to 0 and 0 to 1,
                // so a fully selected shop (shopSelectAll 1) is sent with selected 0.
                map.add("selected", Math.abs(1 - mList.get(groupPos).getShopSelectAll()));
                mPresenter.getShopCarCheckByShop(map);
            }

            @Override
            public void onProChecked(int groupPos, int cardPos) {
                //商品按钮点击
                ParamsMap map = new ParamsMap();
                // Only the cart item id is sent, with no new selected value; the success callback
                // reloads the list.
                map.add("shopCardId", mList.get(groupPos).getShopCardList().get(cardPos).getShopCardId());
                mPresenter.getShopCarCheckOne(map);
            }

            // Stores the tapped item in cardSpecsBean before requesting its product's SKUs,
            // because showPopGuige, reached through onProductSkuSuccess, reads it to know which
            // cart item to edit.
            @Override
            public void onSpecs(int groupPos, int cardPos) {
                //商品规格点击
                cardSpecsBean = mList.get(groupPos).getShopCardList().get(cardPos);
                ParamsMap map = new ParamsMap();
                map.add("productId", mList.get(groupPos).getShopCardList().get(cardPos).getProductId());
                mPresenter.getProductSku(map);
            }

            @Override
            public void onReduce(int groupPos, int cardPos, String count) {
                ParamsMap map = new ParamsMap();
                map.add("skuId", mList.get(groupPos).getShopCardList().get(cardPos).getSkuId());
                map.add("num", count);
                // optType 2 marks a reduce and optType 1 an add; num is the count string handed
                // over by the adapter.
                map.add("optType", "2");
                mPresenter.getShopCarCountSave(map);
            }

            @Override
            public void onAdd(int groupPos, int cardPos, String count) {
                ParamsMap map = new ParamsMap();
                map.add("skuId", mList.get(groupPos).getShopCardList().get(cardPos).getSkuId());
                map.add("num", count);
                map.add("optType", "1");
                mPresenter.getShopCarCountSave(map);
            }
        });

        gridListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens the detail screen for the tapped recommended product, passing its id and
                // its name as the title.
                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                intent.putExtra("productId", pList.get(position).getProductId());
                intent.putExtra("productTitle", pList.get(position).getProductName());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes while the login flag is "1", so the cart is
        // requested again on every return to this screen.
        String isLogin = PreUtils.getString("isLogin", "");
        if (!isLogin.equals("1")) {
            return;
        }
        initData();
    }

    //获取数据
    private void getData() {
        ParamsMap map = new ParamsMap();
        map.setHandlerName("shopCardListHandler");
        mPresenter.getShopCarListDate(map);
    }

    /**
     * One handler for the five clickable views, chosen by view id.
     */
    @OnClick({R.id.shopcar_buy, R.id.shopcar_delete, R.id.shopcar_goshop, R.id.shopcar_cb_ll, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shopcar_buy:
                // Collects the ids of selected cart items across all shops into a comma list;
                // groups whose item list is null or empty are skipped.
                String shopCardList = "";
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).getShopCardList() != null && mList.get(i).getShopCardList().size() > 0) {
                        List<ShopCarListBean.GroupListBean.ShopCardListBean> cardList = mList.get(i).getShopCardList();
                        for (int j = 0; j < cardList.size(); j++) {
                            if (cardList.get(j).getSelected() == 1) {
                                shopCardList = shopCardList + cardList.get(j).getShopCardId() + ",";
                            }
                        }
                    }
                }
                if (shopCardList.length() > 0) {
                    // Drops the trailing comma, e.g. selected ids a and b build "a,b," and then
                    // "a,b".
                    shopCardList = shopCardList.substring(0, shopCardList.length() - 1);
                }
                // With nothing selected the string stays empty, so a toast is shown and no screen
                // opens.
                if (shopCardList.length() < 1) {
                    showToast("请选择购买的商品");
                    return;
                }

                // Order submission is opened with an empty couponUserIds extra.
                Intent intent = new Intent(getActivity(), OrderSubmitActivity.class);
                intent.putExtra("couponUserIds", "");
                startActivity(intent);
                break;
            case R.id.shopcar_delete:
                // Same collection as in the buy branch; an empty result shows a toast instead of
                // the delete dialog.
                String shopCardLists = "";
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).getShopCardList() != null && mList.get(i).getShopCardList().size() > 0) {
                        List<ShopCarListBean.GroupListBean.ShopCardListBean> cardList = mList.get(i).getShopCardList();
                        for (int j = 0; j < cardList.size(); j++) {
                            if (cardList.get(j).getSelected() == 1) {
                                shopCardLists = shopCardLists + cardList.get(j).getShopCardId() + ",";
                            }
                        }
                    }
                }
                if (shopCardLists.length() > 0) {
                    shopCardLists = shopCardLists.substring(0, shopCardLists.length() - 1);
                }
                if (shopCardLists.length() < 1) {
                    showToast("请选择要删除的商品");
                    return;
                }
                goDelateShopCar(shopCardLists);
                break;
            case R.id.shopcar_goshop:
                startActivity(new Intent(getActivity(), ProductListActivity.class));
                break;
            case R.id.shopcar_cb_ll:
                // Select-all only acts after a list response has set carDetail; the flag is
                // flipped with Math.abs(1 - x), e.g. selectAll 0 sends selected 1.
                if (ObjectUtils.isNotEmpty(carDetail)) {
                    ParamsMap map = new ParamsMap();
                    map.add("selected", Math.abs(1 - carDetail.getSelectAll()));
                    mPresenter.getShopCarCheckAll(map);
                }
                break;
            case R.id.tv_edit:
                // Switches the footer between edit mode, where only delete is visible, and normal
                // mode with total and checkout, changing the label text to match.
                if (isEdit) {
                    isEdit = false;
                    tvEdit.setText("编辑");
                    shopcarMoney.setVisibility(View.VISIBLE);
                    shopcarBuy.setVisibility(View.VISIBLE);
                    shopcarDelete.setVisibility(View.GONE);
                } else {
                    isEdit = true;
                    tvEdit.setText("完成");
                    shopcarMoney.setVisibility(View.GONE);
                    shopcarBuy.setVisibility(View.GONE);
                    shopcarDelete.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    //删除商品
    private void goDelateShopCar(String shocarIds) {
        // Asks for confirmation before deleting; shocarIds is the comma-joined id list built in
        // onViewClicked.
        final NormalDialog dialog = new NormalDialog(getActivity());
        dialog.isTitleShow(false)
                .bgColor(Color.parseColor("#efefef"))
                .cornerRadius(5)
                .content("確定删除选中的商品?")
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
        // The first listener only closes the dialog; the second closes it and sends the ids under
        // "ids" to the delete request, whose success reloads the list.
        dialog.setOnBtnClickL(new OnBtnClickL() {
                                  @Override
                                  public void onBtnClick() {
                                      dialog.dismiss();
                                  }
                              },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        ParamsMap map = new ParamsMap();
                        map.add("ids", shocarIds);
                        mPresenter.getDeleteShopCarProduct(map);
                    }
                });
    }

    @Override
    public void onProductSkuSuccess(ProductSkuBean bean) {
        //显示规格的弹框
        showPopGuige(bean);
    }

    /**
     * Builds a bottom popup for changing a cart item's spec and count. It seeds the working fields
     * from cardSpecsBean, then takes the SKU id, image, price and stock from the SKU whose indexes
     * string equals the item's, and draws one tag row per spec group with the item's options
     * preselected. Tapping a tag rebuilds the index string and looks up the matching SKU again;
     * confirm sends the cart id, SKU id and count.
     */
    private void showPopGuige(ProductSkuBean productSkuBean) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_shopcar_pro_guige, null);
        final PopupWindow popWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setContentView(view);
        popWindow.setAnimationStyle(R.style.dialogSlideAnim);
        // Dims the activity window while the popup is open; the dismiss listener restores full
        // alpha whenever the popup closes.
        darkenBackgroud(0.4f);
        popWindow.setFocusable(true);
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackgroud(1.0f);
            }
        });

        ImageView ivProImg = view.findViewById(R.id.iv_img);
        TextView popPrice = view.findViewById(R.id.tv_price);
        TextView tvCount = view.findViewById(R.id.tv_count);
        TextView tvDesc = view.findViewById(R.id.tv_desc);
        LinearLayout guigeLayout = view.findViewById(R.id.pop_guige);
        ImageView btnDismiss = view.findViewById(R.id.btn_diss);

        ImageView btnMinus = view.findViewById(R.id.shopcar_updata_1);
        TextView proCount = view.findViewById(R.id.shopcar_updata_count);
        ImageView btnPlus = view.findViewById(R.id.shopcar_updata_2);
        TextView btnConfirm = view.findViewById(R.id.btn_queren);

        // Seed values from the cart item; kucunNumSku starts as the item's num and is replaced as
        // soon as a SKU matches.
        shopCardIdSku = cardSpecsBean.getShopCardId();
        shocarSkuId = cardSpecsBean.getSkuId();
        shocarSkuIndex = cardSpecsBean.getIndexes();
        buyNumSku = cardSpecsBean.getBuyNum();
        kucunNumSku = cardSpecsBean.getNum();
        proCount.setText("" + buyNumSku);

        btnMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrements only while the count is above 1 and not above stock, e.g. 3 with
                // stock 5 becomes 2, and 1 stays 1.
                if (buyNumSku <= kucunNumSku && buyNumSku > 1) {
                    buyNumSku--;
                }
                proCount.setText("" + buyNumSku);
            }
        });

        btnPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Increments only while below stock, e.g. 4 with stock 5 becomes 5; the next press
                // shows the out-of-stock toast and leaves 5.
                if (buyNumSku < kucunNumSku && buyNumSku > 0) {
                    buyNumSku++;
                } else {
                    ToastUtils.show(getActivity(), "库存不足");
                }
                proCount.setText("" + buyNumSku);
            }
        });

        //初始化价格数量规格说明
        if (productSkuBean.getSkusList() != null && productSkuBean.getSkusList().size() > 0) {
            // Looks for the SKU whose indexes string equals the cart item's, takes its id and
            // stock, and shows its price, stock count, title and first image url; an empty images
            // list gives an empty url, with img_default passed as the placeholder. If no SKU
            // matches, the seeded values stay in use.
            for (int i = 0; i < productSkuBean.getSkusList().size(); i++) {
                if (shocarSkuIndex.equals(productSkuBean.getSkusList().get(i).getIndexes())) {
                    shocarSkuId = productSkuBean.getSkusList().get(i).getSkuId();
                    List<Map<String, Object>> maps = GsonUtil.gsonToListMaps(productSkuBean.getSkusList().get(i).getImages());
                    GlideUtils.load(getActivity(), "" + (maps.isEmpty() ? "" : maps.get(0).get("url")), ivProImg, R.mipmap.img_default);
                    popPrice.setText("￥" + productSkuBean.getSkusList().get(i).getPrice());
                    tvCount.setText("数量：" + productSkuBean.getSkusList().get(i).getNum());
                    kucunNumSku = productSkuBean.getSkusList().get(i).getNum();
                    tvDesc.setText(productSkuBean.getSkusList().get(i).getSkuTitle());
                }
            }
        }

        List<ProductSkuBean.SkuDetailsBean> skuDetails = productSkuBean.getSkuDetails();
        // One row per spec group; the container is cleared before the rows are added.
        if (!skuDetails.isEmpty()) {
            guigeLayout.setVisibility(View.VISIBLE);
            guigeLayout.removeAllViews();
            for (int i = 0; i < skuDetails.size(); i++) {
                View itemView = View.inflate(getActivity(), R.layout.item_pro_params_guige, null);
                TextView keyText = itemView.findViewById(R.id.pro_param_key);
                TagFlowLayout tagFlowLayout = itemView.findViewById(R.id.pro_param_recy);
                keyText.setText(skuDetails.get(i).getTitle());

                final List<String> options = new ArrayList<String>();
                // Holds the ValueBean objects returned by getValue() by reference, not copies, so
                // checked flags set through this list are the ones the click handler reads back
                // while walking skuDetails.
                final List<ProductSkuBean.SkuDetailsBean.ValueBean> optionsList_Orgin = new ArrayList<>();
                if (skuDetails.get(i).getValue() != null && skuDetails.get(i).getValue().size() > 0) {
                    List<ProductSkuBean.SkuDetailsBean.ValueBean> value = skuDetails.get(i).getValue();
                    for (int j = 0; j < value.size(); j++) {
                        options.add(value.get(j).getName());
                        optionsList_Orgin.add(value.get(j));
                    }
                }
                final LayoutInflater mInflater = LayoutInflater.from(getActivity());
                TagAdapter<String> adapter = new TagAdapter<String>(options) {
                    @Override
                    public View getView(FlowLayout parent, int position, String option) {
                        TextView tv = (TextView) mInflater.inflate(R.layout.item_product_params_guige, tagFlowLayout, false);
                        tv.setText(option);
                        return tv;
                    }
                };
                //下标格式如 0_1_0，每组取对应位置的选中项
                String[] split = shocarSkuIndex.split("_");
                // The i-th underscore-separated part of the item's index string is the preselected
                // option of group i, e.g. "2_0" picks option 2 in the first group and option 0 in
                // the second; that option is marked both on the beans and in the tag adapter.
                int cc = Integer.parseInt(split[i]);
                for (int j = 0; j < optionsList_Orgin.size(); j++) {
                    optionsList_Orgin.get(j).setChecked(j == cc);
                }
                adapter.setSelectedList(cc);
                tagFlowLayout.setAdapter(adapter);
                tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        //设置当前组中每一项的选中状态
                        for (int j = 0; j < optionsList_Orgin.size(); j++) {
                            if (j == position) {
                                optionsList_Orgin.get(j).setChecked(true);
                            } else {
                                optionsList_Orgin.get(j).setChecked(false);
                            }
                        }
                        //从新获取下标值
                        shocarSkuIndex = "";
                        // Each group adds the position of each checked option, in group order,
                        // e.g. option 1 checked in group one and option 0 in group two give
                        // "1_0_", and "1_0" after trimming; a group with no checked option adds
                        // nothing.
                        for (int j = 0; j < skuDetails.size(); j++) {
                            if (skuDetails.get(j).getValue() != null && skuDetails.get(j).getValue().size() > 0) {
                                List<ProductSkuBean.SkuDetailsBean.ValueBean> value1 = skuDetails.get(j).getValue();
                                for (int k = 0; k < value1.size(); k++) {
                                    if (value1.get(k).isChecked()) {
                                        shocarSkuIndex = shocarSkuIndex + k + "_";
                                    }
                                }
                            }
                        }
                        if (shocarSkuIndex.length() > 0) {
                            shocarSkuIndex = shocarSkuIndex.substring(0, shocarSkuIndex.length() - 1);
                        }
                        //从新设置价格数量显示
                        if (productSkuBean.getSkusList() != null && productSkuBean.getSkusList().size() > 0) {
                            for (int j = 0; j < productSkuBean.getSkusList().size(); j++) {
                                // Same lookup as when the popup opened, now against the rebuilt
                                // index; when nothing matches, the previous SKU id, price and
                                // stock remain shown and in use.
                                if (shocarSkuIndex.equals(productSkuBean.getSkusList().get(j).getIndexes())) {
                                    shocarSkuId = productSkuBean.getSkusList().get(j).getSkuId();
                                    List<Map<String, Object>> maps = GsonUtil.gsonToListMaps(productSkuBean.getSkusList().get(j).getImages());
                                    GlideUtils.load(getActivity(), "" + (maps.isEmpty() ? "" : maps.get(0).get("url")), ivProImg, R.mipmap.img_default);
                                    popPrice.setText("￥" + productSkuBean.getSkusList().get(j).getPrice());
                                    tvCount.setText("数量：" + productSkuBean.getSkusList().get(j).getNum());
                                    kucunNumSku = productSkuBean.getSkusList().get(j).getNum();
                                    tvDesc.setText("已选择：" + productSkuBean.getSkusList().get(j).getSkuTitle());
                                }
                            }
                        }
                        return true;
                    }
                });
                guigeLayout.addView(itemView);
            }
        } else {
            guigeLayout.setVisibility(View.GONE);
        }

        btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });

        // Confirm closes the popup and sends the current cart id, SKU id and count, all taken from
        // the working fields.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                ParamsMap map = new ParamsMap();
                map.add("shopCardId", shopCardIdSku);
                map.add("skuId", shocarSkuId);
                map.add("num", "" + buyNumSku);
                mPresenter.getUpdataProductSku(map);
            }
        });
    }

    /**
     * Sets the activity window's alpha and adds FLAG_DIM_BEHIND; called with 0.4 when the popup
     * opens and 1.0 when it closes.
     */
    private void darkenBackgroud(Float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onFail(String msg) {
        showToast(msg);
    }

    /**
     * This and each following success callback ignore their payload and reload the whole cart
     * through initData.
     */
    @Override
    public void onShopCarCheckOneSuccess(Object o) {
        initData();
    }

    @Override
    public void onShopCarCheckByShopSuccess(Object o) {
        initData();
    }

    @Override
    public void onShopCarCheckAllSuccess(Object o) {
        initData();
    }

    @Override
    public void onShopCarCountSaveSuccess(Object o) {
        initData();
    }

    @Override
    public void onUpdataProductSkuSuccess(Object o) {
        initData();
    }

    @Override
    public void onDeleteShopCarProductSuccess(Object o) {
        initData();
    }

    @Override
    public void onShopCarListDateSuccess(ShopCarListBean carDetail) {
        // Kept for the select-all toggle in onViewClicked.
        this.carDetail = carDetail;
        //推荐商品显示
        pList.clear();
        if (ObjectUtils.isNotEmpty(carDetail.getRecommendList())) {
            pList.addAll(carDetail.getRecommendList());
        }
        gridListAdapter.notifyDataSetChanged();

        //底部价格和结算额
        shopcarMoneyCount.setText("￥" + carDetail.getTotalAmount());
        // The footer shows the total amount, a checked icon only when selectAll is exactly 1, and
        // the total count inside the checkout label.
        if (carDetail.getSelectAll() == 1) {
            shopcarCbIv.setImageResource(R.mipmap.check_select);
        } else {
            shopcarCbIv.setImageResource(R.mipmap.check_nor);
        }
        shopcarBuy.setText("去结算(" + carDetail.getTotalNum() + ")");

        //店铺列表
        mList.clear();
        if (ObjectUtils.isNotEmpty(carDetail.getGroupList())) {
            mList.addAll(carDetail.getGroupList());
        }
        mAdapter.notifyDataSetChanged();

        // With no shop groups, the edit button, the list and the footer are hidden and the empty
        // view is shown; otherwise the reverse. The recommendation grid is not toggled here.
        if (mList.isEmpty()) {
            tvEdit.setVisibility(View.GONE);
            shopcarList.setVisibility(View.GONE);
            shopConfirmLl.setVisibility(View.GONE);
            shopcarEmpty.setVisibility(View.VISIBLE);
        } else {
            tvEdit.setVisibility(View.VISIBLE);
            shopcarList.setVisibility(View.VISIBLE);
            shopConfirmLl.setVisibility(View.VISIBLE);
            shopcarEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopcar;
    }

}

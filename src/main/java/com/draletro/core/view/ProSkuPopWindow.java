/*
 * Shows a bottom sheet for choosing a product's spec values and quantity, then hands the choice
 * off as add-to-cart or buy. Constructing the class inflates the layout, shows it at once and
 * wires every control. All selection state lives in static fields of Constans, which this code
 * both reads and writes: the product SKU data, the underscore-joined index string of the chosen
 * values, the resolved SKU id, the quantity and the stock of that SKU. Picking a tag rebuilds the
 * index string, finds the SKU whose indexes equal it and refreshes image, price, stock and
 * quantity. Button and dismiss events go to the registered listener.
 */
package com.draletro.core.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.draletro.common.utils.GlideUtils;
import com.draletro.common.utils.GsonUtil;
import com.draletro.common.utils.ToastUtils;
import com.draletro.wanleme.Constans;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.ProductSkuBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @Description: 商品规格选择
 */
public class ProSkuPopWindow extends PopupWindow {

    private Activity mContext;
    private LayoutInflater inflater;
    private int showType;//显示的 1、购买、加入购物车都有 2、加入购物车 3、立即购买   4、只有立即购买
    /**
     * Read only when an event fires, so a listener set through setonSwipeListener after the
     * constructor has already shown the popup still receives the callbacks.
     */
    private onPopWindBtnClickListener mOnSwipeListener;


    /**
     * The window created by super is not the one shown; init builds a separate PopupWindow and
     * displays it before the constructor returns, so Constans.product_Sku and
     * Constans.Product_OptSkuIndex must be filled before construction.
     */
    public ProSkuPopWindow(final Activity context, int showType) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
        this.showType = showType;

        init();

    }


    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_layout_pro_guige, null);

        // Focusable, full width and as tall as its content, anchored to the bottom of the screen
        // by the showAtLocation call below.
        final PopupWindow popWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setContentView(view);

        popWindow.setAnimationStyle(R.style.dialogSlideAnim);
        // The activity window is dimmed to alpha 0.4 as the popup appears; the dismiss listener
        // restores 1, so each way of closing the sheet undoes the dim.
        darkenBackgroud(0.4f);

        popWindow.setFocusable(true);
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onPopDismiss();
                }
                darkenBackgroud(1f);
            }
        });

        ImageView productImage = view.findViewById(R.id.iv_img);
        TextView priceText = view.findViewById(R.id.tv_price);

        TextView popCount = view.findViewById(R.id.tv_count);
        TextView popDesc = view.findViewById(com.aliyun.demo.R.id.tv_desc);


        LinearLayout skuLayout = view.findViewById(R.id.pop_guige);

        ImageView dismissButton = view.findViewById(R.id.btn_diss);

        ImageView minusButton = view.findViewById(R.id.shopcar_updata_1);
        TextView proCountText = view.findViewById(R.id.shopcar_updata_count);
        ImageView plusButton = view.findViewById(R.id.shopcar_updata_2);


        TextView confirmButton = view.findViewById(R.id.btn_11_queren);
        LinearLayout btnLayout = view.findViewById(R.id.btn_ll);

        TextView addCartButton = view.findViewById(R.id.pop_detail_addcar);
        TextView buyButton = view.findViewById(R.id.pop_detail_buy);


        // showType 1 shows both the cart and buy buttons, 4 hides the cart one, and every other
        // value (2, 3 or anything else) shows the single confirm button, whose action is chosen
        // later by showType.
        if (showType == 1) {
            confirmButton.setVisibility(View.GONE);
            btnLayout.setVisibility(View.VISIBLE);
        } else if (showType == 4) {
            confirmButton.setVisibility(View.GONE);
            btnLayout.setVisibility(View.VISIBLE);

            addCartButton.setVisibility(View.GONE);
        } else {
            confirmButton.setVisibility(View.VISIBLE);
            btnLayout.setVisibility(View.GONE);
        }


        // The count shown starts from the shared Product_Count, so a quantity chosen earlier on
        // the detail screen carries over.
        proCountText.setText(Constans.Product_Count + "");
        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrements only while the count is between 2 and the stock; for example count 3
                // with stock 5 gives 2, while count 1 stays 1 and no toast is shown.
                if (Constans.Product_Count <= Constans.Product_KucunCount) {
                    if (Constans.Product_Count > 1) {
                        Constans.Product_Count--;
                    }
                }

                proCountText.setText(Constans.Product_Count + "");

            }
        });

        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Increments only while the count is positive and below the stock, and not when
                // the SKU's limit string equals the current count. With stock 5 and limit "3",
                // count 2 becomes 3, the next tap shows the purchase-limit toast, and count 5
                // shows the out-of-stock toast.
                if (Constans.Product_Count < Constans.Product_KucunCount && Constans.Product_Count > 0) {
                    if (!Constans.product_Sku.getLimitNum().equals(Constans.Product_Count + "")) {
                        Constans.Product_Count++;
                    } else {
                        ToastUtils.show(mContext, "已达最大限购数量");
                    }
                } else {
                    ToastUtils.show(mContext, "库存不足");
                }

                proCountText.setText(Constans.Product_Count + "");

            }
        });


        List<ProductSkuBean.SkuDetailsBean> skuDetails = Constans.product_Sku.getSkuDetails();


        // Resolves the SKU matching the preselected index string and fills id, image, price, stock
        // and title; unlike the tag handler it leaves Product_Count unclamped. With no match the
        // views keep their layout defaults.
        if (Constans.product_Sku.getSkusList() != null && Constans.product_Sku.getSkusList().size() > 0) {

            for (int i = 0; i < Constans.product_Sku.getSkusList().size(); i++) {

                if (Constans.Product_OptSkuIndex.equals(Constans.product_Sku.getSkusList().get(i).getIndexes())) {

                    Constans.Product_SkuId = Constans.product_Sku.getSkusList().get(i).getSkuId();

                    List<Map<String, String>> maps = GsonUtil.gsonToListMaps(Constans.product_Sku.getSkusList().get(i).getImages());
                    // The images field is a JSON list of maps; the first entry's url is loaded,
                    // and an empty list passes an empty string so the default image is used.
                    GlideUtils.load(mContext, maps.isEmpty() ? "" : maps.get(0).get("url") + "", productImage, com.aliyun.demo.R.mipmap.img_default);

                    priceText.setText("￥" + Constans.product_Sku.getSkusList().get(i).getPrice());
                    popCount.setText("数量：" + Constans.product_Sku.getSkusList().get(i).getNum());
                    Constans.Product_KucunCount = Constans.product_Sku.getSkusList().get(i).getNum();
                    popDesc.setText("已选择：" + Constans.product_Sku.getSkusList().get(i).getSkuTitle());
                }
            }
        }


        //规格参数
        if (!skuDetails.isEmpty()) {
            skuLayout.setVisibility(View.VISIBLE);
            skuLayout.removeAllViews();

            for (int i = 0; i < skuDetails.size(); i++) {
                View view1 = View.inflate(mContext, R.layout.item_pro_params_guige, null);
                TextView paramsTitle = view1.findViewById(R.id.pro_param_key);
                TagFlowLayout tagFlowLayout = view1.findViewById(R.id.pro_param_recy);

                paramsTitle.setText(skuDetails.get(i).getTitle());


                // The group's ValueBean objects are kept beside the display names in the same
                // order, so a clicked tag position maps directly to the bean whose checked flag is
                // updated.
                final List<ProductSkuBean.SkuDetailsBean.ValueBean>[] optionsList_Orgin = new List[]{new ArrayList<>()};
                List<String> optionsList = new ArrayList<>();
                if (skuDetails.get(i).getValue() != null && skuDetails.get(i).getValue().size() > 0) {

                    List<ProductSkuBean.SkuDetailsBean.ValueBean> valueBeanList = skuDetails.get(i).getValue();
                    for (int j = 0; j < valueBeanList.size(); j++) {
                        optionsList.add(valueBeanList.get(j).getName());
                        optionsList_Orgin[0].add(valueBeanList.get(j));
                    }
                }


                final LayoutInflater mInflater = LayoutInflater.from(mContext);
                TagAdapter tagAdapter = new TagAdapter<String>(optionsList) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) mInflater.inflate(R.layout.item_product_params_guige, tagFlowLayout, false);
                        tv.setText(s);
                        return tv;
                    }
                };

                // The i-th segment of the index string picks this group's preselected tag; with
                // "1_0", group 0 preselects its second value and group 1 its first.
                tagAdapter.setSelectedList((Integer.parseInt(Constans.Product_OptSkuIndex.split("_")[i])));

                tagFlowLayout.setAdapter(tagAdapter);

                tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {

                        // Only this group's beans change: the clicked one becomes checked and its
                        // siblings unchecked, while other groups keep their flags.
                        for (int i1 = 0; i1 < optionsList_Orgin[0].size(); i1++) {
                            if (i1 == position) {
                                optionsList_Orgin[0].get(i1).setChecked(true);
                            } else {
                                optionsList_Orgin[0].get(i1).setChecked(false);
                            }
                        }

                        Constans.Product_OptSkuIndex = "";


                        // The index string is rebuilt from the checked flags of every group in
                        // order, appending each checked value's position plus an underscore; it
                        // matches a SKU only when each group contributes exactly one position, in
                        // the same format as getIndexes.
                        for (int i1 = 0; i1 < skuDetails.size(); i1++) {

                            if (skuDetails.get(i1).getValue() != null && skuDetails.get(i1).getValue().size() > 0) {

                                List<ProductSkuBean.SkuDetailsBean.ValueBean> valueBeanList = skuDetails.get(i1).getValue();
                                for (int j = 0; j < valueBeanList.size(); j++) {
                                    if (valueBeanList.get(j).isChecked()) {
                                        Constans.Product_OptSkuIndex = Constans.Product_OptSkuIndex + j + "_";
                                    }
                                }
                            }
                        }

                        // Strips the trailing separator, so "0_2_" becomes "0_2"; an empty string
                        // stays empty.
                        if (Constans.Product_OptSkuIndex.length() > 0) {
                            Constans.Product_OptSkuIndex = Constans.Product_OptSkuIndex.substring(0, Constans.Product_OptSkuIndex.length() - 1);
                        }


                        if (Constans.product_Sku.getSkusList() != null && Constans.product_Sku.getSkusList().size() > 0) {

                            for (int i2 = 0; i2 < Constans.product_Sku.getSkusList().size(); i2++) {

                                if (Constans.Product_OptSkuIndex.equals(Constans.product_Sku.getSkusList().get(i2).getIndexes())) {

                                    Constans.Product_SkuId = Constans.product_Sku.getSkusList().get(i2).getSkuId();

                                    List<Map<String, String>> maps = GsonUtil.gsonToListMaps(Constans.product_Sku.getSkusList().get(i2).getImages());
                                    GlideUtils.load(mContext, maps.isEmpty() ? "" : maps.get(0).get("url") + "", productImage, com.aliyun.demo.R.mipmap.img_default);

                                    priceText.setText("￥" + Constans.product_Sku.getSkusList().get(i2).getPrice());
                                    popCount.setText("数量：" + Constans.product_Sku.getSkusList().get(i2).getNum());
                                    Constans.Product_KucunCount = Constans.product_Sku.getSkusList().get(i2).getNum();
                                    // As on opening the detail screen, a SKU with stock starts at
                                    // 1 at least.
                                    if (Constans.Product_Count > Constans.Product_KucunCount) {
                                        // Clamped down to the new SKU's stock; count 4 with stock
                                        // 2 becomes 2.
                                        Constans.Product_Count = Constans.Product_KucunCount;
                                    } else if (Constans.Product_Count < 1 && Constans.Product_KucunCount > 0) {
                                        // Count 0 with stock 3 becomes 1; with stock 0 it stays 0.
                                        Constans.Product_Count = 1;
                                    }
                                    proCountText.setText(Constans.Product_Count + "");
                                    popDesc.setText("已选择：" + Constans.product_Sku.getSkusList().get(i2).getSkuTitle());
                                }
                            }
                        }

                        // Returning true reports the click as handled to TagFlowLayout.
                        return true;
                    }
                });

                skuLayout.addView(view1);
            }

        } else {
            skuLayout.setVisibility(View.GONE);
        }


        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing fires the dismiss listener set above, which sends onPopDismiss and
                // restores full window alpha.
                popWindow.dismiss();
            }
        });


        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();

                // Only showType 2 maps the confirm button to onAddShopCar; every other type
                // reaching here, including 3, calls onGoBuy.
                if (showType == 2) {
                    if (mOnSwipeListener != null) {
                        mOnSwipeListener.onAddShopCar();
                    }
                } else {
                    if (mOnSwipeListener != null) {
                        mOnSwipeListener.onGoBuy();
                    }
                }

            }
        });

        addCartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onAddShopCar();
                }
            }
        });

        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onGoBuy();
                }
            }
        });
    }


    //设置屏幕透明度
    private void darkenBackgroud(Float bgcolor) {
        // Changes the hosting activity's whole window: alpha is set to the given value (0.4 on
        // show, 1 on dismiss) with FLAG_DIM_BEHIND added, and the flag is never cleared here.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgcolor;
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mContext.getWindow().setAttributes(lp);
    }


    /**
     * onAddShopCar comes from the cart button or from confirm with showType 2, onGoBuy from the
     * buy button or from confirm with any other type, and onPopDismiss whenever the popup closes.
     */
    public interface onPopWindBtnClickListener {

        public void onAddShopCar();

        public void onGoBuy();

        public void onPopDismiss();

    }

    /**
     * Only one listener is held; a later call replaces the earlier one, and null silences all
     * three callbacks.
     */
    public void setonSwipeListener(onPopWindBtnClickListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }


}

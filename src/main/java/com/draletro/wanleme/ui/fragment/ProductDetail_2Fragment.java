/*
 * Shows a product's description as HTML inside a WebView. The constructor stores the product key,
 * marketing id and product type in the arguments bundle; initView reads them back and attaches a
 * ProductDetailPresenter. initData then asks the presenter for the product detail, and the answer
 * comes back through onProductDetailSuccess or onFail.
 */
package com.draletro.wanleme.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.Unbinder;

import com.draletro.common.utils.HtmlUtils;
import com.draletro.core.api.vo.ParamsMap;
import com.draletro.core.base.BaseFragment;
import com.draletro.wanleme.R;
import com.draletro.wanleme.bean.ProductDetailBean;
import com.draletro.wanleme.mvp.contract.ProductDetailContract;
import com.draletro.wanleme.mvp.presenter.ProductDetailPresenter;

/**
 * The lint check is suppressed because this fragment takes its values through a constructor, which
 * also puts them in the arguments bundle.
 */
@SuppressLint("ValidFragment")
public class ProductDetail_2Fragment extends BaseFragment<ProductDetailPresenter> implements ProductDetailContract.View{

    @BindView(R.id.pb_loading)
    ProgressBar mPbLoading;
    @BindView(R.id.wv_content)
    WebView mWvContent;
    Unbinder unbinder;
    private String dicValue, marketingId;
    private int productType;
    public ProductDetail_2Fragment() {
    }

    /**
     * Values go into the arguments bundle as well as the fields, because a fragment recreated by
     * the system comes back through the no-arg constructor with only its arguments restored.
     */
    public ProductDetail_2Fragment(String dicValue, String marketingId, int productType){
        this.dicValue = dicValue;
        this.marketingId = marketingId;
        this.productType = productType;
        setArguments(new Bundle());
        getArguments().putString("dicValue", dicValue);
        getArguments().putString("marketingId", marketingId);
        getArguments().putInt("productType", productType);
    }

    @Override
    protected void initView() {
        // Fields are reloaded from the arguments here, so they hold the right values both after
        // the three-argument constructor and after a restore; a fragment made only through the
        // no-arg constructor has no arguments, and this line throws.
        dicValue = getArguments().getString("dicValue");
        marketingId = getArguments().getString("marketingId");
        productType = getArguments().getInt("productType");
        mPresenter = new ProductDetailPresenter(getActivity());
        mPresenter.attachView(this);
    }

    @Override
    protected void initData() {
        ParamsMap paramsMap = new ParamsMap();
        paramsMap.setHandlerName("productGetHandler");
        paramsMap.add("productId", dicValue);
        // A productType of 0 sends only productId; any other value, for example 2, also sends
        // productType 2 and marketingId.
        if (productType!=0){
            paramsMap.put("productType", productType);
            paramsMap.put("marketingId", marketingId);
        }
        mPresenter.getProductDetail(paramsMap);

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_detail_2;
    }



    @Override
    public void onFail(String message) {
        showToast(message);
    }



    @Override
    public void onProductDetailSuccess(ProductDetailBean bean) {
        mWvContent.getSettings().setJavaScriptEnabled(true);
        // Every "%@" in the asset template is replaced by the product description, and JavaScript
        // is enabled first so scripts in the assembled page run.
        String content = HtmlUtils.getFromAssets(getActivity()).replace("%@", bean.getProductDesc());
        // With a null base URL, relative links in the description have no page address to resolve
        // against.
        mWvContent.loadDataWithBaseURL(null, content,"text/html", "utf-8", null);

    }


}

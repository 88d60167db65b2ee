/*
 * Wires the product-detail fragment's views to its fields and routes clicks from six of them to
 * the fragment. The constructor looks up each view by id inside source, checks its type and stores
 * it directly on target, so target must expose these fields and the layout must contain every id.
 * A missing id or a wrong type makes the lookup throw, and the quoted field text names the failing
 * field in that error. unbind must run once, after the view hierarchy is no longer needed: it
 * empties every field on target and detaches the listeners, so neither side keeps the other's
 * views reachable.
 */
package com.draletro.wanleme.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.draletro.core.view.ObservableScrollView;
import com.draletro.core.view.ProImageCycleView;
import com.draletro.core.view.RatingBar;
import com.draletro.wanleme.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ProductDetail_1Fragment_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and cleared by unbind; a null value is how unbind recognises a second
     * call.
     */
    private ProductDetail_1Fragment target;
    /**
     * Each ...ClickView field keeps the exact view that received a listener, so unbind can detach
     * it even after the matching field on target has been nulled.
     */
    private View llCollectClickView;
    private View llYouhui1ClickView;
    private View tvSkuClickView;
    private View tvAddrssClickView;
    private View tvPingBtnClickView;
    private View tvShopBtnClickView;

    @UiThread
    public ProductDetail_1Fragment_ViewBinding(final ProductDetail_1Fragment target, View source) {
        this.target = target;

        // Reused for every clickable view: it holds the raw lookup result, so the same instance is
        // both cast into target's field and given the listener.
        View view;
        // Required lookups throw instead of leaving the field null, so code on target can use
        // these fields without null checks while the binding is live.
        target.proDetailList = Utils.findRequiredViewAsType(source, R.id.pro_detail_list, "field 'proDetailList'", RecyclerView.class);
        target.proDetailScrollview = Utils.findRequiredViewAsType(source, R.id.pro_detail_scrollview, "field 'proDetailScrollview'", ObservableScrollView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.flContent = Utils.findRequiredViewAsType(source, R.id.pro_detail_fl, "field 'flContent'", FrameLayout.class);
        target.proBanner = Utils.findRequiredViewAsType(source, R.id.pro_banner, "field 'proBanner'", ProImageCycleView.class);
        target.pro_detail_type_1 = Utils.findRequiredViewAsType(source, R.id.pro_detail_type_1, "field 'pro_detail_type_1'", LinearLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvOldprice = Utils.findRequiredViewAsType(source, R.id.tv_oldprice, "field 'tvOldprice'", TextView.class);
        target.pro_detail_type_2 = Utils.findRequiredViewAsType(source, R.id.pro_detail_type_2, "field 'pro_detail_type_2'", LinearLayout.class);
        target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
        target.tvOldprice2 = Utils.findRequiredViewAsType(source, R.id.tv_oldprice2, "field 'tvOldprice2'", TextView.class);
        target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdown_view, "field 'countdownView'", CountdownView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        // The description names both the field and onViewClicked because this single lookup serves
        // the field binding and the click binding.
        view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
        // castView checks the found view against LinearLayout and throws with the given
        // description on a mismatch, so a layout change surfaces here at bind time.
        target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
        llCollectClickView = view;
        // The debouncing listener drops a click that arrives before the main thread has finished
        // with the previous one, so a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor forwards to the same target.onViewClicked
                // with the clicked view, so the passed view is the only thing that tells the six
                // sources apart.
                target.onViewClicked(p0);
            }
        });
        // Same find, cast, remember and listen sequence as for ll_collect; ll_youhui_2 below is
        // only bound as a field and gets no listener.
        view = Utils.findRequiredView(source, R.id.ll_youhui_1, "field 'll_youhui_1' and method 'onViewClicked'");
        target.ll_youhui_1 = Utils.castView(view, R.id.ll_youhui_1, "field 'll_youhui_1'", LinearLayout.class);
        llYouhui1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_youhui_2 = Utils.findRequiredViewAsType(source, R.id.ll_youhui_2, "field 'll_youhui_2'", LinearLayout.class);
        target.tvYouhuiDesc = Utils.findRequiredViewAsType(source, R.id.tv_youhui_desc, "field 'tvYouhuiDesc'", TextView.class);
        target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
        target.tvSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_sale_count, "field 'tvSaleCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sku, "field 'tvSku' and method 'onViewClicked'");
        target.tvSku = Utils.castView(view, R.id.tv_sku, "field 'tvSku'", TextView.class);
        tvSkuClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addrss, "field 'tvAddrss' and method 'onViewClicked'");
        target.tvAddrss = Utils.castView(view, R.id.tv_addrss, "field 'tvAddrss'", TextView.class);
        tvAddrssClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field name viewFlow differs from its id tf_hot; the id decides which view is found,
        // the field name decides where it is stored.
        target.viewFlow = Utils.findRequiredViewAsType(source, R.id.tf_hot, "field 'viewFlow'", TagFlowLayout.class);
        target.tvPing = Utils.findRequiredViewAsType(source, R.id.tv_ping, "field 'tvPing'", TextView.class);
        target.recyPing = Utils.findRequiredViewAsType(source, R.id.recy_ping, "field 'recyPing'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_ping_btn, "field 'tvPingBtn' and method 'onViewClicked'");
        target.tvPingBtn = Utils.castView(view, R.id.tv_ping_btn, "field 'tvPingBtn'", TextView.class);
        tvPingBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivShopImg = Utils.findRequiredViewAsType(source, R.id.iv_shop_img, "field 'ivShopImg'", ImageView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.rbShopStar = Utils.findRequiredViewAsType(source, R.id.rb_shop_star, "field 'rbShopStar'", RatingBar.class);
        target.tvShopCollect = Utils.findRequiredViewAsType(source, R.id.tv_shop_collect, "field 'tvShopCollect'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_shop_btn, "field 'tvShopBtn' and method 'onViewClicked'");
        // tvShopBtn is cast to LinearLayout despite its prefix, so the element behind tv_shop_btn
        // in the layout must be a LinearLayout or binding throws.
        target.tvShopBtn = Utils.castView(view, R.id.tv_shop_btn, "field 'tvShopBtn'", LinearLayout.class);
        tvShopBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Tears the binding down in two phases: first every view field on the fragment is set to null,
     * then each remembered click view loses its listener and is dropped from this object.
     */
    @Override
    @CallSuper
    public void unbind() {
        ProductDetail_1Fragment target = this.target;
        // A second call throws IllegalStateException because the first call already cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any field is touched, so the binding counts as used from this point on.
        this.target = null;

        target.proDetailList = null;
        target.proDetailScrollview = null;
        target.smartRefreshLayout = null;
        target.flContent = null;
        target.proBanner = null;
        target.pro_detail_type_1 = null;
        target.tvPrice = null;
        target.tvOldprice = null;
        target.pro_detail_type_2 = null;
        target.tvPrice2 = null;
        target.tvOldprice2 = null;
        target.countdownView = null;
        target.tvTitle = null;
        target.ivCollect = null;
        target.llCollect = null;
        target.ll_youhui_1 = null;
        target.ll_youhui_2 = null;
        target.tvYouhuiDesc = null;
        target.tvYunfei = null;
        target.tvSaleCount = null;
        target.tvSku = null;
        target.tvAddrss = null;
        target.viewFlow = null;
        target.tvPing = null;
        target.recyPing = null;
        target.tvPingBtn = null;
        target.ivShopImg = null;
        target.tvShopName = null;
        target.rbShopStar = null;
        target.tvShopCollect = null;
        target.tvShopBtn = null;

        // Removing the listener matters because each anonymous listener captured target; a view
        // that stays alive would otherwise keep the fragment reachable.
        llCollectClickView.setOnClickListener(null);
        llCollectClickView = null;
        llYouhui1ClickView.setOnClickListener(null);
        llYouhui1ClickView = null;
        tvSkuClickView.setOnClickListener(null);
        tvSkuClickView = null;
        tvAddrssClickView.setOnClickListener(null);
        tvAddrssClickView = null;
        tvPingBtnClickView.setOnClickListener(null);
        tvPingBtnClickView = null;
        tvShopBtnClickView.setOnClickListener(null);
        tvShopBtnClickView = null;
    }
}

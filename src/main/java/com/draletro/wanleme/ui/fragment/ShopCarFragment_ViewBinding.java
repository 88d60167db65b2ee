/*
 * Connects a ShopCarFragment to its inflated layout. The constructor looks up each view by id,
 * casts it to its type and stores it in the fragment's fields. It also gives five of those views
 * debounced click listeners that all forward to the fragment's single onViewClicked handler. Those
 * five views are kept in this object's own fields so unbind can detach their listeners later.
 * unbind is valid once after construction: it nulls the fragment's fields and the listeners, and a
 * second call throws.
 */
package com.draletro.wanleme.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.core.view.ObservableScrollView;
import com.draletro.wanleme.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopCarFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is how unbind detects that the
   * bindings were already released.
   */
  private ShopCarFragment target;

  /**
   * Held only so unbind can remove the click listener; the fragment's tvEdit field is cleared
   * separately.
   */
  private View tvEditClickView;

  private View shopcarGoshopClickView;

  private View shopcarCbLlClickView;

  private View shopcarBuyClickView;

  private View shopcarDeleteClickView;

  @UiThread
  public ShopCarFragment_ViewBinding(final ShopCarFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the description string names
    // both the field and the click method, so the error message tells which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditClickView = view;
    // The debouncing listener filters rapid repeated clicks, so a quick double tap does not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call this same method with the clicked view, so the fragment has to
        // tell the buttons apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; views bound this way get no
    // listener, so this object keeps no reference to them.
    target.shopcarList = Utils.findRequiredViewAsType(source, R.id.shopcar_list, "field 'shopcarList'", RecyclerView.class);
    target.shopcarEmpty = Utils.findRequiredViewAsType(source, R.id.shopcar_empty, "field 'shopcarEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shopcar_goshop, "field 'shopcarGoshop' and method 'onViewClicked'");
    target.shopcarGoshop = Utils.castView(view, R.id.shopcar_goshop, "field 'shopcarGoshop'", TextView.class);
    shopcarGoshopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopcarProList = Utils.findRequiredViewAsType(source, R.id.shopcar_pro_list, "field 'shopcarProList'", RecyclerView.class);
    target.proDetailScrollview = Utils.findRequiredViewAsType(source, R.id.pro_detail_scrollview, "field 'proDetailScrollview'", ObservableScrollView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.shopConfirmLl = Utils.findRequiredViewAsType(source, R.id.shop_confirm_ll, "field 'shopConfirmLl'", LinearLayout.class);
    // The listener goes on the LinearLayout container; shopcarCbIv and shopcarCbTv below are bound
    // only as fields and get no handler of their own.
    view = Utils.findRequiredView(source, R.id.shopcar_cb_ll, "field 'shopcarCbLl' and method 'onViewClicked'");
    target.shopcarCbLl = Utils.castView(view, R.id.shopcar_cb_ll, "field 'shopcarCbLl'", LinearLayout.class);
    shopcarCbLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopcarCbIv = Utils.findRequiredViewAsType(source, R.id.shopcar_cb_iv, "field 'shopcarCbIv'", ImageView.class);
    target.shopcarCbTv = Utils.findRequiredViewAsType(source, R.id.shopcar_cb_text, "field 'shopcarCbTv'", TextView.class);
    target.shopcarMoneyCount = Utils.findRequiredViewAsType(source, R.id.shopcar_money_count, "field 'shopcarMoneyCount'", TextView.class);
    target.shopcarMoney = Utils.findRequiredViewAsType(source, R.id.shopcar_money, "field 'shopcarMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shopcar_buy, "field 'shopcarBuy' and method 'onViewClicked'");
    target.shopcarBuy = Utils.castView(view, R.id.shopcar_buy, "field 'shopcarBuy'", TextView.class);
    shopcarBuyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopcar_delete, "field 'shopcarDelete' and method 'onViewClicked'");
    target.shopcarDelete = Utils.castView(view, R.id.shopcar_delete, "field 'shopcarDelete'", TextView.class);
    shopcarDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the bindings; after this the fragment's view fields are null and the five views no
   * longer call back into it.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopCarFragment target = this.target;
    // The guard makes a second unbind fail at once instead of failing later on the already-nulled
    // click-view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the view hierarchy be released while the fragment
    // object itself stays alive.
    target.tvEdit = null;
    target.shopcarList = null;
    target.shopcarEmpty = null;
    target.shopcarGoshop = null;
    target.shopcarProList = null;
    target.proDetailScrollview = null;
    target.smartRefreshLayout = null;
    target.shopConfirmLl = null;
    target.shopcarCbLl = null;
    target.shopcarCbIv = null;
    target.shopcarCbTv = null;
    target.shopcarMoneyCount = null;
    target.shopcarMoney = null;
    target.shopcarBuy = null;
    target.shopcarDelete = null;

    // Each anonymous listener captures target, so the listeners are removed as well; otherwise the
    // views would keep the fragment reachable.
    tvEditClickView.setOnClickListener(null);
    tvEditClickView = null;
    shopcarGoshopClickView.setOnClickListener(null);
    shopcarGoshopClickView = null;
    shopcarCbLlClickView.setOnClickListener(null);
    shopcarCbLlClickView = null;
    shopcarBuyClickView.setOnClickListener(null);
    shopcarBuyClickView = null;
    shopcarDeleteClickView.setOnClickListener(null);
    shopcarDeleteClickView = null;
  }
}

/*
 * Binds the order submission screen's views to fields of an OrderSubmitActivity using Butter
 * Knife, and clears them again later. The constructor looks up 18 views by id, casting each to its
 * declared type. It also attaches a debouncing click listener to six of them, and each listener
 * forwards to the activity's onViewClicked. The clickable views are also kept in this binding's
 * own fields. unbind reverses the work: it nulls the activity's fields, detaches the six listeners
 * and drops the references. It may run only once per binding.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.core.view.ObservableScrollView;
import com.draletro.wanleme.R;

public class OrderSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses a null value to tell that the
   * bindings were already cleared.
   */
  private OrderSubmitActivity target;

  /**
   * This and the next five fields each keep one view that got a click listener, so unbind can
   * detach it without looking the view up again.
   */
  private View view2131296905;

  private View view2131297130;

  private View view2131297111;

  private View view2131297127;

  private View view2131297125;

  private View view2131297123;

  @UiThread
  public OrderSubmitActivity_ViewBinding(OrderSubmitActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole window. The
    // activity's layout must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSubmitActivity_ViewBinding(final OrderSubmitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view has this id; the description string only serves to name
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageButton, so a layout change of widget type
    // fails here rather than at first use.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    view2131296905 = view;
    // The debouncing listener drops a click that arrives before the previous click has been
    // handled. All six listeners call the same onViewClicked, so the activity must tell the views
    // apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the required lookup and the checked cast in one call, for views
    // that need no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_submit_new_address, "field 'orderSubmitNewAddress' and method 'onViewClicked'");
    target.orderSubmitNewAddress = Utils.castView(view, R.id.order_submit_new_address, "field 'orderSubmitNewAddress'", LinearLayout.class);
    view2131297130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.orderDetailAddress = Utils.findRequiredViewAsType(source, R.id.order_detail_address, "field 'orderDetailAddress'", TextView.class);
    target.orderDetailPhone = Utils.findRequiredViewAsType(source, R.id.order_detail_phone, "field 'orderDetailPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_detail_updata, "field 'orderDetailUpdata' and method 'onViewClicked'");
    target.orderDetailUpdata = Utils.castView(view, R.id.order_detail_updata, "field 'orderDetailUpdata'", LinearLayout.class);
    view2131297111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.orderSubmitAddress = Utils.findRequiredViewAsType(source, R.id.order_submit_address, "field 'orderSubmitAddress'", LinearLayout.class);
    target.orderSubmitRecy = Utils.findRequiredViewAsType(source, R.id.order_submit_recy, "field 'orderSubmitRecy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.order_submit_fapiao, "field 'orderSubmitFapiao' and method 'onViewClicked'");
    target.orderSubmitFapiao = Utils.castView(view, R.id.order_submit_fapiao, "field 'orderSubmitFapiao'", TextView.class);
    view2131297127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_submit_coupon, "field 'orderSubmitCoupon' and method 'onViewClicked'");
    target.orderSubmitCoupon = Utils.castView(view, R.id.order_submit_coupon, "field 'orderSubmitCoupon'", TextView.class);
    view2131297125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.orderSubmitProduct = Utils.findRequiredViewAsType(source, R.id.order_submit_product, "field 'orderSubmitProduct'", TextView.class);
    target.orderSubmitYunfei = Utils.findRequiredViewAsType(source, R.id.order_submit_yunfei, "field 'orderSubmitYunfei'", TextView.class);
    target.orderSubmitYouhui = Utils.findRequiredViewAsType(source, R.id.order_submit_youhui, "field 'orderSubmitYouhui'", TextView.class);
    target.orderSubmitMoney = Utils.findRequiredViewAsType(source, R.id.order_submit_money, "field 'orderSubmitMoney'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
    target.shopcarMoneyCount = Utils.findRequiredViewAsType(source, R.id.shopcar_money_count, "field 'shopcarMoneyCount'", TextView.class);
    target.shopcarMoney = Utils.findRequiredViewAsType(source, R.id.shopcar_money, "field 'shopcarMoney'", LinearLayout.class);
    // The submit button is bound last among the clickable views, but the order matters only in
    // that every lookup must succeed before the constructor returns.
    view = Utils.findRequiredView(source, R.id.order_submit_btn, "field 'orderSubmitBtn' and method 'onViewClicked'");
    target.orderSubmitBtn = Utils.castView(view, R.id.order_submit_btn, "field 'orderSubmitBtn'", TextView.class);
    view2131297123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSubmitActivity target = this.target;
    // A second unbind, or unbind after a failed construction left target unset, throws rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so the null check above catches any
    // repeated call.
    this.target = null;

    // Nulling the activity's view fields stops the activity from holding the view tree after
    // unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.orderSubmitNewAddress = null;
    target.orderDetailAddress = null;
    target.orderDetailPhone = null;
    target.orderDetailUpdata = null;
    target.orderSubmitAddress = null;
    target.orderSubmitRecy = null;
    target.orderSubmitFapiao = null;
    target.orderSubmitCoupon = null;
    target.orderSubmitProduct = null;
    target.orderSubmitYunfei = null;
    target.orderSubmitYouhui = null;
    target.orderSubmitMoney = null;
    target.scrollview = null;
    target.shopcarMoneyCount = null;
    target.shopcarMoney = null;
    target.orderSubmitBtn = null;

    // The listeners capture the activity through the final constructor parameter; detaching them
    // removes the views' reference back to the activity.
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131297130.setOnClickListener(null);
    view2131297130 = null;
    view2131297111.setOnClickListener(null);
    view2131297111 = null;
    view2131297127.setOnClickListener(null);
    view2131297127 = null;
    view2131297125.setOnClickListener(null);
    view2131297125 = null;
    view2131297123.setOnClickListener(null);
    view2131297123 = null;
  }
}

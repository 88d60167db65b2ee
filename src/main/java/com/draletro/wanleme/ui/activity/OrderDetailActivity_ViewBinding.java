/*
 * Binds the order-detail screen's views to fields of an OrderDetailActivity and sends taps on its
 * clickable views to that activity's onViewClicked. The constructor looks up each required id
 * under a source view, casts it to the field's type and stores it on the target. Six of those
 * views also get a debouncing click listener, and their references are kept here so unbind can
 * detach the listeners later. unbind may run only once, and afterwards the target's bound fields
 * are null again.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.core.view.ObservableScrollView;
import com.draletro.wanleme.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that is how a second unbind call
   * is detected.
   */
  private OrderDetailActivity target;

  /**
   * Views given click listeners, held only so unbind can remove each listener; every listener
   * captures target, so leaving them attached would keep the activity reachable from its views.
   */
  private View backClickView;

  private View rightClickView;

  private View copyClickView;

  private View buyClickView;

  private View pingjiaClickView;

  private View receiverClickView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Searches the whole window's decor view, so it works only once the activity's content view
    // has been set; a required id missing from it makes binding fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the quoted field and method when the id is
    // not under source, so a layout without iv_back cannot be bound at all; castView then checks
    // the found view against ImageButton.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    backClickView = view;
    // DebouncingOnClickListener drops a rapid repeat tap and forwards the tapped view itself, so
    // onViewClicked can tell the six click sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are fetched and cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.orderDetailAddress = Utils.findRequiredViewAsType(source, R.id.order_detail_address, "field 'orderDetailAddress'", TextView.class);
    target.orderDetailPhone = Utils.findRequiredViewAsType(source, R.id.order_detail_phone, "field 'orderDetailPhone'", TextView.class);
    target.orderDetailRecy = Utils.findRequiredViewAsType(source, R.id.order_detail_recy, "field 'orderDetailRecy'", RecyclerView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    // The field is orderNoCopy but the layout id is copy_btn; both names appear in the error text,
    // so either can be searched for.
    view = Utils.findRequiredView(source, R.id.copy_btn, "field 'orderNoCopy' and method 'onViewClicked'");
    target.orderNoCopy = Utils.castView(view, R.id.copy_btn, "field 'orderNoCopy'", TextView.class);
    copyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderCreatTime = Utils.findRequiredViewAsType(source, R.id.order_creat_time, "field 'orderCreatTime'", TextView.class);
    target.orderPayTime = Utils.findRequiredViewAsType(source, R.id.order_pay_time, "field 'orderPayTime'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'orderStatus'", TextView.class);
    target.orderPayWay = Utils.findRequiredViewAsType(source, R.id.order_pay_way, "field 'orderPayWay'", TextView.class);
    target.orderYunWay = Utils.findRequiredViewAsType(source, R.id.order_yun_way, "field 'orderYunWay'", TextView.class);
    target.orderYunNo = Utils.findRequiredViewAsType(source, R.id.order_yun_no, "field 'orderYunNo'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.orderPayCount = Utils.findRequiredViewAsType(source, R.id.order_pay_count, "field 'orderPayCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_detail_buy, "field 'orderDetailBuy' and method 'onViewClicked'");
    target.orderDetailBuy = Utils.castView(view, R.id.order_detail_buy, "field 'orderDetailBuy'", TextView.class);
    buyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOrderPay = Utils.findRequiredViewAsType(source, R.id.ll_order_pay, "field 'llOrderPay'", LinearLayout.class);
    target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'llPayTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_order_pingjia, "field 'tvorderPingjia' and method 'onViewClicked'");
    target.tvorderPingjia = Utils.castView(view, R.id.tv_order_pingjia, "field 'tvorderPingjia'", TextView.class);
    pingjiaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All six clickable ids share the one onViewClicked, so that method must tell them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.tv_order_receiver, "field 'tvOrderReceiver' and method 'onViewClicked'");
    target.tvOrderReceiver = Utils.castView(view, R.id.tv_order_receiver, "field 'tvOrderReceiver'", TextView.class);
    receiverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPayWay = Utils.findRequiredViewAsType(source, R.id.ll_pay_way, "field 'llPayWay'", LinearLayout.class);
    target.llYunWay = Utils.findRequiredViewAsType(source, R.id.ll_yun_way, "field 'llYunWay'", LinearLayout.class);
    target.llYunNo = Utils.findRequiredViewAsType(source, R.id.ll_yun_no, "field 'llYunNo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and this.target is cleared before anything else, so a second
    // unbind throws instead of nulling the fields twice.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset, so code touching them after unbind sees
    // null rather than a view of a destroyed window.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.flContent = null;
    target.orderDetailAddress = null;
    target.orderDetailPhone = null;
    target.orderDetailRecy = null;
    target.scrollview = null;
    target.orderNo = null;
    target.orderNoCopy = null;
    target.orderCreatTime = null;
    target.orderPayTime = null;
    target.orderStatus = null;
    target.orderPayWay = null;
    target.orderYunWay = null;
    target.orderYunNo = null;
    target.tvLeft = null;
    target.ivRight = null;
    target.ivRight2 = null;
    target.rlTitle = null;
    target.orderPayCount = null;
    target.orderDetailBuy = null;
    target.llOrderPay = null;
    target.llPayTime = null;
    target.tvorderPingjia = null;
    target.tvOrderReceiver = null;
    target.llPayWay = null;
    target.llYunWay = null;
    target.llYunNo = null;

    // Each listener is removed before its reference is dropped; these views were kept only for
    // this step.
    backClickView.setOnClickListener(null);
    backClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    copyClickView.setOnClickListener(null);
    copyClickView = null;
    buyClickView.setOnClickListener(null);
    buyClickView = null;
    pingjiaClickView.setOnClickListener(null);
    pingjiaClickView = null;
    receiverClickView.setOnClickListener(null);
    receiverClickView = null;
  }
}

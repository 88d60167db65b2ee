/*
 * Connects OrderSubmit_1Activity's annotated fields to views found under a root view, by default
 * the window's decor view, and routes clicks on the back and pay buttons to onViewClicked through
 * debouncing listeners. unbind clears those fields and listeners, and a second call fails.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.wanleme.R;

public class OrderSubmit_1Activity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a repeated unbind is detected.
   */
  private OrderSubmit_1Activity target;

  /**
   * Held so that unbind can detach the back button's click listener.
   */
  private View view2131296905;

  private View view2131297153;

  @UiThread
  public OrderSubmit_1Activity_ViewBinding(OrderSubmit_1Activity target) {
    // Uses the activity's decor view as the root, so every bound id must exist in its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSubmit_1Activity_ViewBinding(final OrderSubmit_1Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the message names the field and method
    // involved.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    view2131296905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.payMoney1 = Utils.findRequiredViewAsType(source, R.id.pay_money_1, "field 'payMoney1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onViewClicked'");
    target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", TextView.class);
    view2131297153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSubmit_1Activity target = this.target;
    // unbind is allowed once; later calls throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.payMoney = null;
    target.recy = null;
    target.payMoney1 = null;
    target.payBtn = null;

    // Detaching the listeners stops later clicks from reaching onViewClicked on an unbound
    // activity.
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131297153.setOnClickListener(null);
    view2131297153 = null;
  }
}

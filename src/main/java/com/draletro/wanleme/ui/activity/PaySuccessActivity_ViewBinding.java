/*
 * Binds PaySuccessActivity's views by id and routes clicks on back, order and home to its single
 * onViewClicked, which tells them apart by view id. unbind clears the fields and listeners and
 * throws if called a second time.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.wanleme.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private PaySuccessActivity target;

  /**
   * These three views are remembered only so unbind can detach their listeners.
   */
  private View ivBackClickView;

  private View tvPayOrderClickView;

  private View tvPayHomeClickView;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // Uses the decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming ivBack and onViewClicked if the layout has no iv_back.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackClickView = view;
    // Debounced, so two taps within one frame trigger onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvPayState has no click handler, so it is only looked up and cast.
    target.tvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'tvPayState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_order, "field 'tvPayOrder' and method 'onViewClicked'");
    target.tvPayOrder = Utils.castView(view, R.id.tv_pay_order, "field 'tvPayOrder'", TextView.class);
    tvPayOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_home, "field 'tvPayHome' and method 'onViewClicked'");
    target.tvPayHome = Utils.castView(view, R.id.tv_pay_home, "field 'tvPayHome'", TextView.class);
    tvPayHomeClickView = view;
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
    PaySuccessActivity target = this.target;
    // Throws on the second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvPayState = null;
    target.tvPayOrder = null;
    target.tvPayHome = null;

    // Detaching the listeners stops the views from keeping the activity reachable through them.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvPayOrderClickView.setOnClickListener(null);
    tvPayOrderClickView = null;
    tvPayHomeClickView.setOnClickListener(null);
    tvPayHomeClickView = null;
  }
}

/*
 * Binds the detail screen's eight view fields under a root view and routes taps on the back view
 * to onViewClicked. Each lookup fails at once if the layout lacks the id or holds another view
 * type, so a layout change surfaces at bind time. unbind may run once; it nulls the fields and
 * detaches the back listener.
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

public class OrderProReciverDetailActivity_ViewBinding implements Unbinder {
  private OrderProReciverDetailActivity target;

  private View ivBackClickView;

  @UiThread
  public OrderProReciverDetailActivity_ViewBinding(OrderProReciverDetailActivity target) {
    // The window's decor view serves as the root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderProReciverDetailActivity_ViewBinding(final OrderProReciverDetailActivity target, View source) {
    this.target = target;

    View view;
    // The same iv_back view is stored in the activity's field and kept here for removing the
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The remaining fields have no click handlers, so each is found and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvServiceState = Utils.findRequiredViewAsType(source, R.id.tv_service_state, "field 'tvServiceState'", TextView.class);
    target.tvProTitle = Utils.findRequiredViewAsType(source, R.id.tv_pro_title, "field 'tvProTitle'", TextView.class);
    target.tvServiceCause = Utils.findRequiredViewAsType(source, R.id.tv_service_cause, "field 'tvServiceCause'", TextView.class);
    target.tvServiceDesc = Utils.findRequiredViewAsType(source, R.id.tv_service_desc, "field 'tvServiceDesc'", TextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderProReciverDetailActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvOrderNo = null;
    target.tvServiceState = null;
    target.tvProTitle = null;
    target.tvServiceCause = null;
    target.tvServiceDesc = null;
    target.recy = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}

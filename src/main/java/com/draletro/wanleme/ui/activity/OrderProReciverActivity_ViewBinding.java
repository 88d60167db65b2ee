/*
 * Binds OrderProReciverActivity's seven view fields from its layout and sends taps on the back
 * button, both text buttons and the add-picture image to the activity's onViewClicked. The four
 * clickable views are kept so that unbind can detach their debouncing listeners. unbind may run
 * only once, and it then resets each bound field to null.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.wanleme.R;

public class OrderProReciverActivity_ViewBinding implements Unbinder {
  private OrderProReciverActivity target;

  private View backClickView;

  private View btn1ClickView;

  /**
   * The add-picture image, kept like the other three clickable views only so unbind can clear its
   * listener.
   */
  private View labClickView;

  private View btn2ClickView;

  @UiThread
  public OrderProReciverActivity_ViewBinding(OrderProReciverActivity target) {
    // Uses the window's decor view, so the content view must be set first; a missing required id
    // makes binding fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderProReciverActivity_ViewBinding(final OrderProReciverActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found, cast to its field type, stored and given a debouncing listener
    // that passes the tapped view on, so onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are not clickable are found and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_pro_reciver_btn_1, "field 'orderProReciverBtn1' and method 'onViewClicked'");
    target.orderProReciverBtn1 = Utils.castView(view, R.id.order_pro_reciver_btn_1, "field 'orderProReciverBtn1'", TextView.class);
    btn1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderProReciverContent = Utils.findRequiredViewAsType(source, R.id.order_pro_reciver_content, "field 'orderProReciverContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_feedback_lab, "field 'ivFeedbackLab' and method 'onViewClicked'");
    target.ivFeedbackLab = Utils.castView(view, R.id.iv_feedback_lab, "field 'ivFeedbackLab'", ImageView.class);
    labClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvFeedbackPic = Utils.findRequiredViewAsType(source, R.id.rv_feedback_pic, "field 'rvFeedbackPic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.order_pro_reciver_btn_2, "field 'orderProReciverBtn2' and method 'onViewClicked'");
    target.orderProReciverBtn2 = Utils.castView(view, R.id.order_pro_reciver_btn_2, "field 'orderProReciverBtn2'", TextView.class);
    btn2ClickView = view;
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
    OrderProReciverActivity target = this.target;
    // this.target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.orderProReciverBtn1 = null;
    target.orderProReciverContent = null;
    target.ivFeedbackLab = null;
    target.rvFeedbackPic = null;
    target.orderProReciverBtn2 = null;

    // Removing the listeners drops the views' hold on the activity, which each listener captures.
    backClickView.setOnClickListener(null);
    backClickView = null;
    btn1ClickView.setOnClickListener(null);
    btn1ClickView = null;
    labClickView.setOnClickListener(null);
    labClickView = null;
    btn2ClickView.setOnClickListener(null);
    btn2ClickView = null;
  }
}

/*
 * Connects PayPwdSetActivity's fields to views found under a root view, and sends clicks on the
 * back button, the get-code text and the next text to the activity's onViewClicked. The
 * constructor looks up every view at once. unbind later drops the field references and the click
 * listeners, and it may run only once per binding.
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

import com.draletro.core.view.EditTextClearView;
import com.draletro.wanleme.R;

public class PayPwdSetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, so a second unbind fails.
   */
  private PayPwdSetActivity target;

  /**
   * Kept only so unbind can remove the listener it attached.
   */
  private View ivBackClickView;

  private View tvPayGetcodeClickView;

  private View tvPayNextClickView;

  @UiThread
  public PayPwdSetActivity_ViewBinding(PayPwdSetActivity target) {
    // Searches the whole window from the decor view, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPwdSetActivity_ViewBinding(final PayPwdSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the tree. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackClickView = view;
    // The debouncing listener ignores a second click that lands before the first one's frame has
    // passed, so onViewClicked is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPayPhone = Utils.findRequiredViewAsType(source, R.id.tv_pay_phone, "field 'tvPayPhone'", TextView.class);
    target.ecvPayCode = Utils.findRequiredViewAsType(source, R.id.ecv_pay_code, "field 'ecvPayCode'", EditTextClearView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_getcode, "field 'tvPayGetcode' and method 'onViewClicked'");
    target.tvPayGetcode = Utils.castView(view, R.id.tv_pay_getcode, "field 'tvPayGetcode'", TextView.class);
    tvPayGetcodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_next, "field 'tvPayNext' and method 'onViewClicked'");
    target.tvPayNext = Utils.castView(view, R.id.tv_pay_next, "field 'tvPayNext'", TextView.class);
    tvPayNextClickView = view;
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
    PayPwdSetActivity target = this.target;
    // Guard against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvPayPhone = null;
    target.ecvPayCode = null;
    target.tvPayGetcode = null;
    target.tvPayNext = null;

    // Removing the listeners breaks the views' hold on the anonymous listeners, which reference
    // target.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvPayGetcodeClickView.setOnClickListener(null);
    tvPayGetcodeClickView = null;
    tvPayNextClickView.setOnClickListener(null);
    tvPayNextClickView = null;
  }
}

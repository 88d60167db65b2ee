/*
 * Connects BindPhoneActivity's annotated fields and click handler to its layout. The constructor
 * looks up each required view in source, casts it and assigns it to the activity's field. For the
 * back, code and confirm views it installs a DebouncingOnClickListener that forwards to
 * onViewClicked, and it keeps those three views. unbind clears the activity fields, detaches the
 * listeners from the kept views and drops its target, so a second unbind throws.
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

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second call is detected.
   */
  private BindPhoneActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View ivBackView;

  private View tvYzmBtnView;

  private View tvBindConfirmView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // By default views are searched in the window's decor view, so the layout must already be set;
    // ButterKnife's findRequiredView throws when an id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and is used in the error message if the
    // view is absent.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before delegating, so one
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ecvBindPhone = Utils.findRequiredViewAsType(source, R.id.ecv_bind_phone, "field 'ecvBindPhone'", EditTextClearView.class);
    target.edBindYzm = Utils.findRequiredViewAsType(source, R.id.ed_bind_yzm, "field 'edBindYzm'", EditTextClearView.class);
    view = Utils.findRequiredView(source, R.id.tv_yzm_btn, "field 'tvYzmBtn' and method 'onViewClicked'");
    target.tvYzmBtn = Utils.castView(view, R.id.tv_yzm_btn, "field 'tvYzmBtn'", TextView.class);
    tvYzmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_confirm, "field 'tvBindConfirm' and method 'onViewClicked'");
    target.tvBindConfirm = Utils.castView(view, R.id.tv_bind_confirm, "field 'tvBindConfirm'", TextView.class);
    tvBindConfirmView = view;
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
    BindPhoneActivity target = this.target;
    // Unbinding twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ecvBindPhone = null;
    target.edBindYzm = null;
    target.tvYzmBtn = null;
    target.tvBindConfirm = null;

    // Listeners are detached before the references are dropped, so the views no longer hold the
    // activity through the anonymous listeners.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvYzmBtnView.setOnClickListener(null);
    tvYzmBtnView = null;
    tvBindConfirmView.setOnClickListener(null);
    tvBindConfirmView = null;
  }
}

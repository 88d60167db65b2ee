/*
 * Connects BlackListAddActivity's annotated fields and click handler to its layout. The
 * constructor finds and casts every required view, assigns it to the activity's field, and for the
 * back and confirm views installs a debounced listener forwarding to onViewClicked. It keeps those
 * two views so unbind can detach their listeners after clearing the activity's fields. unbind also
 * drops its target, so a second call throws.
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

public class BlackListAddActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private BlackListAddActivity target;

  private View ivBackView;

  private View blacklistAddConfirmView;

  @UiThread
  public BlackListAddActivity_ViewBinding(BlackListAddActivity target) {
    // The default source is the window's decor view, so the layout must be in place before binding
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlackListAddActivity_ViewBinding(final BlackListAddActivity target, View source) {
    this.target = target;

    View view;
    // The string names the field and handler for the error raised if this id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    // Repeated quick taps are filtered by ButterKnife's debouncing listener before onViewClicked
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvRight is bound as a field only; it gets no listener here.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.blacklistAddNameEt = Utils.findRequiredViewAsType(source, R.id.blacklist_add_name_et, "field 'blacklistAddNameEt'", EditTextClearView.class);
    view = Utils.findRequiredView(source, R.id.blacklist_add_confirm, "field 'blacklistAddConfirm' and method 'onViewClicked'");
    target.blacklistAddConfirm = Utils.castView(view, R.id.blacklist_add_confirm, "field 'blacklistAddConfirm'", TextView.class);
    blacklistAddConfirmView = view;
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
    BlackListAddActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.blacklistAddNameEt = null;
    target.blacklistAddConfirm = null;

    // Detaching the listeners drops their reference to the activity held through target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    blacklistAddConfirmView.setOnClickListener(null);
    blacklistAddConfirmView = null;
  }
}

/*
 * Wires AccountSecurityActivity to its layout: each bound field is looked up under a root view and
 * cast to its declared type, and the four clickable views get listeners that forward to
 * onViewClicked. Those four views are kept in fields so unbind can detach their listeners and drop
 * the references; unbind may run only once per binding.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.wanleme.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  /**
   * Holds the back button so its listener can be removed in unbind; the other three view fields
   * below do the same for their clickable rows.
   */
  private View view2131296905;

  private View view2131296291;

  private View view2131296293;

  private View view2131296292;

  @UiThread
  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    view2131296905 = view;
    // The debouncing listener ignores taps that arrive before the previous tap's reset has run, so
    // a fast double tap reaches onViewClicked only once and does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_security_loginpwd, "field 'accountSecurityLoginpwd' and method 'onViewClicked'");
    target.accountSecurityLoginpwd = Utils.castView(view, R.id.account_security_loginpwd, "field 'accountSecurityLoginpwd'", TextView.class);
    view2131296291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_security_payset, "field 'accountSecurityPayset' and method 'onViewClicked'");
    target.accountSecurityPayset = Utils.castView(view, R.id.account_security_payset, "field 'accountSecurityPayset'", LinearLayout.class);
    view2131296293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSetText = Utils.findRequiredViewAsType(source, R.id.tv_set_text, "field 'tvSetText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_security_paypwd, "field 'accountSecurityPaypwd' and method 'onViewClicked'");
    target.accountSecurityPaypwd = Utils.castView(view, R.id.account_security_paypwd, "field 'accountSecurityPaypwd'", LinearLayout.class);
    view2131296292 = view;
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
    AccountSecurityActivity target = this.target;
    // A second call finds target already nulled and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.accountSecurityLoginpwd = null;
    target.accountSecurityPayset = null;
    target.tvSetText = null;
    target.accountSecurityPaypwd = null;

    // Only the clickable views had listeners set, so only these four are detached here.
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131296291.setOnClickListener(null);
    view2131296291 = null;
    view2131296293.setOnClickListener(null);
    view2131296293 = null;
    view2131296292.setOnClickListener(null);
    view2131296292 = null;
  }
}

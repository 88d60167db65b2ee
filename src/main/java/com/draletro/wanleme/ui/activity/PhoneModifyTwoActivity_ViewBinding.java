/*
 * Binds PhoneModifyTwoActivity's annotated fields to views found by id under its decor view or a
 * given root. Each view is cast to its field's type. The back, get-code and submit views get
 * debouncing listeners that call onViewClicked with the tapped view, which that method uses to
 * choose its branch. unbind nulls every bound field, removes the three listeners and throws if
 * called a second time.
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

public class PhoneModifyTwoActivity_ViewBinding implements Unbinder {
  private PhoneModifyTwoActivity target;

  private View ivBackClickView;

  private View phoneModifyGetcodeClickView;

  private View phoneModifyBtnClickView;

  @UiThread
  public PhoneModifyTwoActivity_ViewBinding(PhoneModifyTwoActivity target) {
    // Starts the lookup from the window's decor view, so the ids are searched across the whole
    // content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneModifyTwoActivity_ViewBinding(final PhoneModifyTwoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, with the description naming both the field and
    // the click method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    // This view reference is kept so unbind can remove the listener without going through the
    // target's fields.
    ivBackClickView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, which helps prevent duplicate send requests on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the required lookup with a checked cast for the fields that
    // take no clicks.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMyPhone = Utils.findRequiredViewAsType(source, R.id.tv_my_phone, "field 'tvMyPhone'", TextView.class);
    target.phoneModifyPhone = Utils.findRequiredViewAsType(source, R.id.phone_modify_phone, "field 'phoneModifyPhone'", EditTextClearView.class);
    target.phoneModifyCode = Utils.findRequiredViewAsType(source, R.id.phone_modify_code, "field 'phoneModifyCode'", EditTextClearView.class);
    view = Utils.findRequiredView(source, R.id.phone_modify_getcode, "field 'phoneModifyGetcode' and method 'onViewClicked'");
    target.phoneModifyGetcode = Utils.castView(view, R.id.phone_modify_getcode, "field 'phoneModifyGetcode'", TextView.class);
    phoneModifyGetcodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_modify_btn, "field 'phoneModifyBtn' and method 'onViewClicked'");
    target.phoneModifyBtn = Utils.castView(view, R.id.phone_modify_btn, "field 'phoneModifyBtn'", TextView.class);
    phoneModifyBtnClickView = view;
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
    PhoneModifyTwoActivity target = this.target;
    // A null target means unbind already ran, so calling it again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the target's view references; any later use of them fails with a
    // NullPointerException.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvMyPhone = null;
    target.phoneModifyPhone = null;
    target.phoneModifyCode = null;
    target.phoneModifyGetcode = null;
    target.phoneModifyBtn = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // at the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    phoneModifyGetcodeClickView.setOnClickListener(null);
    phoneModifyGetcodeClickView = null;
    phoneModifyBtnClickView.setOnClickListener(null);
    phoneModifyBtnClickView = null;
  }
}

/*
 * Binds PhoneModifyOneActivity's annotated fields to views looked up by id, either under its
 * window decor view or under a given root. Each view is cast to its field's type. The three
 * clickable views get debouncing listeners that forward to onViewClicked. unbind nulls the fields,
 * removes those listeners and can run only once per binding.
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

public class PhoneModifyOneActivity_ViewBinding implements Unbinder {
  private PhoneModifyOneActivity target;

  private View ivBackClickView;

  private View modifyPhoneGetcodeClickView;

  private View modifyPhoneOneClickView;

  @UiThread
  public PhoneModifyOneActivity_ViewBinding(PhoneModifyOneActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneModifyOneActivity_ViewBinding(final PhoneModifyOneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, using the description text
    // in its error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    // The clickable view is kept in its own field so unbind can remove its listener after the
    // target's fields are nulled.
    ivBackClickView = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives while an earlier click
    // is still being handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fields without click handlers use findRequiredViewAsType, which does the lookup and the
    // cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.modPhoneText = Utils.findRequiredViewAsType(source, R.id.mod_phone_text, "field 'modPhoneText'", TextView.class);
    target.modUserPhone = Utils.findRequiredViewAsType(source, R.id.mod_user_phone, "field 'modUserPhone'", TextView.class);
    target.modifyPhoneCode = Utils.findRequiredViewAsType(source, R.id.modify_phone_code, "field 'modifyPhoneCode'", EditTextClearView.class);
    view = Utils.findRequiredView(source, R.id.modify_phone_getcode, "field 'modifyPhoneGetcode' and method 'onViewClicked'");
    target.modifyPhoneGetcode = Utils.castView(view, R.id.modify_phone_getcode, "field 'modifyPhoneGetcode'", TextView.class);
    modifyPhoneGetcodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_phone_one, "field 'modifyPhoneOne' and method 'onViewClicked'");
    target.modifyPhoneOne = Utils.castView(view, R.id.modify_phone_one, "field 'modifyPhoneOne'", TextView.class);
    modifyPhoneOneClickView = view;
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
    PhoneModifyOneActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what later calls check to detect that the bindings are already
    // gone.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.modPhoneText = null;
    target.modUserPhone = null;
    target.modifyPhoneCode = null;
    target.modifyPhoneGetcode = null;
    target.modifyPhoneOne = null;

    // Removing the listeners keeps the views from holding the anonymous listeners that capture the
    // activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    modifyPhoneGetcodeClickView.setOnClickListener(null);
    modifyPhoneGetcodeClickView = null;
    modifyPhoneOneClickView.setOnClickListener(null);
    modifyPhoneOneClickView = null;
  }
}

/*
 * Binds FindPwdActivity's layout views to its fields by resource id. Clicks on the back button,
 * the get-code text and the confirm text all go to onViewClicked(View), which branches on the
 * view's id. Every lookup is required and typed, so a missing or wrongly typed view throws during
 * binding. The three clickable views are kept so unbind can detach their listeners after nulling
 * the activity's fields. A second unbind throws.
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

public class FindPwdActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private FindPwdActivity target;

  /**
   * Each of the three click fields holds its view so its listener can be removed after the
   * matching activity field is nulled.
   */
  private View ivBackClickView;

  private View tvFindGetcodeClickView;

  private View tvFindConfirmClickView;

  @UiThread
  public FindPwdActivity_ViewBinding(FindPwdActivity target) {
    // Uses the decor view as root, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPwdActivity_ViewBinding(final FindPwdActivity target, View source) {
    this.target = target;

    View view;
    // Fails with IllegalStateException naming ivBack and onViewClicked if the layout lacks
    // iv_back.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackClickView = view;
    // The debouncing listener ignores further clicks on debounced views until its posted re-enable
    // runs, so a double tap triggers one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the activity can switch on its id; all three listeners
        // make this same call.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The phone, code and password fields must be EditTextClearView in the layout or the typed
    // lookup throws.
    target.ecvFindPhone = Utils.findRequiredViewAsType(source, R.id.ecv_find_phone, "field 'ecvFindPhone'", EditTextClearView.class);
    target.ecvFindCode = Utils.findRequiredViewAsType(source, R.id.ecv_find_code, "field 'ecvFindCode'", EditTextClearView.class);
    // The get-code text is both a field, which the countdown updates, and a click target.
    view = Utils.findRequiredView(source, R.id.tv_find_getcode, "field 'tvFindGetcode' and method 'onViewClicked'");
    target.tvFindGetcode = Utils.castView(view, R.id.tv_find_getcode, "field 'tvFindGetcode'", TextView.class);
    tvFindGetcodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ecvFindPwd = Utils.findRequiredViewAsType(source, R.id.ecv_find_pwd, "field 'ecvFindPwd'", EditTextClearView.class);
    // Confirm is bound the same way; its click goes to the same handler and branch on id.
    view = Utils.findRequiredView(source, R.id.tv_find_confirm, "field 'tvFindConfirm' and method 'onViewClicked'");
    target.tvFindConfirm = Utils.castView(view, R.id.tv_find_confirm, "field 'tvFindConfirm'", TextView.class);
    tvFindConfirmClickView = view;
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
    FindPwdActivity target = this.target;
    // Repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first; the click views stay reachable through this object's own fields.
    target.ivBack = null;
    target.tvTitle = null;
    target.ecvFindPhone = null;
    target.ecvFindCode = null;
    target.tvFindGetcode = null;
    target.ecvFindPwd = null;
    target.tvFindConfirm = null;

    // Removing each listener drops the captured activity reference before the view field is
    // cleared.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvFindGetcodeClickView.setOnClickListener(null);
    tvFindGetcodeClickView = null;
    tvFindConfirmClickView.setOnClickListener(null);
    tvFindConfirmClickView = null;
  }
}

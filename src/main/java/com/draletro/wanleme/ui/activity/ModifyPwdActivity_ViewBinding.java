/*
 * Binds the password form's six views onto ModifyPwdActivity and routes taps on the back button
 * and the confirm label to onViewClicked(View), which tells them apart by id. The three password
 * inputs are bound as EditTextClearView, so the layout must declare that type under those ids or
 * binding throws. unbind clears the six fields, then detaches both listeners.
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

public class ModifyPwdActivity_ViewBinding implements Unbinder {
  private ModifyPwdActivity target;

  /**
   * Held apart from the target's fields so the listener can be removed after those fields are
   * nulled.
   */
  private View ivBackClickView;

  private View tvModifyConfirmClickView;

  @UiThread
  public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
    // All binding happens in this constructor; afterwards the activity's bound fields are non-null
    // until unbind.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ecvOldPwd = Utils.findRequiredViewAsType(source, R.id.ecv_old_pwd, "field 'ecvOldPwd'", EditTextClearView.class);
    target.ecvNewPwd = Utils.findRequiredViewAsType(source, R.id.ecv_new_pwd, "field 'ecvNewPwd'", EditTextClearView.class);
    target.ecvNewPwd2 = Utils.findRequiredViewAsType(source, R.id.ecv_new_pwd2, "field 'ecvNewPwd2'", EditTextClearView.class);
    // The same view serves as the tvModifyConfirm field and as the confirm click source, and
    // castView fails if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_modify_confirm, "field 'tvModifyConfirm' and method 'onViewClicked'");
    target.tvModifyConfirm = Utils.castView(view, R.id.tv_modify_confirm, "field 'tvModifyConfirm'", TextView.class);
    tvModifyConfirmClickView = view;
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
    ModifyPwdActivity target = this.target;
    // A repeated unbind is an error, signalled before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ecvOldPwd = null;
    target.ecvNewPwd = null;
    target.ecvNewPwd2 = null;
    target.tvModifyConfirm = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvModifyConfirmClickView.setOnClickListener(null);
    tvModifyConfirmClickView = null;
  }
}

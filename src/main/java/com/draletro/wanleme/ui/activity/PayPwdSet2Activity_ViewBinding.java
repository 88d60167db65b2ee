/*
 * Connects PayPwdSet2Activity's back button, title, two password inputs and confirm button to
 * views found under a root view, and sends clicks on the back and confirm buttons to onViewClicked
 * through debouncing listeners. unbind nulls the fields, detaches both listeners and throws if it
 * is called again.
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

public class PayPwdSet2Activity_ViewBinding implements Unbinder {
  private PayPwdSet2Activity target;

  /**
   * Kept so that unbind can remove the back button's listener.
   */
  private View view2131296905;

  /**
   * Kept so that unbind can remove the confirm button's listener.
   */
  private View view2131297860;

  @UiThread
  public PayPwdSet2Activity_ViewBinding(PayPwdSet2Activity target) {
    // Binds against the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPwdSet2Activity_ViewBinding(final PayPwdSet2Activity target, View source) {
    this.target = target;

    View view;
    // A missing view makes findRequiredView throw; the message names the field and method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    view2131296905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ecvFindPwd1 = Utils.findRequiredViewAsType(source, R.id.ecv_find_pwd1, "field 'ecvFindPwd1'", EditTextClearView.class);
    target.ecvFindPwd2 = Utils.findRequiredViewAsType(source, R.id.ecv_find_pwd2, "field 'ecvFindPwd2'", EditTextClearView.class);
    view = Utils.findRequiredView(source, R.id.tv_find_confirm, "field 'tvFindConfirm' and method 'onViewClicked'");
    target.tvFindConfirm = Utils.castView(view, R.id.tv_find_confirm, "field 'tvFindConfirm'", TextView.class);
    view2131297860 = view;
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
    PayPwdSet2Activity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ecvFindPwd1 = null;
    target.ecvFindPwd2 = null;
    target.tvFindConfirm = null;

    // Removing the listeners stops clicks from calling onViewClicked after the fields are cleared.
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131297860.setOnClickListener(null);
    view2131297860 = null;
  }
}

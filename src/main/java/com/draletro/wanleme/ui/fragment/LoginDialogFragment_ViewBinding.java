/*
 * Connects LoginDialogFragment's annotated fields to its inflated layout and routes clicks back to
 * it. The constructor looks up each id in the source view and stores the cast view in the matching
 * fragment field. It also gives the ten clickable views debouncing listeners that all call
 * onViewClicked. Those ten views are kept here so unbind can detach their listeners after it nulls
 * every bound field on the fragment. unbind can succeed only once per binding; a second call
 * throws.
 */
package com.draletro.wanleme.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.core.view.EditTextClearView;
import com.draletro.wanleme.R;

public class LoginDialogFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks this binding as already released.
   */
  private LoginDialogFragment target;

  /**
   * Each *View field keeps a clickable view whose listener holds target, so that unbind can remove
   * the listener.
   */
  private View ivLoginBackView;

  private View tvLoginConfirmView;

  private View tvLoginFindPwdView;

  private View tvLoginProtocolView;

  private View tvLoginType1View;

  private View tvLoginType2View;

  private View tvLoginMsgcodeView;

  private View loginBottomBtn1View;

  private View loginBottomBtn2View;

  private View loginBottomBtn3View;

  /**
   * Runs on the UI thread after the layout is inflated; every lookup is required, so a missing id
   * fails here rather than at first use.
   */
  @UiThread
  public LoginDialogFragment_ViewBinding(final LoginDialogFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and it appears in the error if the id
    // is missing or the view has another type.
    view = Utils.findRequiredView(source, R.id.iv_login_back, "field 'ivLoginBack' and method 'onViewClicked'");
    target.ivLoginBack = Utils.castView(view, R.id.iv_login_back, "field 'ivLoginBack'", ImageView.class);
    ivLoginBackView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one step.
    target.ecvLoginPhone = Utils.findRequiredViewAsType(source, R.id.ecv_login_phone, "field 'ecvLoginPhone'", EditTextClearView.class);
    target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etLoginPwd'", EditTextClearView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_confirm, "field 'tvLoginConfirm' and method 'onViewClicked'");
    target.tvLoginConfirm = Utils.castView(view, R.id.tv_login_confirm, "field 'tvLoginConfirm'", TextView.class);
    tvLoginConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbLoginProtocol = Utils.findRequiredViewAsType(source, R.id.cb_login_protocol, "field 'cbLoginProtocol'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_login_find_pwd, "field 'tvLoginFindPwd' and method 'onViewClicked'");
    target.tvLoginFindPwd = Utils.castView(view, R.id.tv_login_find_pwd, "field 'tvLoginFindPwd'", TextView.class);
    tvLoginFindPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_protocol, "field 'tvLoginProtocol' and method 'onViewClicked'");
    target.tvLoginProtocol = Utils.castView(view, R.id.tv_login_protocol, "field 'tvLoginProtocol'", TextView.class);
    tvLoginProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_type_1, "field 'tvLoginType1' and method 'onViewClicked'");
    target.tvLoginType1 = Utils.castView(view, R.id.tv_login_type_1, "field 'tvLoginType1'", TextView.class);
    tvLoginType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_type_2, "field 'tvLoginType2' and method 'onViewClicked'");
    target.tvLoginType2 = Utils.castView(view, R.id.tv_login_type_2, "field 'tvLoginType2'", TextView.class);
    tvLoginType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ecvLoginMsgcode = Utils.findRequiredViewAsType(source, R.id.ecv_login_msgcode, "field 'ecvLoginMsgcode'", EditTextClearView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_msgcode, "field 'tvLoginMsgcode' and method 'onViewClicked'");
    target.tvLoginMsgcode = Utils.castView(view, R.id.tv_login_msgcode, "field 'tvLoginMsgcode'", TextView.class);
    tvLoginMsgcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llLoginMsgcode = Utils.findRequiredViewAsType(source, R.id.ll_login_msgcode, "field 'llLoginMsgcode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_bottom_btn_1, "field 'loginBottomBtn1' and method 'onViewClicked'");
    target.loginBottomBtn1 = Utils.castView(view, R.id.login_bottom_btn_1, "field 'loginBottomBtn1'", ImageView.class);
    loginBottomBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_bottom_btn_2, "field 'loginBottomBtn2' and method 'onViewClicked'");
    target.loginBottomBtn2 = Utils.castView(view, R.id.login_bottom_btn_2, "field 'loginBottomBtn2'", ImageView.class);
    loginBottomBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_bottom_btn_3, "field 'loginBottomBtn3' and method 'onViewClicked'");
    target.loginBottomBtn3 = Utils.castView(view, R.id.login_bottom_btn_3, "field 'loginBottomBtn3'", ImageView.class);
    loginBottomBtn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llLoginBottom is bound only as a field; the three image buttons inside it carry the clicks.
    target.llLoginBottom = Utils.findRequiredViewAsType(source, R.id.ll_login_bottom, "field 'llLoginBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginDialogFragment target = this.target;
    // The field is nulled right after this check, so any second unbind call reaches the throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding the released views.
    target.ivLoginBack = null;
    target.ecvLoginPhone = null;
    target.etLoginPwd = null;
    target.tvLoginConfirm = null;
    target.cbLoginProtocol = null;
    target.tvLoginFindPwd = null;
    target.tvLoginProtocol = null;
    target.tvLoginType1 = null;
    target.tvLoginType2 = null;
    target.ecvLoginMsgcode = null;
    target.tvLoginMsgcode = null;
    target.llLoginMsgcode = null;
    target.loginBottomBtn1 = null;
    target.loginBottomBtn2 = null;
    target.loginBottomBtn3 = null;
    target.llLoginBottom = null;

    // Removing the listeners drops the views' references to target held through the inner listener
    // classes.
    ivLoginBackView.setOnClickListener(null);
    ivLoginBackView = null;
    tvLoginConfirmView.setOnClickListener(null);
    tvLoginConfirmView = null;
    tvLoginFindPwdView.setOnClickListener(null);
    tvLoginFindPwdView = null;
    tvLoginProtocolView.setOnClickListener(null);
    tvLoginProtocolView = null;
    tvLoginType1View.setOnClickListener(null);
    tvLoginType1View = null;
    tvLoginType2View.setOnClickListener(null);
    tvLoginType2View = null;
    tvLoginMsgcodeView.setOnClickListener(null);
    tvLoginMsgcodeView = null;
    loginBottomBtn1View.setOnClickListener(null);
    loginBottomBtn1View = null;
    loginBottomBtn2View.setOnClickListener(null);
    loginBottomBtn2View = null;
    loginBottomBtn3View.setOnClickListener(null);
    loginBottomBtn3View = null;
  }
}

/*
 * Connects NickModifyActivity's four view fields to the views under a root view and sends taps on
 * the back and confirm views to its onViewClicked. Both clickable views are also kept here,
 * because unbind has to remove their listeners after clearing the activity's fields. One unbind is
 * allowed; a second call throws.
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

public class NickModifyActivity_ViewBinding implements Unbinder {
  private NickModifyActivity target;

  private View ivBackClickView;

  private View tvNickConfirmClickView;

  @UiThread
  public NickModifyActivity_ViewBinding(NickModifyActivity target) {
    // The decor view is used as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NickModifyActivity_ViewBinding(final NickModifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the layout lacks the id, and castView then
    // checks that the view is an ImageButton.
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
    target.ecvNick = Utils.findRequiredViewAsType(source, R.id.ecv_nick, "field 'ecvNick'", EditTextClearView.class);
    view = Utils.findRequiredView(source, R.id.tv_nick_confirm, "field 'tvNickConfirm' and method 'onViewClicked'");
    target.tvNickConfirm = Utils.castView(view, R.id.tv_nick_confirm, "field 'tvNickConfirm'", TextView.class);
    tvNickConfirmClickView = view;
    // Confirm shares onViewClicked with back, and that method switches on the view id.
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
    NickModifyActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ecvNick = null;
    target.tvNickConfirm = null;

    // Listeners are removed through the kept views, because the activity's fields were nulled just
    // above.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvNickConfirmClickView.setOnClickListener(null);
    tvNickConfirmClickView = null;
  }
}

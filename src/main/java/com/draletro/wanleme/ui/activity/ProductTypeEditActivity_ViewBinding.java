/*
 * Binds ProductTypeEditActivity's annotated fields to views under a root view and sends clicks on
 * the back button and the confirm text to onViewClicked. unbind nulls the five fields, removes
 * both click listeners and throws if the binding was already cleared.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.core.view.EditTextClearView;
import com.draletro.wanleme.R;

public class ProductTypeEditActivity_ViewBinding implements Unbinder {
  private ProductTypeEditActivity target;

  private View ivBackView;

  private View proTypeConfirmView;

  @UiThread
  public ProductTypeEditActivity_ViewBinding(ProductTypeEditActivity target) {
    // Defaults the root to the window's decor view, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductTypeEditActivity_ViewBinding(final ProductTypeEditActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and cast are split so the same view can be given a click listener and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.proTypeName = Utils.findRequiredViewAsType(source, R.id.pro_type_name, "field 'proTypeName'", EditTextClearView.class);
    target.proTypeCb = Utils.findRequiredViewAsType(source, R.id.pro_type_cb, "field 'proTypeCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.pro_type_confirm, "field 'proTypeConfirm' and method 'onViewClicked'");
    target.proTypeConfirm = Utils.castView(view, R.id.pro_type_confirm, "field 'proTypeConfirm'", TextView.class);
    proTypeConfirmView = view;
    // Confirm clicks pass through the same debouncing listener as the back button, so a fast
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductTypeEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeat call reaches the exception above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.proTypeName = null;
    target.proTypeCb = null;
    target.proTypeConfirm = null;

    // Detaching the listeners drops their references to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    proTypeConfirmView.setOnClickListener(null);
    proTypeConfirmView = null;
  }
}

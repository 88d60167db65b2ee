/*
 * Binds AddressSetActivity's back button, title, list and add button by id, and routes both
 * clickable views to onViewClicked through debouncing listeners. The clicked views are kept in
 * fields so that unbind can detach their listeners after it clears the activity's fields.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.wanleme.R;

public class AddressSetActivity_ViewBinding implements Unbinder {
  private AddressSetActivity target;

  private View ivBackClickView;

  private View tvAddressAddClickView;

  @UiThread
  public AddressSetActivity_ViewBinding(AddressSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressSetActivity_ViewBinding(final AddressSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is not in the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackClickView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_address_add, "field 'tvAddressAdd' and method 'onViewClicked'");
    target.tvAddressAdd = Utils.castView(view, R.id.tv_address_add, "field 'tvAddressAdd'", TextView.class);
    tvAddressAddClickView = view;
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
    AddressSetActivity target = this.target;
    // After the first unbind, target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.recy = null;
    target.tvAddressAdd = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvAddressAddClickView.setOnClickListener(null);
    tvAddressAddClickView = null;
  }
}

/*
 * Binds TypeFragment's three view fields to views found by id in an inflated layout, and nulls
 * them again in unbind. It sets no listeners, since TypeFragment attaches its own search click
 * listener in initView.
 */
package com.draletro.wanleme.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draletro.wanleme.R;

public class TypeFragment_ViewBinding implements Unbinder {
  private TypeFragment target;

  @UiThread
  public TypeFragment_ViewBinding(TypeFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has a different type, so the fragment
    // never receives a null or mis-typed field.
    target.typeSearch = Utils.findRequiredViewAsType(source, R.id.type_search, "field 'typeSearch'", LinearLayout.class);
    target.typeRecy = Utils.findRequiredViewAsType(source, R.id.type_recy, "field 'typeRecy'", RecyclerView.class);
    target.typeChildRecy = Utils.findRequiredViewAsType(source, R.id.type_child_recy, "field 'typeChildRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeFragment target = this.target;
    // A second unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeSearch = null;
    target.typeRecy = null;
    target.typeChildRecy = null;
  }
}

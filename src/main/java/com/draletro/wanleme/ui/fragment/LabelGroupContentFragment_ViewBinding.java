/*
 * Binds LabelGroupContentFragment's three annotated fields to the views in a given root, looked up
 * and type-checked by id, and clears them in unbind. There are no click listeners here; the
 * fragment attaches its own in setListener.
 */
package com.draletro.wanleme.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draletro.wanleme.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LabelGroupContentFragment_ViewBinding implements Unbinder {
  private LabelGroupContentFragment target;

  @UiThread
  public LabelGroupContentFragment_ViewBinding(LabelGroupContentFragment target, View source) {
    this.target = target;

    // A missing id or wrong view type throws, and the message names the field.
    target.storeLabelAddRecy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'storeLabelAddRecy'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelGroupContentFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call is rejected.
    this.target = null;

    target.storeLabelAddRecy = null;
    target.smartRefreshLayout = null;
    target.mFlContent = null;
  }
}

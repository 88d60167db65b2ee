/*
 * Binds the nearby-travel search screen's back button, title, list, content frame and refresh
 * layout into SearchNearTravelListActivity, and sends back-button clicks to onViewClicked(). All
 * lookups run in the constructor, and unbind() clears them once.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.wanleme.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchNearTravelListActivity_ViewBinding implements Unbinder {
  private SearchNearTravelListActivity target;

  /**
   * Kept so unbind() can detach the listener after target.ivBack has been nulled.
   */
  private View ivBackView;

  @UiThread
  public SearchNearTravelListActivity_ViewBinding(SearchNearTravelListActivity target) {
    // Searches the activity window's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchNearTravelListActivity_ViewBinding(final SearchNearTravelListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    // Debounced so repeat taps are dropped while a click is being handled. It calls the
    // no-argument onViewClicked, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    // The frame bound here is the one the activity injects its StateView into.
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchNearTravelListActivity target = this.target;
    // A second unbind() throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.recy = null;
    target.mFlContent = null;
    target.smartRefreshLayout = null;

    // Detaches through the kept view reference.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

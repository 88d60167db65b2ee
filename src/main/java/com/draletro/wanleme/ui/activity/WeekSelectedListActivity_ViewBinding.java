/*
 * Connects WeekSelectedListActivity's annotated fields to views found under a root view and sends
 * back-button clicks to onViewClicked. The constructor fills all the fields. unbind clears them
 * and the click listener, and it may run only once per binding.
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

public class WeekSelectedListActivity_ViewBinding implements Unbinder {
  private WeekSelectedListActivity target;

  private View view2131296905;

  @UiThread
  public WeekSelectedListActivity_ViewBinding(WeekSelectedListActivity target) {
    // The window's decor view is the root, so the content view must be set before this is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeekSelectedListActivity_ViewBinding(final WeekSelectedListActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the back button is missing from the layout or is not an
    // ImageButton.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    view2131296905 = view;
    // The debouncing listener ignores a repeat click that arrives before the first has been
    // handled, so a double tap finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekSelectedListActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.flContent = null;
    target.smartRefreshLayout = null;
    target.recy = null;

    // The back button is the only view with a listener, so it is the only one that needs its
    // listener removed here.
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
  }
}

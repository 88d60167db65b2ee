/*
 * Connects SearchVideoListActivity's fields to the views in its layout and sends taps on the back
 * button to the activity's no-argument onViewClicked. The constructor looks up each view by id and
 * casts it to the field's type. unbind later nulls those fields and detaches the one listener it
 * set, and it may run only once per binding.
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

public class SearchVideoListActivity_ViewBinding implements Unbinder {
  private SearchVideoListActivity target;

  /**
   * Kept only so unbind can remove the click listener it attached; the activity's own ivBack field
   * is cleared separately.
   */
  private View ivBackView;

  @UiThread
  public SearchVideoListActivity_ViewBinding(SearchVideoListActivity target) {
    // This form searches the whole window, so the activity's content view must already be set when
    // it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchVideoListActivity_ViewBinding(final SearchVideoListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field if the layout has no iv_back, instead
    // of leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    SearchVideoListActivity target = this.target;
    // A second unbind throws here, because the first unbind has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.flContent = null;
    target.smartRefreshLayout = null;
    target.recy = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}

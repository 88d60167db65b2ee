/*
 * Connects WeekSelectedDetailActivity's annotated fields to views found under a root view and
 * sends clicks on the back button and on the detail button to the activity's single onViewClicked,
 * which tells them apart by view id. The constructor fills every field in one pass. unbind later
 * clears those fields and both click listeners, and it may run only once per binding.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.core.view.ObservableScrollView;
import com.draletro.wanleme.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WeekSelectedDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected.
   */
  private WeekSelectedDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the detail button.
   */
  private View view2131298035;

  /**
   * Kept only so that unbind can remove the click listener from the back button.
   */
  private View view2131296905;

  @UiThread
  public WeekSelectedDetailActivity_ViewBinding(WeekSelectedDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // before this is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeekSelectedDetailActivity_ViewBinding(final WeekSelectedDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type, so a layout change that drops one of these views fails here, at bind time.
    target.weekImg = Utils.findRequiredViewAsType(source, R.id.week_img, "field 'weekImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.week_detail_btn, "field 'weekDetailBtn' and method 'onViewClicked'");
    target.weekDetailBtn = Utils.castView(view, R.id.week_detail_btn, "field 'weekDetailBtn'", TextView.class);
    view2131298035 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    view2131296905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.homeStatusbar = Utils.findRequiredViewAsType(source, R.id.home_statusbar, "field 'homeStatusbar'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekSelectedDetailActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weekImg = null;
    target.weekDetailBtn = null;
    target.recy = null;
    target.flContent = null;
    target.scrollview = null;
    target.smartRefreshLayout = null;
    target.ivBack = null;
    target.homeStatusbar = null;
    target.tvTitle = null;

    // Removing the listeners drops their references to the activity as well as the field
    // references above.
    view2131298035.setOnClickListener(null);
    view2131298035 = null;
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
  }
}

/*
 * Connects CompanyListActivity's annotated fields to their views and sends back-button taps to
 * onViewClicked. The one-argument constructor searches the window's decor view. Each lookup is
 * required, matched by id, and cast to the field's type. unbind must be called once: it nulls the
 * fields, removes the back button's listener and clears the target.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.draletro.core.view.EditTextClearView;
import com.draletro.wanleme.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyListActivity_ViewBinding implements Unbinder {
  private CompanyListActivity target;

  /**
   * Keeps the back button so unbind can remove the click listener attached here.
   */
  private View view7f090140;

  @UiThread
  public CompanyListActivity_ViewBinding(CompanyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyListActivity_ViewBinding(final CompanyListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.commpany_back, "field 'commpanyBack' and method 'onViewClicked'");
    target.commpanyBack = Utils.castView(view, R.id.commpany_back, "field 'commpanyBack'", ImageButton.class);
    view7f090140 = view;
    // The debouncing listener lets a burst of rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commpanySearchNameEt = Utils.findRequiredViewAsType(source, R.id.commpany_search_name_et, "field 'commpanySearchNameEt'", EditTextClearView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyListActivity target = this.target;
    // A second unbind finds the target already null and throws, instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commpanyBack = null;
    target.commpanySearchNameEt = null;
    target.tabLayout = null;
    target.recy = null;
    target.smartRefreshLayout = null;
    target.mFlContent = null;

    view7f090140.setOnClickListener(null);
    view7f090140 = null;
  }
}

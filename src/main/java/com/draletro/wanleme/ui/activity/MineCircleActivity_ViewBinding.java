/*
 * Binds MineCircleActivity's back button, title, tab layout and pager to its fields by resource
 * id. Only the back button is wired for clicks, and it calls the no-argument onViewClicked. Every
 * lookup is required, and the typed lookups fail if the layout's view class differs. unbind nulls
 * the four fields and detaches the listener, and it throws if called twice.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.draletro.wanleme.R;

public class MineCircleActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind uses null to reject a second call.
   */
  private MineCircleActivity target;

  /**
   * Kept so the listener can be removed after the activity's ivBack is nulled.
   */
  private View ivBackClickView;

  @UiThread
  public MineCircleActivity_ViewBinding(MineCircleActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCircleActivity_ViewBinding(final MineCircleActivity target, View source) {
    this.target = target;

    View view;
    // A missing iv_back throws IllegalStateException with this description.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    ivBackClickView = view;
    // The debouncing listener ignores further clicks on debounced views until its posted re-enable
    // step runs, so a quick double tap leads to one finish call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The typed lookup requires tab_channel to be an XTabLayout.
    target.tabChannel = Utils.findRequiredViewAsType(source, R.id.tab_channel, "field 'tabChannel'", XTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCircleActivity target = this.target;
    // Repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tabChannel = null;
    target.vpContent = null;

    // Removing the listener drops its captured activity reference.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}

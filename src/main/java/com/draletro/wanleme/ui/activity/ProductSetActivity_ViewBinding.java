/*
 * Binds ProductSetActivity's annotated fields to views in its layout and routes clicks on the back
 * button and the right-hand title text to onViewClicked. The constructor looks up each id under
 * the given root and assigns the matching field. unbind clears those fields and detaches both
 * click listeners, so it may run only once per binding.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.wanleme.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductSetActivity_ViewBinding implements Unbinder {
  private ProductSetActivity target;

  private View ivBackView;

  private View tvRightView;

  @UiThread
  public ProductSetActivity_ViewBinding(ProductSetActivity target) {
    // Uses the window's decor view as the root so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductSetActivity_ViewBinding(final ProductSetActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not of the given type, naming the field in the
    // message.
    target.productSetTitle = Utils.findRequiredViewAsType(source, R.id.product_set_title, "field 'productSetTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    // Kept so unbind can remove the listener set below.
    ivBackView = view;
    // The debouncing listener drops a second click that arrives before the main thread has
    // finished with the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSetActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productSetTitle = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.recy = null;
    target.mFlContent = null;
    target.smartRefreshLayout = null;

    // Removing the listeners stops later clicks from reaching the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}

/*
 * Finds ProductListActivity's views by id under a root view and stores them in the activity's
 * fields. It also sends clicks on product_back and product_right to onViewClicked. unbind undoes
 * all of this, and only one unbind is allowed.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.draletro.core.view.EditTextClearView;
import com.draletro.wanleme.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductListActivity_ViewBinding implements Unbinder {
  private ProductListActivity target;

  /**
   * The two clickable views are kept so unbind can remove the listeners set on them.
   */
  private View productBackView;

  private View productRightView;

  @UiThread
  public ProductListActivity_ViewBinding(ProductListActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductListActivity_ViewBinding(final ProductListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent under source. The text names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.product_back, "field 'productBack' and method 'onViewClicked'");
    target.productBack = Utils.castView(view, R.id.product_back, "field 'productBack'", ImageButton.class);
    productBackView = view;
    // DebouncingOnClickListener drops taps that follow too quickly after one another, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.productSearchName = Utils.findRequiredViewAsType(source, R.id.product_search_name, "field 'productSearchName'", EditTextClearView.class);
    view = Utils.findRequiredView(source, R.id.product_right, "field 'productRight' and method 'onViewClicked'");
    target.productRight = Utils.castView(view, R.id.product_right, "field 'productRight'", ImageView.class);
    productRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.productTabLayout = Utils.findRequiredViewAsType(source, R.id.product_tab_layout, "field 'productTabLayout'", XTabLayout.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListActivity target = this.target;
    // Clearing target right after the check makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its bound views.
    target.productBack = null;
    target.productSearchName = null;
    target.productRight = null;
    target.productTabLayout = null;
    target.recy = null;
    target.smartRefreshLayout = null;
    target.mFlContent = null;

    // Removes the listeners, which hold a reference to the activity, and then drops the views
    // themselves.
    productBackView.setOnClickListener(null);
    productBackView = null;
    productRightView.setOnClickListener(null);
    productRightView = null;
  }
}

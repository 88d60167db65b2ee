/*
 * Connects ProductDetailActivity to its layout. Each annotated field is looked up by id in the
 * given root view, checked and cast to its declared type. The seven clickable views get debouncing
 * listeners that forward to onViewClicked. Those clickable views are also kept in private fields
 * so unbind can detach their listeners; unbind then clears every reference and can run only once
 * per binding.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.draletro.wanleme.R;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null afterwards marks the binding as cleared.
   */
  private ProductDetailActivity target;

  /**
   * Each of the seven view fields keeps one clickable view found in the constructor so unbind can
   * remove its listener.
   */
  private View view2131296905;

  private View view2131296962;

  private View view2131296963;

  private View view2131297214;

  private View view2131297217;

  private View view2131297210;

  private View view2131297212;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent, so a layout that
    // lacks any of these ids stops binding immediately.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    view2131296905 = view;
    // The debouncing listener passes the clicked view to onViewClicked, which dispatches on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and need no stored reference.
    target.tabChannel = Utils.findRequiredViewAsType(source, R.id.tab_channel, "field 'tabChannel'", XTabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view2131296962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right2, "field 'ivRight2' and method 'onViewClicked'");
    target.ivRight2 = Utils.castView(view, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    view2131296963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.proDetailVp = Utils.findRequiredViewAsType(source, R.id.pro_detail_vp, "field 'proDetailVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.pro_detail_kefu, "field 'proDetailKefu' and method 'onViewClicked'");
    target.proDetailKefu = Utils.castView(view, R.id.pro_detail_kefu, "field 'proDetailKefu'", TextView.class);
    view2131297214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pro_detail_shopcar, "field 'proDetailShopcar' and method 'onViewClicked'");
    target.proDetailShopcar = Utils.castView(view, R.id.pro_detail_shopcar, "field 'proDetailShopcar'", TextView.class);
    view2131297217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.proDetailcarCount = Utils.findRequiredViewAsType(source, R.id.pro_detail_addcar_count, "field 'proDetailcarCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pro_detail_addcar, "field 'proDetailAddcar' and method 'onViewClicked'");
    target.proDetailAddcar = Utils.castView(view, R.id.pro_detail_addcar, "field 'proDetailAddcar'", TextView.class);
    view2131297210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pro_detail_buy, "field 'proDetailBuy' and method 'onViewClicked'");
    target.proDetailBuy = Utils.castView(view, R.id.pro_detail_buy, "field 'proDetailBuy'", TextView.class);
    view2131297212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops them from pointing at views after unbinding.
    target.ivBack = null;
    target.tabChannel = null;
    target.ivRight = null;
    target.ivRight2 = null;
    target.proDetailVp = null;
    target.proDetailKefu = null;
    target.proDetailShopcar = null;
    target.proDetailcarCount = null;
    target.proDetailAddcar = null;
    target.proDetailBuy = null;

    // Each listener is removed because the anonymous listener keeps a reference to the activity.
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131296962.setOnClickListener(null);
    view2131296962 = null;
    view2131296963.setOnClickListener(null);
    view2131296963 = null;
    view2131297214.setOnClickListener(null);
    view2131297214 = null;
    view2131297217.setOnClickListener(null);
    view2131297217 = null;
    view2131297210.setOnClickListener(null);
    view2131297210 = null;
    view2131297212.setOnClickListener(null);
    view2131297212 = null;
  }
}

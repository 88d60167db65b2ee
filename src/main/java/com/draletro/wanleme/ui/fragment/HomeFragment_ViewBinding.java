/*
 * Looks up the widgets of HomeFragment's layout inside a given root view, stores 21 of them in the
 * fragment's fields and sends clicks on 11 of them to the fragment's single onViewClicked method.
 * The constructor does all the binding at once, and unbind later clears the same fields and
 * listeners. The 11 clickable views are also kept in this object's own fields, so unbind can
 * remove their listeners. After unbind the object cannot be used again.
 */
package com.draletro.wanleme.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.draletro.core.view.GirdViewCycleView;
import com.draletro.core.view.ImageCycleView;
import com.draletro.core.view.ScrollLevitateTabView;
import com.draletro.wanleme.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private HomeFragment target;

  /**
   * This field and the ten like it below are set only for views that got a click listener, so
   * unbind can detach exactly those listeners.
   */
  private View view2131296833;

  private View view2131296837;

  private View view2131296840;

  private View view2131296843;

  private View view2131296844;

  private View view2131296845;

  private View view2131296846;

  private View view2131296847;

  private View view2131296848;

  private View view2131296849;

  private View view2131296850;

  /**
   * Must run on the UI thread. Every id looked up here must exist in source with a matching type,
   * or the lookup throws and the error message names the field. Because lookups run in order, a
   * failure leaves the fields bound so far already set on the fragment.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views are looked up untyped and then cast. The same View object can then hold the
    // listener and be saved for unbind, while the typed reference goes to the fragment.
    view = Utils.findRequiredView(source, R.id.home_address, "field 'homeAddress' and method 'onViewClicked'");
    target.homeAddress = Utils.castView(view, R.id.home_address, "field 'homeAddress'", TextView.class);
    view2131296833 = view;
    // The debouncing listener drops rapid repeat clicks before they reach doClick. Each anonymous
    // listener captures target, so the view keeps the fragment reachable until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All 11 listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart by the view it receives, for example by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_message, "field 'homeMessage' and method 'onViewClicked'");
    target.homeMessage = Utils.castView(view, R.id.home_message, "field 'homeMessage'", ImageView.class);
    view2131296837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are found and cast in one step, and nothing is kept here for them.
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'bannerHome'", ImageCycleView.class);
    target.homeType = Utils.findRequiredViewAsType(source, R.id.home_type, "field 'homeType'", LinearLayout.class);
    target.homeProduct = Utils.findRequiredViewAsType(source, R.id.home_product, "field 'homeProduct'", RecyclerView.class);
    target.homeScrollview = Utils.findRequiredViewAsType(source, R.id.home_scrollview, "field 'homeScrollview'", ScrollLevitateTabView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.home_search, "field 'homeSearch' and method 'onViewClicked'");
    target.homeSearch = Utils.castView(view, R.id.home_search, "field 'homeSearch'", LinearLayout.class);
    view2131296840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeStatusbar = Utils.findRequiredViewAsType(source, R.id.home_statusbar, "field 'homeStatusbar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.home_type_1, "field 'homeType1' and method 'onViewClicked'");
    target.homeType1 = Utils.castView(view, R.id.home_type_1, "field 'homeType1'", TextView.class);
    view2131296843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_type_2, "field 'homeType2' and method 'onViewClicked'");
    target.homeType2 = Utils.castView(view, R.id.home_type_2, "field 'homeType2'", TextView.class);
    view2131296844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_type_3, "field 'homeType3' and method 'onViewClicked'");
    target.homeType3 = Utils.castView(view, R.id.home_type_3, "field 'homeType3'", TextView.class);
    view2131296845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_type_4, "field 'homeType4' and method 'onViewClicked'");
    target.homeType4 = Utils.castView(view, R.id.home_type_4, "field 'homeType4'", TextView.class);
    view2131296846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_type_5, "field 'homeType5' and method 'onViewClicked'");
    target.homeType5 = Utils.castView(view, R.id.home_type_5, "field 'homeType5'", TextView.class);
    view2131296847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_type_6, "field 'homeType6' and method 'onViewClicked'");
    target.homeType6 = Utils.castView(view, R.id.home_type_6, "field 'homeType6'", TextView.class);
    view2131296848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_type_7, "field 'homeType7' and method 'onViewClicked'");
    target.homeType7 = Utils.castView(view, R.id.home_type_7, "field 'homeType7'", TextView.class);
    view2131296849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_type_8, "field 'homeType8' and method 'onViewClicked'");
    target.homeType8 = Utils.castView(view, R.id.home_type_8, "field 'homeType8'", TextView.class);
    view2131296850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Two separate XTabLayout instances are bound. A missing tab_layout_y throws just as a missing
    // tab_layout would.
    target.tabLayoutY = Utils.findRequiredViewAsType(source, R.id.tab_layout_y, "field 'tabLayoutY'", XTabLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.homeCommpanyRecy = Utils.findRequiredViewAsType(source, R.id.home_commpany_list, "field 'homeCommpanyRecy'", RecyclerView.class);
    target.homeCommpanyVp = Utils.findRequiredViewAsType(source, R.id.home_commpany_vp, "field 'homeCommpanyVp'", GirdViewCycleView.class);
  }

  /**
   * Must run at most once. A second call throws IllegalStateException instead of failing silently.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before anything else, so even if a later step throws,
    // another call is rejected rather than run twice.
    this.target = null;

    // All 21 fields set in the constructor are nulled, so the fragment no longer holds its
    // destroyed views.
    target.homeAddress = null;
    target.homeMessage = null;
    target.bannerHome = null;
    target.homeType = null;
    target.homeProduct = null;
    target.homeScrollview = null;
    target.smartRefreshLayout = null;
    target.homeSearch = null;
    target.homeStatusbar = null;
    target.homeType1 = null;
    target.homeType2 = null;
    target.homeType3 = null;
    target.homeType4 = null;
    target.homeType5 = null;
    target.homeType6 = null;
    target.homeType7 = null;
    target.homeType8 = null;
    target.tabLayoutY = null;
    target.tabLayout = null;
    target.homeCommpanyRecy = null;
    target.homeCommpanyVp = null;

    // The listener is detached before the reference is dropped. Otherwise the view would still
    // hold a listener that captured the fragment.
    view2131296833.setOnClickListener(null);
    view2131296833 = null;
    view2131296837.setOnClickListener(null);
    view2131296837 = null;
    view2131296840.setOnClickListener(null);
    view2131296840 = null;
    view2131296843.setOnClickListener(null);
    view2131296843 = null;
    view2131296844.setOnClickListener(null);
    view2131296844 = null;
    view2131296845.setOnClickListener(null);
    view2131296845 = null;
    view2131296846.setOnClickListener(null);
    view2131296846 = null;
    view2131296847.setOnClickListener(null);
    view2131296847 = null;
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131296849.setOnClickListener(null);
    view2131296849 = null;
    view2131296850.setOnClickListener(null);
    view2131296850 = null;
  }
}

/*
 * Binds the company-list activity's banner, pager, two tab layouts, list, scroll view, refresh
 * layout, status-bar views, back button and search bar to its fields. It also attaches debounced
 * clicks on the back button and the search bar. Both clicks go to the activity's single
 * onViewClicked(View), which receives the clicked view and can tell the two apart by id. Each
 * lookup throws if its view is missing or has the wrong type. unbind() nulls every bound field and
 * removes both listeners, and it throws if called a second time.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.draletro.core.view.GirdView2CycleView;
import com.draletro.core.view.ImageCycleView;
import com.draletro.core.view.ObservableScrollView;
import com.draletro.wanleme.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SeaCompanyListActivity_ViewBinding implements Unbinder {
    private SeaCompanyListActivity target;

    /**
     * These two views are stored only so unbind() can remove the listeners it set on them.
     */
    private View viewIvBack;
    private View viewHomeSearch;

    @UiThread
    public SeaCompanyListActivity_ViewBinding(SeaCompanyListActivity target) {
        // Uses the activity window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SeaCompanyListActivity_ViewBinding(final SeaCompanyListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType both finds the view and checks its class, so a layout change that
        // swaps a view type fails here at bind time.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageCycleView.class);
        target.commpanyVp = Utils.findRequiredViewAsType(source, R.id.commpany_vp, "field 'commpanyVp'", GirdView2CycleView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
        target.commpanyList = Utils.findRequiredViewAsType(source, R.id.commpany_list, "field 'commpanyList'", RecyclerView.class);
        target.tabLayoutY = Utils.findRequiredViewAsType(source, R.id.tab_layout_y, "field 'tabLayoutY'", XTabLayout.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.homeStatusbar = Utils.findRequiredViewAsType(source, R.id.home_statusbar, "field 'homeStatusbar'", LinearLayout.class);
        // A single lookup feeds both the ivBack field and its listener, so the field and the
        // clicked view are the same object.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view along so the shared handler can branch on its id.
                target.onViewClicked(v);
            }
        });
        // Bound as a plain View with no cast, so any view type under this id is accepted.
        target.viewStatusbar = Utils.findRequiredView(source, R.id.view_statusbar, "field 'viewStatusbar'");
        // The variable view is reused here. viewIvBack already holds the back button, so
        // reassigning view does not lose it.
        view = Utils.findRequiredView(source, R.id.home_search, "field 'homeSearch' and method 'onViewClicked'");
        target.homeSearch = Utils.castView(view, R.id.home_search, "field 'homeSearch'", LinearLayout.class);
        viewHomeSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SeaCompanyListActivity target = this.target;
        // A second unbind() finds target null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.commpanyVp = null;
        target.tabLayout = null;
        target.commpanyList = null;
        target.tabLayoutY = null;
        target.scrollview = null;
        target.smartRefreshLayout = null;
        target.homeStatusbar = null;
        target.ivBack = null;
        target.viewStatusbar = null;
        target.homeSearch = null;

        // Listeners are removed through the saved views, which unbind() never nulls until after
        // this point.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewHomeSearch.setOnClickListener(null);
        viewHomeSearch = null;
    }
}

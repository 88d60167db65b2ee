/*
 * Binds the company home screen's views to fields of a CompanyHomeActivity and sends taps on seven
 * of them to its single onViewClicked(View) handler. The constructor looks up each view by id
 * under a root view and stores it in the activity. unbind later nulls those fields and detaches
 * the listeners. The constructor must therefore run first, and unbind may run only once.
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

import com.androidkun.xtablayout.XTabLayout;
import com.draletro.core.view.EditTextClearView;
import com.draletro.core.view.RatingBar;
import com.draletro.wanleme.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyHomeActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null here means the bindings were already
     * released, which is how unbind rejects a second call.
     */
    private CompanyHomeActivity target;

    /**
     * Each view that has a click listener is also kept here, so unbind can still remove the
     * listener after the target's fields are nulled. The commpany_shard_iv view has no target
     * field at all, so this is its only reference.
     */
    private View commpanyBackView;
    private View commpanyTypeView;
    private View commpanyShardView;
    private View companyTitleView;
    private View companyCollectView;
    private View companyRightView;
    private View commpanyShardIvView;

    @UiThread
    public CompanyHomeActivity_ViewBinding(CompanyHomeActivity target) {
        // Uses the window's decor view as the lookup root, so every id below must exist in the
        // activity's current content; the layout has to be set before this call.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyHomeActivity_ViewBinding(final CompanyHomeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent. The description string names both the
        // field and the method, so the error points at the binding that failed.
        view = Utils.findRequiredView(source, R.id.commpany_back, "field 'commpanyBack' and method 'onViewClicked'");
        // castView throws if the found view is not an ImageButton, using the same kind of
        // description.
        target.commpanyBack = Utils.castView(view, R.id.commpany_back, "field 'commpanyBack'", ImageButton.class);
        commpanyBackView = view;
        // The debouncing listener drops quick repeat taps so onViewClicked does not fire twice.
        // The tapped view is passed on, which lets one handler serve all seven clickable views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are looked up and type-checked in a single call.
        target.commpanySearch = Utils.findRequiredViewAsType(source, R.id.commpany_search, "field 'commpanySearch'", LinearLayout.class);
        target.commpanySearchName = Utils.findRequiredViewAsType(source, R.id.commpany_search_name_et, "field 'commpanySearchName'", EditTextClearView.class);
        view = Utils.findRequiredView(source, R.id.commpany_type, "field 'commpanyType' and method 'onViewClicked'");
        target.commpanyType = Utils.castView(view, R.id.commpany_type, "field 'commpanyType'", TextView.class);
        commpanyTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.commpany_shard, "field 'commpanyShard' and method 'onViewClicked'");
        target.commpanyShard = Utils.castView(view, R.id.commpany_shard, "field 'commpanyShard'", ImageView.class);
        commpanyShardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.companyLogo = Utils.findRequiredViewAsType(source, R.id.company_logo, "field 'companyLogo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.company_title, "field 'companyTitle' and method 'onViewClicked'");
        target.companyTitle = Utils.castView(view, R.id.company_title, "field 'companyTitle'", TextView.class);
        companyTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.companyStar = Utils.findRequiredViewAsType(source, R.id.company_star, "field 'companyStar'", RatingBar.class);
        target.companyCollectCount = Utils.findRequiredViewAsType(source, R.id.company_collect_count, "field 'companyCollectCount'", TextView.class);
        target.companyCollectIv = Utils.findRequiredViewAsType(source, R.id.company_collect_iv, "field 'companyCollectIv'", ImageView.class);
        target.companyCollectTv = Utils.findRequiredViewAsType(source, R.id.company_collect_tv, "field 'companyCollectTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.company_collect, "field 'companyCollect' and method 'onViewClicked'");
        target.companyCollect = Utils.castView(view, R.id.company_collect, "field 'companyCollect'", LinearLayout.class);
        companyCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.companyTabLayout = Utils.findRequiredViewAsType(source, R.id.company_tab_layout, "field 'companyTabLayout'", XTabLayout.class);
        view = Utils.findRequiredView(source, R.id.company_right, "field 'companyRight' and method 'onViewClicked'");
        target.companyRight = Utils.castView(view, R.id.company_right, "field 'companyRight'", ImageView.class);
        companyRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound only for its click, so no activity field receives this view.
        view = Utils.findRequiredView(source, R.id.commpany_shard_iv, "method 'onViewClicked'");
        commpanyShardIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last three views are plain lookups; any missing id throws here, after the earlier
        // listeners are already set.
        target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
        target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyHomeActivity target = this.target;
        // A second unbind fails fast here instead of touching null references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this binding no longer points at the activity.
        this.target = null;

        // Nulling the fields stops the activity from holding views it no longer displays; any
        // later use of them by the activity will throw NullPointerException.
        target.commpanyBack = null;
        target.commpanySearch = null;
        target.commpanySearchName = null;
        target.commpanyType = null;
        target.commpanyShard = null;
        target.companyLogo = null;
        target.companyTitle = null;
        target.companyStar = null;
        target.companyCollectCount = null;
        target.companyCollectIv = null;
        target.companyCollectTv = null;
        target.companyCollect = null;
        target.companyTabLayout = null;
        target.companyRight = null;
        target.recy = null;
        target.mFlContent = null;
        target.smartRefreshLayout = null;


        // Removing each listener breaks the path from the view back to the activity, whose fields
        // are now null.
        commpanyBackView.setOnClickListener(null);
        commpanyBackView = null;
        commpanyTypeView.setOnClickListener(null);
        commpanyTypeView = null;
        commpanyShardView.setOnClickListener(null);
        commpanyShardView = null;
        companyTitleView.setOnClickListener(null);
        companyTitleView = null;
        companyCollectView.setOnClickListener(null);
        companyCollectView = null;
        companyRightView.setOnClickListener(null);
        companyRightView = null;
        commpanyShardIvView.setOnClickListener(null);
        commpanyShardIvView = null;
    }
}

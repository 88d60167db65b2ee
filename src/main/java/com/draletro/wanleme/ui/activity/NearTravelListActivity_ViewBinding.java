/*
 * Binds NearTravelListActivity's annotated view fields to views found under a root view and routes
 * taps on iv_back and near_search into its onViewClicked. The constructor resolves each id,
 * failing if a view is missing or of the wrong type. It keeps the two clickable views so that
 * unbind can detach their listeners. unbind may run only once; it clears the activity's fields and
 * its own references.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.wanleme.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NearTravelListActivity_ViewBinding implements Unbinder {
    private NearTravelListActivity target;

    /**
     * Kept only so unbind can remove the click listeners. near_search has no field on the
     * activity, so this is its only reference.
     */
    private View ivBackView;
    private View nearSearchView;

    @UiThread
    public NearTravelListActivity_ViewBinding(NearTravelListActivity target) {
        // With no explicit root, views are looked up under the window's decor view, so the
        // activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NearTravelListActivity_ViewBinding(final NearTravelListActivity target, View source) {
        this.target = target;

        View view;
        // The description string appears in the thrown error if the layout lacks this id, and
        // castView then checks the view's type.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
        ivBackView = view;
        // The debouncing listener passes on the clicked view, so onViewClicked can tell the two
        // buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers are found and cast in one step.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.near_search, "method 'onViewClicked'");
        nearSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.nearTypeGrid = Utils.findRequiredViewAsType(source, R.id.near_type_grid, "field 'nearTypeGrid'", GridView.class);
        target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
        target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NearTravelListActivity target = this.target;
        // target doubles as the bound flag: null means unbind already ran, so a second call throws
        // here instead of touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.nearTypeGrid = null;
        target.recy = null;
        target.mFlContent = null;
        target.smartRefreshLayout = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        nearSearchView.setOnClickListener(null);
        nearSearchView = null;
    }
}

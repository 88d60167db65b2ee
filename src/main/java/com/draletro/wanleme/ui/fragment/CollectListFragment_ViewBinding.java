/*
 * Assigns the fragment's list, frame and refresh layout from a source view when constructed, and
 * nulls them in unbind. The constructor is meant for the UI thread, and each binding object may be
 * unbound just once.
 */
package com.draletro.wanleme.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draletro.wanleme.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the list, its refresh layout and the state-view frame by id.
 */
public class CollectListFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind; null afterwards, which the guard in unbind tests.
     */
    private CollectListFragment target;

    @UiThread
    public CollectListFragment_ViewBinding(CollectListFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException with the quoted field name when the id is absent from
        // source or the view is not of the class passed.
        target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a repeated unbind fails at the guard.
        this.target = null;

        target.recy = null;
        target.flContent = null;
        target.smartRefreshLayout = null;
    }
}

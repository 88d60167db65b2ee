/*
 * Binds ProductDetail_2Fragment's progress bar and WebView by id, throwing if either is missing or
 * of another type, and nulls both fields again on unbind.
 */
package com.draletro.wanleme.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draletro.wanleme.R;

public class ProductDetail_2Fragment_ViewBinding implements Unbinder {

    private ProductDetail_2Fragment target;

    @UiThread
    public ProductDetail_2Fragment_ViewBinding(ProductDetail_2Fragment target, View source) {
        this.target = target;

        target.mPbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'mPbLoading'", ProgressBar.class);
        target.mWvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWvContent'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductDetail_2Fragment target = this.target;
        // unbind works once; the null target left by the first call makes any later call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPbLoading = null;
        target.mWvContent = null;
    }
}

/*
 * Assigns NearTravelDetailActivity's seven views from a view tree, each cast to its declared type.
 * It also makes the back button call the activity's parameterless onViewClicked, which needs no
 * view argument because there is only one click target. unbind reverses the assignments and
 * removes that one listener.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.core.view.ImageCycleView2;
import com.draletro.wanleme.R;

public class NearTravelDetailActivity_ViewBinding implements Unbinder {
    private NearTravelDetailActivity target;

    /**
     * Only the back button has a listener, so only it needs a handle for unbind.
     */
    private View ivBackView;

    @UiThread
    public NearTravelDetailActivity_ViewBinding(NearTravelDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NearTravelDetailActivity_ViewBinding(final NearTravelDetailActivity target, View source) {
        // target is final so the click listener can capture it.
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
        ivBackView = view;
        // The listener is debounced, so a quick double tap on back runs finish once through it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The banner must be an ImageCycleView2, because the activity calls its loadData.
        target.nearDetailBanner = Utils.findRequiredViewAsType(source, R.id.near_detail_banner, "field 'nearDetailBanner'", ImageCycleView2.class);
        target.nearDetailTitle = Utils.findRequiredViewAsType(source, R.id.near_detail_title, "field 'nearDetailTitle'", TextView.class);
        target.nearDetailAddress = Utils.findRequiredViewAsType(source, R.id.near_detail_address, "field 'nearDetailAddress'", TextView.class);
        target.nearDetailTag = Utils.findRequiredViewAsType(source, R.id.near_detail_tag, "field 'nearDetailTag'", TextView.class);
        target.nearDetailCount = Utils.findRequiredViewAsType(source, R.id.near_detail_count, "field 'nearDetailCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NearTravelDetailActivity target = this.target;
        // target is nulled first and acts as the cleared marker, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.nearDetailBanner = null;
        target.nearDetailTitle = null;
        target.nearDetailAddress = null;
        target.nearDetailTag = null;
        target.nearDetailCount = null;

        // Detaching the listener releases the activity reference that the anonymous listener
        // holds.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}

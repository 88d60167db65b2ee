/*
 * Binds CompanyPicShowActivity's layout views to its fields by resource id. Ten fields are filled,
 * each with a required lookup that also checks the view's type. The back button is the only view
 * given a listener. ivRight, tvRight and ivRight2 are bound as fields only, so this binding
 * attaches no click handling to them. unbind nulls every field and detaches the one listener, and
 * it throws if called a second time.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.core.view.ObservableScrollView;
import com.draletro.wanleme.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds CompanyPicShowActivity's views by id; the back button calls onViewClicked.
 */
public class CompanyPicShowActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind; unbind uses null to detect a repeated
     * call.
     */
    private CompanyPicShowActivity target;

    /**
     * Held separately from the activity's ivBack field because that field is nulled before the
     * listener is removed.
     */
    private View ivBackView;

    @UiThread
    public CompanyPicShowActivity_ViewBinding(CompanyPicShowActivity target) {
        // Searches from the decor view, so setContentView must have run first or the required
        // lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyPicShowActivity_ViewBinding(final CompanyPicShowActivity target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the method so a missing iv_back reports
        // what depended on it.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
        ivBackView = view;
        // Clicks pass through the debouncing listener, which drops a click that arrives before the
        // previous one's re-enable step has run on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onViewClicked takes no view, so it cannot tell callers apart; it works only
                // because a single view is routed to it.
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // findRequiredViewAsType both finds and casts; if the layout's view at iv_right is not an
        // ImageView the cast fails with the field named in the message.
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.commpanyPicList = Utils.findRequiredViewAsType(source, R.id.commpany_pic_list, "field 'commpanyPicList'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
        // The scroll view must be the project's ObservableScrollView in the layout, not a plain
        // ScrollView, or the typed lookup throws.
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyPicShowActivity target = this.target;
        // Calling unbind twice throws IllegalStateException here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the views be collected even while the activity object lives on.
        target.ivBack = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.ivRight2 = null;
        target.ivImg = null;
        target.commpanyPicList = null;
        target.smartRefreshLayout = null;
        target.llVideo = null;
        target.scrollview = null;

        // Removing the listener also releases the captured activity reference held by the
        // anonymous class.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}

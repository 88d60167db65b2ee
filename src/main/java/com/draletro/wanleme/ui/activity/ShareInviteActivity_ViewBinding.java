/*
 * Every clickable view goes through the same three steps: it is found by id, cast to its field,
 * and kept here before getting a debouncing listener. Views that are not clicked are found and
 * cast in one call. The constructor binds views in layout order. unbind reverses this once: it
 * clears every target field, then detaches and forgets each kept listener view.
 */
package com.draletro.wanleme.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.core.view.ObservableScrollView;
import com.draletro.wanleme.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds ShareInviteActivity's views by id; the share buttons, copy and back go to onViewClicked.
 */
public class ShareInviteActivity_ViewBinding implements Unbinder {
    private ShareInviteActivity target;

    /**
     * One field for each view that got a listener, six in all, kept only so unbind can detach
     * them. Views without listeners need no field here.
     */
    private View shareBtn1View;
    private View shareBtn2View;
    private View shareBtn4View;
    private View shareBtn5View;
    private View ivBackView;
    private View shareInviteCopyView;

    @UiThread
    public ShareInviteActivity_ViewBinding(ShareInviteActivity target) {
        // Searches the window's decor view, so the layout must already be set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareInviteActivity_ViewBinding(final ShareInviteActivity target, View source) {
        this.target = target;

        View view;
        // Throws if share_btn_1 is missing, with a message naming both the field and the method
        // that need it.
        view = Utils.findRequiredView(source, R.id.share_btn_1, "field 'shareBtn1' and method 'onViewClicked'");
        target.shareBtn1 = Utils.castView(view, R.id.share_btn_1, "field 'shareBtn1'", TextView.class);
        shareBtn1View = view;
        // Passing p0, the tapped view, lets one onViewClicked serve all six buttons by telling
        // them apart by id. Debouncing drops a repeat tap that arrives before the first is
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_btn_2, "field 'shareBtn2' and method 'onViewClicked'");
        target.shareBtn2 = Utils.castView(view, R.id.share_btn_2, "field 'shareBtn2'", TextView.class);
        shareBtn2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // No share_btn_3 is bound; the buttons run 1, 2, 4, 5.
        view = Utils.findRequiredView(source, R.id.share_btn_4, "field 'shareBtn4' and method 'onViewClicked'");
        target.shareBtn4 = Utils.castView(view, R.id.share_btn_4, "field 'shareBtn4'", TextView.class);
        shareBtn4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_btn_5, "field 'shareBtn5' and method 'onViewClicked'");
        target.shareBtn5 = Utils.castView(view, R.id.share_btn_5, "field 'shareBtn5'", TextView.class);
        shareBtn5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the cast together, and fails with the field
        // name if the id is missing or the view has another type.
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.homeStatusbar = Utils.findRequiredViewAsType(source, R.id.home_statusbar, "field 'homeStatusbar'", LinearLayout.class);
        target.shareInviteLl = Utils.findRequiredViewAsType(source, R.id.share_invite_ll, "field 'shareInviteLl'", LinearLayout.class);
        target.shareInviteText = Utils.findRequiredViewAsType(source, R.id.share_invite_text, "field 'shareInviteText'", TextView.class);
        // The copy button is bound as a field and as a click target, in the same way as the share
        // buttons.
        view = Utils.findRequiredView(source, R.id.share_invite_copy, "field 'shareInviteCopy' and method 'onViewClicked'");
        target.shareInviteCopy = Utils.castView(view, R.id.share_invite_copy, "field 'shareInviteCopy'", TextView.class);
        shareInviteCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
        target.shareInviteTitle = Utils.findRequiredViewAsType(source, R.id.share_invite_title, "field 'shareInviteTitle'", TextView.class);
        target.shareInviteCount = Utils.findRequiredViewAsType(source, R.id.share_invite_count, "field 'shareInviteCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareInviteActivity target = this.target;
        // Guards against a second unbind, which would otherwise try to detach listeners from views
        // already forgotten.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is dropped first, so any repeat call hits the guard above.
        this.target = null;

        target.shareBtn1 = null;
        target.shareBtn2 = null;
        target.shareBtn4 = null;
        target.shareBtn5 = null;
        target.scrollview = null;
        target.ivBack = null;
        target.homeStatusbar = null;
        target.shareInviteLl = null;
        target.shareInviteText = null;
        target.shareInviteCopy = null;
        target.recy = null;
        target.smartRefreshLayout = null;
        target.flContent = null;
        target.shareInviteTitle = null;
        target.shareInviteCount = null;

        // Listeners are removed so the views stop holding the inline listeners, and through them
        // the activity.
        shareBtn1View.setOnClickListener(null);
        shareBtn1View = null;
        shareBtn2View.setOnClickListener(null);
        shareBtn2View = null;
        shareBtn4View.setOnClickListener(null);
        shareBtn4View = null;
        shareBtn5View.setOnClickListener(null);
        shareBtn5View = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        shareInviteCopyView.setOnClickListener(null);
        shareInviteCopyView = null;
    }
}

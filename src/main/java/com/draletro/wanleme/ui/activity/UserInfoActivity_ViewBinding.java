/*
 * Connects UserInfoActivity's twelve view fields to views found by id under a root view, and gives
 * ten of them debouncing click listeners. Those ten are the back button, the round avatar and
 * eight text rows. Each lookup throws with a message naming the field if the id is missing or the
 * view has the wrong type, so the layout must contain all twelve ids. unbind nulls the activity's
 * fields, removes the ten listeners, and fails if called twice.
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

import com.draletro.core.view.CircleImageView;
import com.draletro.wanleme.R;

/**
 * Binds UserInfoActivity's views by id; back and every info row go to onViewClicked.
 */
public class UserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind. unbind checks it to detect a repeated call.
     */
    private UserInfoActivity target;

    /**
     * These ten references duplicate the clickable fields on the activity. unbind clears the
     * activity's fields first and still needs them to detach the listeners.
     */
    private View ivBackView;
    private View userInfoHeadView;
    private View userInfoNickView;
    private View userInfoSexView;
    private View userInfoPhoneView;
    private View userInfoIdView;
    private View userInfoAddressView;
    private View userInfoWeixinView;
    private View userInfoBirthdayView;
    private View userInfoSignView;

    @UiThread
    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        // Searches from the window's decor view, so the activity's layout must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        // View lookups start from source, which need not be the decor view when the second
        // constructor is called directly.
        this.target = target;

        View view;
        // tvLeft and tvTitle are bound without click handlers.
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The message passed here is used in the exception if iv_back is absent.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageButton.class);
        ivBackView = view;
        // A repeat tap that arrives before the debounce resets is ignored, so each of these
        // listeners forwards at most one click at a time.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The avatar must be a CircleImageView, otherwise castView throws. All the other rows here
        // are TextViews.
        view = Utils.findRequiredView(source, R.id.user_info_head, "field 'userInfoHead' and method 'onViewClicked'");
        target.userInfoHead = Utils.castView(view, R.id.user_info_head, "field 'userInfoHead'", CircleImageView.class);
        userInfoHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The nick through sign rows below repeat one pattern: find the view, cast it, keep a copy
        // for unbind, and forward clicks to onViewClicked.
        view = Utils.findRequiredView(source, R.id.user_info_nick, "field 'userInfoNick' and method 'onViewClicked'");
        target.userInfoNick = Utils.castView(view, R.id.user_info_nick, "field 'userInfoNick'", TextView.class);
        userInfoNickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_sex, "field 'userInfoSex' and method 'onViewClicked'");
        target.userInfoSex = Utils.castView(view, R.id.user_info_sex, "field 'userInfoSex'", TextView.class);
        userInfoSexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_phone, "field 'userInfoPhone' and method 'onViewClicked'");
        target.userInfoPhone = Utils.castView(view, R.id.user_info_phone, "field 'userInfoPhone'", TextView.class);
        userInfoPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // user_info_id is bound like the other rows. Its click also goes to onViewClicked, which
        // tells the rows apart by view id.
        view = Utils.findRequiredView(source, R.id.user_info_id, "field 'userInfoId' and method 'onViewClicked'");
        target.userInfoId = Utils.castView(view, R.id.user_info_id, "field 'userInfoId'", TextView.class);
        userInfoIdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_address, "field 'userInfoAddress' and method 'onViewClicked'");
        target.userInfoAddress = Utils.castView(view, R.id.user_info_address, "field 'userInfoAddress'", TextView.class);
        userInfoAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_weixin, "field 'userInfoWeixin' and method 'onViewClicked'");
        target.userInfoWeixin = Utils.castView(view, R.id.user_info_weixin, "field 'userInfoWeixin'", TextView.class);
        userInfoWeixinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_birthday, "field 'userInfoBirthday' and method 'onViewClicked'");
        target.userInfoBirthday = Utils.castView(view, R.id.user_info_birthday, "field 'userInfoBirthday'", TextView.class);
        userInfoBirthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last of the ten clickable views. Its listener is removed last in unbind.
        view = Utils.findRequiredView(source, R.id.user_info_sign, "field 'userInfoSign' and method 'onViewClicked'");
        target.userInfoSign = Utils.castView(view, R.id.user_info_sign, "field 'userInfoSign'", TextView.class);
        userInfoSignView = view;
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
        UserInfoActivity target = this.target;
        // A second call throws, because target was set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field, including the two that have no listener, so the activity no
        // longer points at its views.
        target.tvLeft = null;
        target.tvTitle = null;
        target.ivBack = null;
        target.userInfoHead = null;
        target.userInfoNick = null;
        target.userInfoSex = null;
        target.userInfoPhone = null;
        target.userInfoId = null;
        target.userInfoAddress = null;
        target.userInfoWeixin = null;
        target.userInfoBirthday = null;
        target.userInfoSign = null;

        // Each listener captures the activity. Removing them means the views no longer hold it
        // through these listeners.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        userInfoHeadView.setOnClickListener(null);
        userInfoHeadView = null;
        userInfoNickView.setOnClickListener(null);
        userInfoNickView = null;
        userInfoSexView.setOnClickListener(null);
        userInfoSexView = null;
        userInfoPhoneView.setOnClickListener(null);
        userInfoPhoneView = null;
        userInfoIdView.setOnClickListener(null);
        userInfoIdView = null;
        userInfoAddressView.setOnClickListener(null);
        userInfoAddressView = null;
        userInfoWeixinView.setOnClickListener(null);
        userInfoWeixinView = null;
        userInfoBirthdayView.setOnClickListener(null);
        userInfoBirthdayView = null;
        userInfoSignView.setOnClickListener(null);
        userInfoSignView = null;
    }
}

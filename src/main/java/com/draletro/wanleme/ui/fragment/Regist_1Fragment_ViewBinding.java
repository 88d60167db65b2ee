/*
 * Wires the views of a Regist_1Fragment's layout to its fields and routes clicks on three of them
 * to the fragment's onViewClicked, then undoes all of it in unbind. The constructor looks up each
 * view by id in the source view, casts it to the declared type and stores it on the target. For
 * each clickable view it also keeps the view in a private field, so unbind can detach that view's
 * listener after the target's fields are already cleared. unbind may run only once after
 * construction, and a second call throws.
 */
package com.draletro.wanleme.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.core.view.EditTextClearView;
import com.draletro.wanleme.R;

public class Regist_1Fragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, where it becomes null. That null is what the second-call check
     * tests.
     */
    private Regist_1Fragment target;

    /**
     * These three fields exist only so unbind can remove the listeners, because the matching
     * fragment fields are nulled before that step.
     */
    private View view7f09038f;
    private View view7f09039d;
    private View view7f0904b0;

    @UiThread
    public Regist_1Fragment_ViewBinding(final Regist_1Fragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not an
        // EditTextClearView. A layout missing any of these ids therefore fails here, not later
        // with a null field.
        target.ecvRegistPhone = Utils.findRequiredViewAsType(source, R.id.ecv_regist_phone, "field 'ecvRegistPhone'", EditTextClearView.class);
        target.edRegistYzm = Utils.findRequiredViewAsType(source, R.id.ed_regist_yzm, "field 'edRegistYzm'", EditTextClearView.class);
        view = Utils.findRequiredView(source, R.id.tv_yzm_btn, "field 'tvYzmBtn' and method 'onViewClicked'");
        target.tvYzmBtn = Utils.castView(view, R.id.tv_yzm_btn, "field 'tvYzmBtn'", TextView.class);
        view7f09038f = view;
        // DebouncingOnClickListener drops repeat clicks that arrive while an earlier one is still
        // pending, so rapid taps do not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All three clickable views share one handler on the fragment, which tells them
                // apart by the clicked view's id.
                target.onViewClicked(clickedView);
            }
        });
        target.ecvRegistNickname = Utils.findRequiredViewAsType(source, R.id.ecv_regist_nickname, "field 'ecvRegistNickname'", EditTextClearView.class);
        target.ecvRegistPwd = Utils.findRequiredViewAsType(source, R.id.ecv_regist_pwd, "field 'ecvRegistPwd'", EditTextClearView.class);
        view = Utils.findRequiredView(source, R.id.tv_regist_protocol, "field 'tvRegistProtocol' and method 'onViewClicked'");
        target.tvRegistProtocol = Utils.castView(view, R.id.tv_regist_protocol, "field 'tvRegistProtocol'", TextView.class);
        view7f09039d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_regist_confirm, "field 'tvRegistConfirm' and method 'onViewClicked'");
        target.tvRegistConfirm = Utils.castView(view, R.id.tv_regist_confirm, "field 'tvRegistConfirm'", TextView.class);
        view7f0904b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and nulled before any clearing, so a repeated call hits
        // the IllegalStateException instead of clearing twice.
        Regist_1Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ecvRegistPhone = null;
        target.edRegistYzm = null;
        target.tvYzmBtn = null;
        target.ecvRegistNickname = null;
        target.ecvRegistPwd = null;
        target.tvRegistProtocol = null;
        target.tvRegistConfirm = null;

        // Removing the listeners drops the views' references to the anonymous listeners, each of
        // which captures the fragment.
        view7f09038f.setOnClickListener(null);
        view7f09038f = null;
        view7f09039d.setOnClickListener(null);
        view7f09039d = null;
        view7f0904b0.setOnClickListener(null);
        view7f0904b0 = null;
    }
}

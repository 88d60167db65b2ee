/*
 * Connects each view in the company registration layout to the matching Regist_2Fragment field.
 * Clicks on four of them (company type, send code, rules link and confirm) go to the fragment's
 * onViewClicked. The constructor resolves every id against the source view, casts the view to the
 * declared type and keeps each clickable view in a private field. unbind nulls all twelve fragment
 * fields, then uses those private fields to detach the four listeners. It may run only once, and a
 * second call throws.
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

public class Regist_2Fragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and that null is the guard against a second unbind.
     */
    private Regist_2Fragment target;

    /**
     * Each of these four fields holds one clickable view and is kept only so unbind can remove its
     * listener.
     */
    private View view7f0902a0;
    private View view7f09025d;
    private View view7f090257;
    private View view7f0904ab;

    @UiThread
    public Regist_2Fragment_ViewBinding(final Regist_2Fragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description if the id is missing, and castView
        // throws if the view is not a TextView. Either way a broken layout fails at bind time.
        view = Utils.findRequiredView(source, R.id.tv_regist_commpany_type, "field 'tvRegistCommpanyType' and method 'onViewClicked'");
        target.tvRegistCommpanyType = Utils.castView(view, R.id.tv_regist_commpany_type, "field 'tvRegistCommpanyType'", TextView.class);
        view7f0902a0 = view;
        // Each debounced listener passes the clicked view through unchanged, because the
        // fragment's single onViewClicked switches on that view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Plain input fields get no listener, so they need no private view field either.
        target.ecvRegistAccont = Utils.findRequiredViewAsType(source, R.id.ecv_regist_accont, "field 'ecvRegistAccont'", EditTextClearView.class);
        target.ecvRegistPwd = Utils.findRequiredViewAsType(source, R.id.ecv_regist_pwd, "field 'ecvRegistPwd'", EditTextClearView.class);
        target.ecvRegistCommpanyName = Utils.findRequiredViewAsType(source, R.id.ecv_regist_commpany_name, "field 'ecvRegistCommpanyName'", EditTextClearView.class);
        target.ecvRegistUserName = Utils.findRequiredViewAsType(source, R.id.ecv_regist_user_name, "field 'ecvRegistUserName'", EditTextClearView.class);
        target.ecvRegistUserPhone = Utils.findRequiredViewAsType(source, R.id.ecv_regist_user_phone, "field 'ecvRegistUserPhone'", EditTextClearView.class);
        target.edRegistYzm = Utils.findRequiredViewAsType(source, R.id.ed_regist_yzm, "field 'edRegistYzm'", EditTextClearView.class);
        view = Utils.findRequiredView(source, R.id.tv_regist_yzm_btn, "field 'tvRegistYzmBtn' and method 'onViewClicked'");
        target.tvRegistYzmBtn = Utils.castView(view, R.id.tv_regist_yzm_btn, "field 'tvRegistYzmBtn'", TextView.class);
        view7f09025d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ecvRegistEmail = Utils.findRequiredViewAsType(source, R.id.ecv_regist_email, "field 'ecvRegistEmail'", EditTextClearView.class);
        target.ecvRegistInivtPhone = Utils.findRequiredViewAsType(source, R.id.ecv_regist_inivt_phone, "field 'ecvRegistInivtPhone'", EditTextClearView.class);
        // The rules link is bound under R.id.tv_regist_protocol_2, the same id that onViewClicked
        // switches on to open the rules page.
        view = Utils.findRequiredView(source, R.id.tv_regist_protocol_2, "field 'tvRegistProtocol2' and method 'onViewClicked'");
        target.tvRegistProtocol2 = Utils.castView(view, R.id.tv_regist_protocol_2, "field 'tvRegistProtocol2'", TextView.class);
        view7f090257 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_regist_confirm, "field 'tvRegistConfirm' and method 'onViewClicked'");
        target.tvRegistConfirm = Utils.castView(view, R.id.tv_regist_confirm, "field 'tvRegistConfirm'", TextView.class);
        view7f0904ab = view;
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
        Regist_2Fragment target = this.target;
        // The field is copied and nulled first, so a repeated call throws here instead of touching
        // views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRegistCommpanyType = null;
        target.ecvRegistAccont = null;
        target.ecvRegistPwd = null;
        target.ecvRegistCommpanyName = null;
        target.ecvRegistUserName = null;
        target.ecvRegistUserPhone = null;
        target.edRegistYzm = null;
        target.tvRegistYzmBtn = null;
        target.ecvRegistEmail = null;
        target.ecvRegistInivtPhone = null;
        target.tvRegistProtocol2 = null;
        target.tvRegistConfirm = null;

        // This runs after the fragment fields are nulled, which is why the views are reached
        // through the private fields rather than through target.
        view7f0902a0.setOnClickListener(null);
        view7f0902a0 = null;
        view7f09025d.setOnClickListener(null);
        view7f09025d = null;
        view7f090257.setOnClickListener(null);
        view7f090257 = null;
        view7f0904ab.setOnClickListener(null);
        view7f0904ab = null;
    }
}

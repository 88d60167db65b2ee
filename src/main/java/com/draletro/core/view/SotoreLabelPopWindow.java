/*
 * Covers the screen with a popup that offers two actions, each opening a separate add screen from
 * the host activity; a tap on the bottom area closes it. The constructor builds and wires the
 * view, and show() only positions it. zhaopinText1 and zhaopinText2 are public, so callers can
 * restyle them or replace the click handlers set here.
 */
package com.draletro.core.view;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.draletro.wanleme.R;
import com.draletro.wanleme.ui.activity.LabelGroupAddActivity;
import com.draletro.wanleme.ui.activity.StoreLabelAddActivity;

/**
 * 功  能：添加标签或标签分组
 */
public class SotoreLabelPopWindow extends PopupWindow {
    private Activity activity;
    private View mMenuView;
    public TextView zhaopinText1, zhaopinText2;

    public SotoreLabelPopWindow(Activity activity) {
        this.activity = activity;
        initView(this.activity);
    }

    public void show() {
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int contentViewTop = activity.getWindow().getDecorView().getHeight();
        // The y offset is the decor height minus the bottom of the visible frame, which is the
        // strip hidden below that frame, so the popup's bottom edge sits on the visible area; e.g.
        // a decor height of 1920 and frame.bottom of 1794 give an offset of 126.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, contentViewTop - frame.bottom);
    }

    private void initView(final Activity activity) {
        initViewSetting(activity);
        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ActionBar.LayoutParams.MATCH_PARENT);
        // With clipping off, the full-screen popup may extend beyond the screen bounds instead of
        // being pushed back inside them.
        this.setClippingEnabled(false);
        // 设置是否可以获取焦点
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.popwin_anim_yx);
    }

    private void initViewSetting(final Activity mContext) {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popup_store_label_devices, null);

        // Tapping this region dismisses the popup. Because the popup is MATCH_PARENT in both
        // directions, this region stands in for an outside touch.
        LinearLayout posBottom = (LinearLayout) mMenuView.findViewById(R.id.pop_bottom);
        zhaopinText1 = (TextView) mMenuView.findViewById(R.id.zhaopin_text_1);
        zhaopinText2 = (TextView) mMenuView.findViewById(R.id.zhaopin_text_2);

        // 销毁弹出框
        posBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //添加标签
        zhaopinText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(mContext, StoreLabelAddActivity.class);
                // The activity is started before dismiss, so the popup closes while the new screen
                // comes up; both handlers follow this order.
                activity.startActivity(intent1);
                dismiss();
            }
        });

        //添加标签分组
        zhaopinText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(activity, LabelGroupAddActivity.class);
                activity.startActivity(intent1);
                dismiss();
            }
        });
    }
}

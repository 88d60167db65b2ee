/*
 * Shows a small two-item popup menu near the top of the activity and reports which item was tapped
 * through onSwipeListener. The constructor inflates and wires the view, show() positions it, and
 * setOnSwipeListener can be called at any time before a tap. Each item dismisses the popup and
 * then calls onText1 or onText2 if a listener is set; without one, a tap only closes the menu.
 * dialogText1 and dialogText2 are public so callers can set their labels.
 */
package com.draletro.core.view;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.draletro.wanleme.R;

/**
 * 功  能：两项操作的弹出菜单
 */
public class StoreDialogPopWindow extends PopupWindow {
    private Activity activity;
    private View mMenuView;
    private onSwipeListener mOnSwipeListener;
    public TextView dialogText1, dialogText2;

    public StoreDialogPopWindow(Activity activity) {
        this.activity = activity;
        initView(this.activity);
    }

    public void show() {
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int contentViewTop = activity.getWindow().getDecorView().getHeight();
        // x is the full decor width and y is the height hidden below the visible frame. With
        // clipping enabled the window is kept within the screen, so the large x offset pushes it
        // against the right edge.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, activity.getWindow().getDecorView().getWidth(), contentViewTop - frame.bottom);
    }

    private void initView(final Activity activity) {
        initViewSetting(activity);
        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(ActionBar.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的高
        this.setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        this.setClippingEnabled(true);
        // 设置是否可以获取焦点
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.popwin_anim_yx);
    }

    private void initViewSetting(Activity activity) {
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popup_store_dialog_devices, null);

        dialogText1 = (TextView) mMenuView.findViewById(R.id.dialog_text_1);
        dialogText2 = (TextView) mMenuView.findViewById(R.id.dialog_text_2);

        // dismiss runs before the callback, so the popup is already closing when the listener code
        // runs.
        dialogText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 销毁弹出框
                dismiss();

                // 回调点击事件
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onText1();
                }
            }
        });
        dialogText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 销毁弹出框
                dismiss();

                // 回调点击事件
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onText2();
                }
            }
        });
    }

    public void setOnSwipeListener(onSwipeListener mListener) {
        this.mOnSwipeListener = mListener;
    }

    /**
     * Callbacks for the two menu items, invoked from the click handlers on the UI thread.
     */
    public interface onSwipeListener {
        void onText1();

        void onText2();
    }
}

// Part of the Android-PickerView 3.x stand-in: a bottom dialog with a cancel/title/submit bar above the wheels.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

abstract class BasePickerView {

    protected final Context context;
    private final Dialog dialog;
    private LinearLayout root;
    String title = "";
    String submitText = "确定";
    int titleColor = Color.BLACK;
    int titleBgColor = 0xfff5f5f5;
    int submitColor = 0xff057dff;
    int cancelColor = 0xff057dff;
    int titleSize = 18;
    int subCalSize = 17;

    BasePickerView(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** The bar above the wheels; a subclass may supply its own. */
    View createTopBar() {
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText("取消", cancelColor, subCalSize);
        TextView titleView = barText(title, titleColor, titleSize);
        TextView submit = barText(submitText, submitColor, subCalSize);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit(v);
                dismiss();
            }
        });
        return bar;
    }

    private TextView barText(String text, int color, int sizeSp) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(sizeSp);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    abstract View createWheels();

    abstract void onSubmit(View v);

    public void show() {
        // The bar and wheels are built on the first show only and then reused, so setPicker or bar
        // settings applied after that never reach the dialog. In the library, setPicker updates
        // the wheels of an already built picker at once.
        if (root == null) {
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            root.addView(createTopBar());
            root.addView(createWheels());
            dialog.setContentView(root);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** The bar setters both pickers' builders take; P is the picker built, B the builder. */
    @SuppressWarnings("unchecked")
    abstract static class Builder<P extends BasePickerView, B extends Builder<P, B>> {
        final P picker;

        Builder(P picker) {
            this.picker = picker;
        }

        public B setTitleText(String text) {
            picker.title = text;
            return (B) this;
        }

        public B setTitleColor(int color) {
            picker.titleColor = color;
            return (B) this;
        }

        public B setTitleBgColor(int color) {
            picker.titleBgColor = color;
            return (B) this;
        }

        public B setTitleSize(int sp) {
            picker.titleSize = sp;
            return (B) this;
        }

        public B setSubmitColor(int color) {
            picker.submitColor = color;
            return (B) this;
        }

        public B setCancelColor(int color) {
            picker.cancelColor = color;
            return (B) this;
        }

        public B setSubCalSize(int sp) {
            picker.subCalSize = sp;
            return (B) this;
        }

        /** Wheel styling is the platform's; these are accepted for the callers. */
        public B setDividerColor(int color) {
            return (B) this;
        }

        public B setTextColorCenter(int color) {
            return (B) this;
        }

        public P build() {
            return picker;
        }
    }
}

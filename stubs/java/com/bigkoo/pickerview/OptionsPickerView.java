// Stand-in for Android-PickerView 3.x's OptionsPickerView: up to three linked wheels; submit (or
// returnData from a custom layout) hands the chosen positions to OnOptionsSelectListener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private int layoutRes;
    private CustomListener customListener;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private NumberPicker wheel1, wheel2, wheel3;

    OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    @Override
    View createTopBar() {
        if (layoutRes == 0) {
            return super.createTopBar();
        }
        // The custom layout becomes only the bar above this stub's own wheels, and its listener
        // runs at the first show rather than when the picker is built. In the library the custom
        // layout is the whole picker, wheels included, and it is set up during build.
        View v = LayoutInflater.from(context).inflate(layoutRes, new LinearLayout(context), false);
        customListener.customLayout(v);
        return v;
    }

    @Override
    View createWheels() {
        LinearLayout row = new LinearLayout(context);
        wheel1 = addWheel(row);
        fill(wheel1, options1);
        if (options2 != null) {
            wheel2 = addWheel(row);
            wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    linkWheel2();
                }
            });
        }
        if (options3 != null) {
            wheel3 = addWheel(row);
            wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    linkWheel3();
                }
            });
        }
        linkWheel2();
        return row;
    }

    private NumberPicker addWheel(LinearLayout row) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private void linkWheel2() {
        if (wheel2 != null) {
            fill(wheel2, options2.get(wheel1.getValue()));
        }
        linkWheel3();
    }

    private void linkWheel3() {
        if (wheel3 != null) {
            fill(wheel3, options3.get(wheel1.getValue()).get(wheel2.getValue()));
        }
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        int n = items == null ? 0 : items.size();
        String[] labels = new String[Math.max(n, 1)];
        labels[0] = "";
        for (int i = 0; i < n; i++) {
            Object item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(0);
    }

    @Override
    void onSubmit(View v) {
        listener.onOptionsSelect(wheel1.getValue(), wheel2 == null ? 0 : wheel2.getValue(),
                wheel3 == null ? 0 : wheel3.getValue(), v);
    }

    /** Hands the current wheel positions to the listener, for custom layouts with their own buttons. */
    public void returnData() {
        onSubmit(null);
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3, View v);
    }

    public static class Builder extends BasePickerView.Builder<OptionsPickerView, Builder> {

        public Builder(Context context, OnOptionsSelectListener listener) {
            super(new OptionsPickerView(context, listener));
        }

        /** Wheel styling is the platform's; accepted for the callers. */
        public Builder setContentTextSize(int sp) {
            return this;
        }

        /** Replaces the cancel/title/submit bar with the app's layout, handed to the listener after inflation. */
        public Builder setLayoutRes(int res, CustomListener listener) {
            picker.layoutRes = res;
            picker.customListener = listener;
            return this;
        }

        /** Always shown as a bottom dialog. */
        public Builder isDialog(boolean dialog) {
            return this;
        }
    }
}

/*
 * Parcelable holder for one editable field: a display title, the field name to submit, and the
 * current value. Only the value can be changed after construction.
 */
package com.draletro.core.api.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.TextView;

/**
 * 单项资料修改：标题、提交的字段名、当前值
 */
public class ExtraParams implements Parcelable {
    private String title;
    private String name;
    private String value;

    public ExtraParams(String title, String name, String value) {
        this.title = title;
        this.name = name;
        this.value = value;
    }

    /**
     * Copies the view's text at construction time. Later edits to the view are not reflected.
     */
    public ExtraParams(String title, String name, TextView textView) {
        this(title, name, textView.getText().toString());
    }

    protected ExtraParams(Parcel in) {
        // Reads title, name and value in the order writeToParcel writes them. The two must stay in
        // step, or the fields get swapped.
        this(in.readString(), in.readString(), in.readString());
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(name);
        dest.writeString(value);
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<ExtraParams> CREATOR = new Creator<ExtraParams>() {
        @Override
        public ExtraParams createFromParcel(Parcel in) {
            return new ExtraParams(in);
        }

        @Override
        public ExtraParams[] newArray(int size) {
            return new ExtraParams[size];
        }
    };
}

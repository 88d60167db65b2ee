/*
 * Selection callback: implementers must handle (code, name), and the position variant is optional.
 */
package com.draletro.core.interfaces;

/**
 * 选择弹窗的回调：按位置，或按 (code, name)
 */
public interface OnDialogItemSelectListener<T> {
    default void onItemSelect(int position) {
    }

    void onItemSelect(T code, String name);
}

// Stand-in for FlycoDialog's OnBtnClickL: one dialog button was pressed.
package com.flyco.dialog.listener;

public interface OnBtnClickL {
    void onBtnClick();
}

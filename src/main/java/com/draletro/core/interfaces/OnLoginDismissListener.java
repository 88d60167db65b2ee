/*
 * Callback interface with one no-argument method, OnLoginDismiss.
 */
package com.draletro.core.interfaces;

public interface OnLoginDismissListener {
    void OnLoginDismiss();
}

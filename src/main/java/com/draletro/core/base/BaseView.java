/*
 * Contract a view implements to receive a failure message string.
 */
package com.draletro.core.base;

public interface BaseView<T> {

    void onFail(String result);
}

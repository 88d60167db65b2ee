// Stand-in for Android-PickerView 3.x's CustomListener: hands the inflated custom top layout to the app.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}

/*
 * Reuses the store menu popup and only relabels its two text items, which exist once the parent
 * constructor has run.
 */
package com.draletro.core.view;

import android.app.Activity;

/**
 * 商品详情右上角菜单：与店铺的两项菜单相同，第二项为搜索
 */
public class ProDetailDialogPopWindow extends StoreDialogPopWindow {

    public ProDetailDialogPopWindow(Activity activity) {
        super(activity);
        dialogText1.setText("首页");
        dialogText2.setText("搜索");
    }
}

package com.draletro.wanleme.wxapi;

import com.draletro.wanleme.ui.activity.OrderSubmit_1Activity;

/**
 * The order being paid, set by OrderSubmit_1Activity for PaySuccessActivity and the WeChat pay
 * callback (WXPayEntryActivity).
 */
public class WxPayConst {
    public static String ORDER_NO;
    public static OrderSubmit_1Activity ORDER_SUBMIT_ACTIVITY;
}

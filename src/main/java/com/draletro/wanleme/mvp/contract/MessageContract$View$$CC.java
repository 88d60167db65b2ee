/*
 * Static counterparts of MessageContract.View's two default callbacks, each taking the view as
 * _this, and both with empty bodies.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.wanleme.bean.MsgListBean;

import java.util.List;

public abstract class MessageContract$View$$CC {
    public static void onUserInfoListSuccess(MessageContract.View _this, List data) {
    }

    public static void onMessageListSuccess(MessageContract.View _this, MsgListBean data) {
    }
}

/*
 * Mirrors NearTravelContract.View's three default callbacks as static methods that take the view
 * as _this plus its payload. All three bodies are empty, and none calls the view.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.wanleme.bean.NearTravelBean;
import com.draletro.wanleme.bean.NearTravelDetailBean;
import com.draletro.wanleme.bean.NearTravelListBean;

public abstract class NearTravelContract$View$$CC {
    public static void onNearTravelListSuccess(NearTravelContract.View _this, NearTravelListBean data) {
    }

    public static void onNearTravelDetailSuccess(NearTravelContract.View _this, NearTravelDetailBean data) {
    }

    public static void onNearTravelDataSuccess(NearTravelContract.View _this, NearTravelBean data) {
    }
}

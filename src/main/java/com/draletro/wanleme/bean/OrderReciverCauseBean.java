/*
 * Pairs a cause id with its name and implements IPickerViewData so instances can serve directly as
 * picker items.
 */
package com.draletro.wanleme.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

public class OrderReciverCauseBean implements IPickerViewData {

    private String returnCauseId;
    private String causeName;

    public String getReturnCauseId() {
        return returnCauseId;
    }

    public void setReturnCauseId(String returnCauseId) {
        this.returnCauseId = returnCauseId;
    }

    public String getCauseName() {
        return causeName;
    }

    public void setCauseName(String causeName) {
        this.causeName = causeName;
    }

    @Override
    public String getPickerViewText() {
        return causeName;
    }
}

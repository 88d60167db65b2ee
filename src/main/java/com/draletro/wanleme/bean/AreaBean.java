/*
 * One selectable area for a picker: an id and a name. The name is also the text the picker shows.
 */
package com.draletro.wanleme.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

public class AreaBean implements IPickerViewData {

    private String areaId;
    private String areaName;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    @Override
    public String getPickerViewText() {
        return areaName;
    }
}

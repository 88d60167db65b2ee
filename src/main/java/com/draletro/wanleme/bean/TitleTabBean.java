/*
 * Stores an id and a type_name and implements the pickerview library's IPickerViewData, so a
 * picker can ask each item for its display text.
 */
package com.draletro.wanleme.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

public class TitleTabBean implements IPickerViewData {

    private String id;
    private String type_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    /**
     * Returns type_name as the display text, and returns null for an item whose name was never
     * set.
     */
    @Override
    public String getPickerViewText() {
        return type_name;
    }
}

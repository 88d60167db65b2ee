/*
 * Holds one group entry with an id, a name and a checked flag. checked is a primitive, so it
 * starts false, is never null, and is changed in place by setChecked.
 */
package com.draletro.wanleme.bean;

public class LabelGroupListBean {

    private String groupId;
    private String groupName;
    private boolean checked;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

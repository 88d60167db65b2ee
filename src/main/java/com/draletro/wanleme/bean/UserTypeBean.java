/*
 * Pairs a role name with a checked flag that starts false and changes only through setChecked.
 * Nothing here makes the flag exclusive across several instances.
 */
package com.draletro.wanleme.bean;

public class UserTypeBean {

    private String roleName;
    private boolean checked;

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

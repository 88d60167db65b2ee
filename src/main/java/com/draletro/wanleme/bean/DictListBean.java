/*
 * Holds two lists of named entries, each entry carrying its own checked flag. The two entry types
 * have the same shape but are separate classes, so one cannot stand in for the other.
 */
package com.draletro.wanleme.bean;

import java.util.List;

public class DictListBean {

    private List<PlaceBean> place;
    private List<FireratingBean> firerating;

    public List<PlaceBean> getPlace() {
        return place;
    }

    public void setPlace(List<PlaceBean> place) {
        this.place = place;
    }

    public List<FireratingBean> getFirerating() {
        return firerating;
    }

    public void setFirerating(List<FireratingBean> firerating) {
        this.firerating = firerating;
    }

    public static class PlaceBean {

        private String name;
        /**
         * Because it is a primitive, checked defaults to false rather than null. The flag lives on
         * the entry itself, so every holder of the same list sees a change.
         */
        private boolean checked;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    public static class FireratingBean {

        private String name;
        private boolean checked;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}

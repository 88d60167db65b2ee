/*
 * Models a three-level area tree for a picker. An AreaListBean holds a list of ChildEntity items,
 * and each ChildEntity holds a list of ChildEntityX leaves. Every level keeps an id, a name, an
 * int level and a parentId. All three levels implement IPickerViewData and return areaName as
 * their display text, so a picker can list any level straight from these objects. ChildEntity and
 * ChildEntityX are non-static inner classes, so creating one in code needs an enclosing instance,
 * as in outer.new ChildEntity().
 */
package com.draletro.wanleme.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * 省市区三级联动数据
 * bean 需要实现 IPickerViewData
 */
public class AreaListBean implements IPickerViewData {

    private String areaId;
    private String areaName;
    private int areaLevel;
    /**
     * parentId is stored exactly as given. Nothing here checks it against the areaId of any other
     * node.
     */
    private String parentId;
    /**
     * child stays null until it is set. getChild returns the stored list itself, so any change a
     * caller makes to that list changes this bean.
     */
    private List<ChildEntity> child;

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAreaLevel(int areaLevel) {
        this.areaLevel = areaLevel;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setChild(List<ChildEntity> child) {
        this.child = child;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getAreaLevel() {
        return areaLevel;
    }

    public String getParentId() {
        return parentId;
    }

    public List<ChildEntity> getChild() {
        return child;
    }

    /**
     * Middle level of the tree. It has the same fields as the top level, and its child list holds
     * ChildEntityX leaves.
     */
    public class ChildEntity implements IPickerViewData {

        private String areaId;
        private String areaName;
        private int areaLevel;
        private String parentId;
        private List<ChildEntityX> child;

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setAreaLevel(int areaLevel) {
            this.areaLevel = areaLevel;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setChild(List<ChildEntityX> child) {
            this.child = child;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public int getAreaLevel() {
            return areaLevel;
        }

        public String getParentId() {
            return parentId;
        }

        public List<ChildEntityX> getChild() {
            return child;
        }

        @Override
        public String getPickerViewText() {
            return this.areaName;
        }

        /**
         * Leaf level of the tree. It has no child list, so the nesting ends here.
         */
        public class ChildEntityX implements IPickerViewData {

            private String areaId;
            private String areaName;
            private int areaLevel;
            private String parentId;

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public void setAreaLevel(int areaLevel) {
                this.areaLevel = areaLevel;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public String getAreaId() {
                return areaId;
            }

            public String getAreaName() {
                return areaName;
            }

            public int getAreaLevel() {
                return areaLevel;
            }

            public String getParentId() {
                return parentId;
            }

            @Override
            public String getPickerViewText() {
                return this.areaName;
            }
        }
    }

    /**
     * The picker text is the raw areaName, so an unset name gives null text.
     */
    @Override
    public String getPickerViewText() {
        return this.areaName;
    }
}

/*
 * Models a three-level category tree: top-level entries with a checked flag, ChildBeanX for the
 * middle level and ChildBean for the leaves. Only leaves carry a categoryId and categoryIcon; the
 * upper two levels hold just a name and their child list.
 */
package com.draletro.wanleme.bean;

import java.util.List;

public class ProductAllTypeBean {

    private String categoryName;
    /**
     * Defaults to false; only top-level entries have this flag, so nothing here tracks selection
     * at the lower levels or keeps the number of checked entries to one.
     */
    private boolean checked;
    private List<ChildBeanX> child;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<ChildBeanX> getChild() {
        return child;
    }

    public void setChild(List<ChildBeanX> child) {
        this.child = child;
    }

    public static class ChildBeanX {

        private String categoryName;
        /**
         * Null until setChild runs; an entry with no children keeps null rather than an empty
         * list, so callers that iterate must guard against it.
         */
        private List<ChildBean> child;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public void setChild(List<ChildBean> child) {
            this.child = child;
        }

        public static class ChildBean {

            private String categoryId;
            private String categoryIcon;
            private String categoryName;

            public String getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public String getCategoryIcon() {
                return categoryIcon;
            }

            public void setCategoryIcon(String categoryIcon) {
                this.categoryIcon = categoryIcon;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }
        }
    }
}

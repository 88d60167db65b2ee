/*
 * Combines two lists. The first holds slider entries typed with IndexBean.SliderListBean, a nested
 * type of another bean in this package. The second holds categories, each with an id, logo and
 * name as strings. The class only stores and returns these lists.
 */
package com.draletro.wanleme.bean;

import java.util.List;

public class SeaCompanyBean {

    /**
     * Reuses IndexBean's nested type, so edits to that class change what this list holds.
     */
    private List<IndexBean.SliderListBean> sliderList;
    private List<TypeListBean> typeList;

    public List<IndexBean.SliderListBean> getSliderList() {
        return sliderList;
    }

    public void setSliderList(List<IndexBean.SliderListBean> sliderList) {
        this.sliderList = sliderList;
    }

    public List<TypeListBean> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<TypeListBean> typeList) {
        this.typeList = typeList;
    }

    /**
     * Each category is identified by typeId; typeName and typeLogo are only stored beside it.
     */
    public static class TypeListBean {

        private String typeId;
        private String typeLogo;
        private String typeName;

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getTypeLogo() {
            return typeLogo;
        }

        public void setTypeLogo(String typeLogo) {
            this.typeLogo = typeLogo;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}

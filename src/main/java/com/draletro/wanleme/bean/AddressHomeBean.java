/*
 * Holds a list of cities, each carrying only a display label; the area selection adapter groups
 * these labels by pinyin initial.
 */
package com.draletro.wanleme.bean;

import java.util.List;

public class AddressHomeBean {

    private List<CityListBean> cityList;

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityListBean> cityList) {
        this.cityList = cityList;
    }

    public static class CityListBean {

        private String label;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }
}

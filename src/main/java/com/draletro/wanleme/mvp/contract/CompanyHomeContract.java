/*
 * Contract for a business's home page. Model fetches the business detail, its product list, a
 * collect action and its pictures, each as an Observable of ResultResponse built from a parameter
 * map. Presenter mirrors these four calls. View receives each result through a default no-op
 * callback.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.wanleme.bean.CompanyDetailBean;
import com.draletro.wanleme.bean.FileShopImgBean;
import com.draletro.wanleme.bean.ProductListBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface CompanyHomeContract {
    interface Model{
        Observable<ResultResponse<CompanyDetailBean>> getCompanyDetail(Map<String,Object> map);      //商家详情

        Observable<ResultResponse<ProductListBean>> getProductListData(Map<String,Object> map);///产品列表

        /**
         * Collecting yields ResultResponse<Object>, yet onCollectSuccess takes a String; the
         * Presenter implementation bridges the two.
         */
        Observable<ResultResponse<Object>> getCollect(Map<String,Object> map);     //收藏

        /**
         * The response body is a list of FileShopImgBean, delivered whole to
         * onCompanyDetailPicSuccess.
         */
        Observable<ResultResponse<List<FileShopImgBean>>> getCompanyDetailPic(Map<String,Object> map);


    }

    interface View extends BaseView<Object>{
        default void onCompanyDetailSuccess(CompanyDetailBean bean){}

        /**
         * Empty defaults let a screen react only to the parts of the page it renders.
         */
        default void onProductListSuccess(ProductListBean listBean){}

        default void onCollectSuccess(String bean){}

        default void onCompanyDetailPicSuccess(List<FileShopImgBean> beanList){}
    }

    interface Presenter{
        void getCompanyDetail(Map<String,Object> map);

        void getProductListData(Map<String,Object> map);

        void getCollect(Map<String,Object> map);

        void getCompanyDetailPic(Map<String,Object> map);
    }
}

/*
 * Ties together the address feature's request flow. Model returns an RxJava Observable of a
 * ResultResponse for area lookup and for listing, adding, updating, deleting and detailing
 * addresses. Presenter exposes void triggers with the same names. View receives each outcome
 * through a callback. Every call except getAreaList takes its request parameters as a
 * String-to-Object map.
 */
package com.draletro.wanleme.mvp.contract;

import com.draletro.core.api.ResultResponse;
import com.draletro.core.base.BaseView;
import com.draletro.wanleme.bean.AddressInfoBean;
import com.draletro.wanleme.bean.AddressListBean;
import com.draletro.wanleme.bean.AreaListBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

public interface AddressContract {
    interface Model{
        Observable<ResultResponse<List<AreaListBean>>> getAreaList();                                   //城市区域数据

        Observable<ResultResponse<List<AddressListBean>>> getAddressList(Map<String,Object> map);        //地址列表

        /**
         * Add, update and delete yield ResultResponse<Object>, but their View callbacks take a
         * String, so any conversion between them belongs to the Presenter implementation.
         */
        Observable<ResultResponse<Object>> getAddressAdd(Map<String,Object> map);                        //地址新增

        Observable<ResultResponse<Object>> getAddressUpdata(Map<String,Object> map);                     //地址修改

        Observable<ResultResponse<Object>> getAddressDelete(Map<String,Object> map);                     //地址删除

        Observable<ResultResponse<AddressInfoBean>> getAddressInfo(Map<String,Object> map);               //地址明细
    }

    interface View extends BaseView<Object>{
        /**
         * Every callback defaults to an empty body, so a screen overrides only the results it
         * displays and the rest are silently dropped.
         */
        default void onAreaListSuccess(List<AreaListBean> list){}

        default void onAddressListSuccess(List<AddressListBean> list){}

        default void onAddressAddSuccess(String bean){}

        default void onAddressUpdataSuccess(String bean){}

        default void onAddressDeleteSuccess(String bean){}

        default void onAddressInfoSuccess(AddressInfoBean bean){}
    }

    interface Presenter{
        void getAreaList();

        void getAddressList(Map<String,Object> map);

        void getAddressAdd(Map<String,Object> map);

        void getAddressUpdata(Map<String,Object> map);

        void getAddressDelete(Map<String,Object> map);

        void getAddressInfo(Map<String,Object> map);
    }

}

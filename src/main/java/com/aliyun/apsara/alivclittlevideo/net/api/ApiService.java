/*
 * Lists API endpoint paths used with the Retrofit base URL.
 */
package com.aliyun.apsara.alivclittlevideo.net.api;

public interface ApiService {

    //获取版本
    String GET_APP_VERSON = "/api/version/get";



}

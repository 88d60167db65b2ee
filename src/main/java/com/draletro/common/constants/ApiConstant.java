/*
 * Holds the backend server's base address as a shared constant.
 */
package com.draletro.common.constants;

public class ApiConstant {


    /**
     * 服务器baseurl
     */
    public static final String BASE_SERVER_URL = "https://api.server.example";

}

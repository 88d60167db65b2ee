/*
 * Holds the default base address of the API server.
 */
package com.aliyun.apsara.alivclittlevideo.net.api;

/**
 *
 * 类说明：请求地址
 */
public class ApiConstant {

     public static final String BASE_SERVER_URL = "https://api.littlevideo.example";
}

package com.aliyun.apsara.alivclittlevideo.net.api;

/**
 *
 * 类说明：请求方式  POST  、  GET
 */
public enum HttpType {
  /**
   * Only POST and GET are distinguished.
   */
  POST,GET
}

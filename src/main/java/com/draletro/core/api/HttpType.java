package com.draletro.core.api;

/**
 * Description: 请求类型  GET OR POST
 */
public enum  HttpType {
     //POST
    POST,
     //GET
    GET
}

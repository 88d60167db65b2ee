package com.draletro.wanleme.bean;

/**
 * Declares no fields or methods, so an instance carries no data.
 */
public class AskRecordBean {
}

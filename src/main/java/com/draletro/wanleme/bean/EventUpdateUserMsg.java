package com.draletro.wanleme.bean;

/**
 * Has no fields, so an instance carries nothing beyond its type.
 */
public class EventUpdateUserMsg {
}

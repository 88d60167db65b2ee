package com.draletro.wanleme.bean;

/**
 * A tab: its title and the code the tab's page is built with.
 */
public class Channel {

    public String title;
    public String channelCode;

    public Channel(String title, String channelCode) {
        this.title = title;
        this.channelCode = channelCode;
    }
}

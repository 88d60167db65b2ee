// Part of the ImagePreview stand-in: what GPreviewBuilder reads from each item (the app's ImgViewInfo implements it).
package com.liuzq.imagepreview;

public interface ThumbViewInfo {
    String getUrl();
}

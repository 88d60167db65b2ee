// Stand-in for the short-video SDK's composer.
package com.aliyun.qupai.editor;

import android.content.Context;

public interface AliyunIVodCompose {
    void init(Context context);

    void compose(String configPath, String outputPath, AliyunIComposeCallBack callBack);
}

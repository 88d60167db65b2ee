// Stand-in for the short-video SDK's composer factory: no renderer here; compose copies the clip
// (the config path) to the output path.
package com.aliyun.qupai.editor.impl;

import android.content.Context;

import com.aliyun.qupai.editor.AliyunIComposeCallBack;
import com.aliyun.qupai.editor.AliyunIVodCompose;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class AliyunComposeFactory {
    public static AliyunIVodCompose createAliyunVodCompose() {
        return new AliyunIVodCompose() {
            @Override
            public void init(Context context) {
            }

            // The SDK's composer renders in the background and reports rising progress, but here
            // both callbacks run on the caller's thread before compose returns.
            @Override
            public void compose(String configPath, String outputPath, AliyunIComposeCallBack callBack) {
                File out = new File(outputPath);
                try {
                    out.getParentFile().mkdirs();
                    Files.copy(new File(configPath).toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
                } catch (IOException e) {
                    callBack.onComposeError(-1);
                    return;
                }
                callBack.onComposeProgress(100);
                callBack.onComposeCompleted();
            }
        };
    }
}

// Stands in for the short-video module's recorder and editor settings.
package com.aliyun.apsara.alivclittlevideo.constants;

public class LittleVideoParamConfig {
    public static class Recorder {
        public static final String VIDEO_QUALITY = "high";
        public static final String VIDEO_CODEC = "h264";
    }

    public static class Editor {
        public static final String VIDEO_QUALITY = "high";
        public static final String VIDEO_SCALE = "fill";
    }
}

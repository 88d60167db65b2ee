// Stand-in for the short-video editor module's input parameters.
package com.aliyun.svideo.editor.bean;

import android.os.Parcelable;

import java.util.ArrayList;

public class AlivcEditInputParam {
    private int ratio;
    private String scaleMode;
    private String videoQuality;
    private int frameRate;
    private int gop;
    private boolean canReplaceMusic;
    private int resolutionMode;
    private String videoCodec;
    private int crf;
    private float scaleRate;
    private boolean hasTailAnimation;
    private boolean hasWaterMark;
    private ArrayList<Parcelable> mediaInfos = new ArrayList<>();

    public int getRatio() {
        return ratio;
    }

    public String getScaleMode() {
        return scaleMode;
    }

    public String getVideoQuality() {
        return videoQuality;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public int getGop() {
        return gop;
    }

    public boolean isCanReplaceMusic() {
        return canReplaceMusic;
    }

    public int getResolutionMode() {
        return resolutionMode;
    }

    public String getVideoCodec() {
        return videoCodec;
    }

    public int getCrf() {
        return crf;
    }

    public float getScaleRate() {
        return scaleRate;
    }

    public boolean isHasTailAnimation() {
        return hasTailAnimation;
    }

    public boolean isHasWaterMark() {
        return hasWaterMark;
    }

    public ArrayList<Parcelable> getMediaInfos() {
        return mediaInfos;
    }

    public static class Builder {
        private final AlivcEditInputParam param = new AlivcEditInputParam();

        public Builder setRatio(int ratio) {
            param.ratio = ratio;
            return this;
        }

        public Builder setScaleMode(String scaleMode) {
            param.scaleMode = scaleMode;
            return this;
        }

        public Builder setVideoQuality(String videoQuality) {
            param.videoQuality = videoQuality;
            return this;
        }

        public Builder setFrameRate(int frameRate) {
            param.frameRate = frameRate;
            return this;
        }

        public Builder setGop(int gop) {
            param.gop = gop;
            return this;
        }

        public Builder setCanReplaceMusic(boolean canReplaceMusic) {
            param.canReplaceMusic = canReplaceMusic;
            return this;
        }

        public AlivcEditInputParam build() {
            return param;
        }
    }
}

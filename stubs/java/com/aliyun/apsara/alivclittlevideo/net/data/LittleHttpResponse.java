// Stands in for the short-video module's response beans.
package com.aliyun.apsara.alivclittlevideo.net.data;

public class LittleHttpResponse {

    public static class LittleImageUploadAuthResponse {
        public ImageUploadAuth data;
    }

    public static class LittleVideoUploadAuthResponse {
        public VideoUploadAuth data;
    }

    public static class LittleMyVideoListResponse {
        public LittleMineVideoInfo data;
    }

    public static class ImageUploadAuth {
        private String imageId;
        private String imageURL;
        private String uploadAddress;
        private String uploadAuth;

        public String getImageId() {
            return imageId;
        }

        public String getImageURL() {
            return imageURL;
        }

        public String getUploadAddress() {
            return uploadAddress;
        }

        public String getUploadAuth() {
            return uploadAuth;
        }
    }

    public static class VideoUploadAuth {
        private String uploadAddress;
        private String uploadAuth;

        public String getUploadAddress() {
            return uploadAddress;
        }

        public String getUploadAuth() {
            return uploadAuth;
        }
    }
}

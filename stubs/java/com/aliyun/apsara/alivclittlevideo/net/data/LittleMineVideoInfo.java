// Stands in for the short-video module's video list bean.
package com.aliyun.apsara.alivclittlevideo.net.data;

import java.util.List;

public class LittleMineVideoInfo {
    private List<VideoListBean> videoList;

    public List<VideoListBean> getVideoList() {
        return videoList;
    }

    public static class VideoListBean {
        private int id;
        private String censorStatus;
        private UserBean user;

        public int getId() {
            return id;
        }

        public void setCensorStatus(String censorStatus) {
            this.censorStatus = censorStatus;
        }

        public UserBean getUser() {
            return user;
        }
    }

    public static class UserBean {
        private String userId;

        public String getUserId() {
            return userId;
        }
    }
}

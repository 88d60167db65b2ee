/*
 * Holds one card's fields, all strings behind plain getters and setters, with no logic or
 * validation.
 */
package com.draletro.wanleme.bean;

public class CircleCardDetailBean {

    private String nickName;
    private String avatar;
    private String title;
    /**
     * Uses the same field names as CircleCardListBean.RecordsBean, which adds contentId and
     * replyContent.
     */
    private String dzTag;
    private String scTag;
    /**
     * Counts are kept as strings, so the caller must parse them before doing any arithmetic.
     */
    private String dzNum;
    private String commentNum;
    private String coverImage;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDzTag() {
        return dzTag;
    }

    public void setDzTag(String dzTag) {
        this.dzTag = dzTag;
    }

    public String getScTag() {
        return scTag;
    }

    public void setScTag(String scTag) {
        this.scTag = scTag;
    }

    public String getDzNum() {
        return dzNum;
    }

    public void setDzNum(String dzNum) {
        this.dzNum = dzNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }
}

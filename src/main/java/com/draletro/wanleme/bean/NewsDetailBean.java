/*
 * Holds one article's text fields and counts as strings, plus a list of comments. The comment list
 * reuses CommentListBean.RecordsBean, so comment entries here and in CommentListBean have the same
 * shape.
 */
package com.draletro.wanleme.bean;

import java.util.List;

public class NewsDetailBean {

    private String title;
    private String contentSource;
    private String createTime;
    /**
     * commentNum is a string set independently of commentList, and nothing keeps it equal to that
     * list's size; for example, commentNum "20" can sit beside a list of 5.
     */
    private String commentNum;
    private String content;
    private String clickNum;
    private String dzTag;
    private String scTag;
    /**
     * Null until setCommentList runs, and the stored list is the caller's own object, not a copy.
     * Changing CommentListBean.RecordsBean changes these entries too.
     */
    private List<CommentListBean.RecordsBean> commentList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContentSource() {
        return contentSource;
    }

    public void setContentSource(String contentSource) {
        this.contentSource = contentSource;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getClickNum() {
        return clickNum;
    }

    public void setClickNum(String clickNum) {
        this.clickNum = clickNum;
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

    public List<CommentListBean.RecordsBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentListBean.RecordsBean> commentList) {
        this.commentList = commentList;
    }
}

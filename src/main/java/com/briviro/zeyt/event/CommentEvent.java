/*
 * Holds the data for a comment on a circle item. This includes the list position to refresh, the
 * circle id, an optional reply target given as a user id and nickname, the comment text in depict,
 * and the returned comment id with its own position. The two constructors cover the plain case and
 * the case with a reply target, and setters fill in the rest.
 */
package com.briviro.zeyt.event;

/**
 * 评论事件
 */

public class CommentEvent {

    private int position;//刷新位置

    private Long circleId;

    /**
     * Starts at 0L rather than null, so the two-argument constructor yields 0 when there is no
     * reply target. The four-argument constructor overwrites it and can store null.
     */
    private Long toUserId = 0L;

    private String toNickName;

    private String depict;

    private Long commentId;//返回评论id

    /**
     * A primitive int, so an unset value reads as 0, the same as index 0.
     */
    private int commentPosition;

    public CommentEvent() {
    }

    /**
     * Leaves toNickName, depict and commentId null and toUserId at 0L.
     */
    public CommentEvent(int position, Long circleId) {
        this.position = position;
        this.circleId = circleId;
    }

    public CommentEvent(int position, Long circleId, Long toUserId, String toNickName) {
        this.position = position;
        this.circleId = circleId;
        this.toUserId = toUserId;
        this.toNickName = toNickName;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Long getCircleId() {
        return circleId;
    }

    public void setCircleId(Long circleId) {
        this.circleId = circleId;
    }

    public Long getToUserId() {
        return toUserId;
    }

    public void setToUserId(Long toUserId) {
        this.toUserId = toUserId;
    }

    public String getToNickName() {
        return toNickName;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }

    public String getDepict() {
        return depict;
    }

    public void setDepict(String depict) {
        this.depict = depict;
    }

    public Long getCommentId() {
        return commentId;
    }

    public void setCommentId(Long commentId) {
        this.commentId = commentId;
    }

    public int getCommentPosition() {
        return commentPosition;
    }

    public void setCommentPosition(int commentPosition) {
        this.commentPosition = commentPosition;
    }
}

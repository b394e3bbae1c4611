/*
 * Request body for a group call token, holding the calling user id, the group id and the list of
 * member ids being called; the values are set once in the constructor and only read back through
 * getters.
 */
package com.briviro.zeyt.ui.msg.video;

import java.util.List;

/**
 * 接口数据：获取群组通话 token（发起人、群、被呼叫的成员）
 */
public class QueryGroupToken {

    private String userId;
    private String groupId;
    private List<Long> to;

    public QueryGroupToken(String userId, String groupId, List<Long> to) {
        this.userId = userId;
        this.groupId = groupId;
        this.to = to;
    }

    public String getUserId() {
        return userId;
    }

    public String getGroupId() {
        return groupId;
    }

    public List<Long> getTo() {
        return to;
    }
}

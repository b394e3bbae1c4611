/*
 * Group voice-call notice holding the initiating user and the list of participants, both as
 * MultVoiceEntity, plus the channel id and token as Strings. Each field has a plain getter and
 * setter and stays null until set.
 */
package com.quatano.sdk.common.bs;

import com.quatano.sdk.entity.MultVoiceEntity;
import java.util.List;

/**
 * 群聊语音通话通知
 */
public class GroupVoiceNtf extends BaseResp {
    private static final long serialVersionUID = 1L;
    private MultVoiceEntity fromUser;
    private List<MultVoiceEntity> groupChatUserList;
    private String channelId;
    private String token;

    public MultVoiceEntity getFromUser() {
        return fromUser;
    }

    public void setFromUser(MultVoiceEntity fromUser) {
        this.fromUser = fromUser;
    }

    public List<MultVoiceEntity> getGroupChatUserList() {
        return groupChatUserList;
    }

    public void setGroupChatUserList(List<MultVoiceEntity> groupChatUserList) {
        this.groupChatUserList = groupChatUserList;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

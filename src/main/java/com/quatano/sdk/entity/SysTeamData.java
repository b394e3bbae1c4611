/*
 * Serializable bean of a group id and a team's name and logo, with plain accessors.
 */
package com.quatano.sdk.entity;

import java.io.Serializable;

/**
 * 消息提醒所属艇队
 */
public class SysTeamData implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * A String here, while UserAddTeam keeps its groupId as a Long.
     */
    private String groupId;
    private String teamName;
    private String teamLogo;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamLogo() {
        return teamLogo;
    }

    public void setTeamLogo(String teamLogo) {
        this.teamLogo = teamLogo;
    }
}

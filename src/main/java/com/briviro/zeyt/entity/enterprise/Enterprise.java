/*
 * Holds a team's boxed Long id, null until set, and the URL string of its team center page.
 */
package com.briviro.zeyt.entity.enterprise;

import java.io.Serializable;

/**
 * 企业/团队
 */
public class Enterprise implements Serializable {
    private Long id;
    private String teamCenterUrl;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTeamCenterUrl() {
        return teamCenterUrl;
    }

    public void setTeamCenterUrl(String teamCenterUrl) {
        this.teamCenterUrl = teamCenterUrl;
    }
}

/*
 * Reads the locally selected team and turns it into an Enterprise for the rest of the app.
 */
package com.briviro.zeyt.ui.team.business;

import com.briviro.commons.db.model.TeamModel;
import com.briviro.commons.db.service.TeamModelService;
import com.briviro.zeyt.entity.enterprise.Enterprise;

/**
 * 描述:本地保存的团队
 */
public class TeamLocalManager {

    /**
     * 当前选中的团队，没有时为 null
     */
    public static Enterprise getSeleteEnterprise() {
        TeamModel team = TeamModelService.getSeleteData();
        if (team == null) {
            return null;
        }
        // Only the id and the team center URL are copied; all other Enterprise fields keep their
        // defaults.
        Enterprise enterprise = new Enterprise();
        enterprise.setId(team.getId());
        enterprise.setTeamCenterUrl(team.getTeamCenterUrl());
        return enterprise;
    }
}

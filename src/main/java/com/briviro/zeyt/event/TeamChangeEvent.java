/*
 * Carries an Enterprise and an isDisband flag. The one-argument constructor leaves isDisband
 * false, so only the two-argument constructor or setDisband can make it true.
 */
package com.briviro.zeyt.event;

import com.briviro.zeyt.entity.enterprise.Enterprise;

/** 团队换位事件
 */

public class TeamChangeEvent {

    /**
     * There is no null check, so either constructor can store a null Enterprise.
     */
    private Enterprise enterprise;

    private boolean isDisband = false;

    public TeamChangeEvent(Enterprise enterprise) {
        this.enterprise = enterprise;
    }

    public TeamChangeEvent(Enterprise enterprise, boolean isDisband) {
        this.enterprise = enterprise;
        this.isDisband = isDisband;
    }

    public Enterprise getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(Enterprise enterprise) {
        this.enterprise = enterprise;
    }

    public boolean isDisband() {
        return isDisband;
    }

    public void setDisband(boolean disband) {
        isDisband = disband;
    }
}

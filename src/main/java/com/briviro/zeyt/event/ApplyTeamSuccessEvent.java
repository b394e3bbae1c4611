/*
 * Immutable event holding one flag that says whether the request to join a team succeeded.
 */
package com.briviro.zeyt.event;

/** 申请加入团队结果
 */

public class ApplyTeamSuccessEvent {

    private boolean success;

    public ApplyTeamSuccessEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}

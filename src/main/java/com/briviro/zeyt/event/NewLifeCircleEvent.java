/*
 * Holds an isNewLifeCircle flag, an isCompany flag and a Long mt. The three constructors each add
 * one more field in that order, so mt is set at construction only together with both flags.
 * Otherwise mt stays null until setMt runs.
 */
package com.briviro.zeyt.event;

/**
 * 通知查询新动态的事件
 */

public class NewLifeCircleEvent {

    /**
     * A boxed Long, so it is null after the no-argument, one-argument and two-argument
     * constructors.
     */
    private Long mt;

    /**
     * Has no initializer, but as a primitive boolean it still starts false.
     */
    private boolean isNewLifeCircle;

    private boolean isCompany = false;

    public NewLifeCircleEvent() {
    }

    public NewLifeCircleEvent(boolean isNewLifeCircle) {
        this.isNewLifeCircle = isNewLifeCircle;
    }

    public NewLifeCircleEvent(boolean isNewLifeCircle, boolean isCompany) {
        this.isNewLifeCircle = isNewLifeCircle;
        this.isCompany = isCompany;
    }

    public NewLifeCircleEvent(boolean isNewLifeCircle, boolean isCompany, Long mt) {
        this.isNewLifeCircle = isNewLifeCircle;
        this.isCompany = isCompany;
        this.mt = mt;
    }

    public boolean isNewLifeCircle() {
        return isNewLifeCircle;
    }

    public void setNewLifeCircle(boolean newLifeCircle) {
        isNewLifeCircle = newLifeCircle;
    }

    public boolean isCompany() {
        return isCompany;
    }

    public void setCompany(boolean company) {
        isCompany = company;
    }

    public Long getMt() {
        return mt;
    }

    public void setMt(Long mt) {
        this.mt = mt;
    }
}

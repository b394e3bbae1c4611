/*
 * Describes a circle item to remove: its list position and id, plus isLocal and isCompany flags
 * and an int objType. The two-argument constructor sets only position and circleId, so the flags
 * start false and objType starts at -1.
 */
package com.briviro.zeyt.event;

/**
 * 删除圈子
 */

public class DeleteCircleEvent {

    private int position;

    private Long circleId;

    private boolean isLocal = false;//是否本地

    private boolean isCompany = false;//是否为公司

    /**
     * Stays -1 unless setObjType runs, so a value of -1 means no setter has been called or -1 was
     * set explicitly.
     */
    private int objType = -1;

    /**
     * Leaves position at 0 and circleId null, as well as the defaults above.
     */
    public DeleteCircleEvent() {
    }

    public DeleteCircleEvent(int position, Long circleId) {
        this.position = position;
        this.circleId = circleId;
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

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public boolean isCompany() {
        return isCompany;
    }

    public void setCompany(boolean company) {
        isCompany = company;
    }

    public int getObjType() {
        return objType;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }
}

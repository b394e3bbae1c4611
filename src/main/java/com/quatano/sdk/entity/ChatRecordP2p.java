/*
 * Carries one one-to-one chat record as a serializable bean with private fields and plain
 * accessors that store and return values as given.
 */
package com.quatano.sdk.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 单聊记录
 */
public class ChatRecordP2p implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long id;
    private String text;
    private Byte contenttype;
    /**
     * Mutable Date: the getter returns the stored reference, so changing the returned object also
     * changes this record.
     */
    private Date time;
    private Long uid;
    private Long touid;
    /**
     * Primitive byte, so 0 until set and never null, unlike the boxed sendbysys.
     */
    private byte readflag;
    /**
     * Boxed Byte, so getSendbysys can return null.
     */
    private Byte sendbysys;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Byte getContenttype() {
        return contenttype;
    }

    public void setContenttype(Byte contenttype) {
        this.contenttype = contenttype;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public Long getTouid() {
        return touid;
    }

    public void setTouid(Long touid) {
        this.touid = touid;
    }

    public byte getReadflag() {
        return readflag;
    }

    public void setReadflag(byte readflag) {
        this.readflag = readflag;
    }

    public Byte getSendbysys() {
        return sendbysys;
    }

    public void setSendbysys(Byte sendbysys) {
        this.sendbysys = sendbysys;
    }
}

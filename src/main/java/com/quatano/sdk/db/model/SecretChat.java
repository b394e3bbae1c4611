/*
 * Row model for one message record with read timing, a security type and a key; it is
 * Serializable, so instances can go through Java object serialization. Constants name the table
 * and thirteen columns. Three getters add fallbacks when their field is null, without storing
 * them: getMsgState returns DbDict.MsgState.NORMAL's id, getSendDate returns 0, and getReadDate
 * returns a default. The other getters return fields unchanged.
 */
package com.quatano.sdk.db.model;

import com.quatano.sdk.db.DbDict;

import java.io.Serializable;

public class SecretChat implements Serializable {

    public static final String TABLE_NAME = "biuo_secret_chat";
    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_IS_READ = "is_read";
    public static final String COLUMN_IS_SEND = "is_send";
    public static final String COLUMN_MSG_ID = "msg_id";
    public static final String COLUMN_MSG = "msg";
    public static final String COLUMN_MSG_TYPE = "msg_type";
    public static final String COLUMN_MSG_FLAG = "msg_flag";
    public static final String COLUMN_SEND_DATE = "send_date";
    public static final String COLUMN_CREATE_DATE = "create_date";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_READ_DATE = "read_date";
    public static final String COLUMN_SECURITY_TYPE = "security_type";
    public static final String COLUMN_READ_DATES = "read_dates";

    public long id;

    /**
     * Private, reached only through getMsgId and setMsgId.
     */
    private String msgId;

    public String userId;

    public String msg;

    public Byte msgType;

    public Byte msgState;

    // Defaults to 60 seconds when unset, see getReadDate()
    public Long readDate;

    /**
     * Primitive byte, so it defaults to 0 and can never be null, unlike the boxed Byte fields
     * around it.
     */
    public byte securityType;

    public Byte isRead;

    public String localPath;

    public Byte type;

    public Byte isSend;

    public Long sendDate;

    public Long createDate;

    public Long msgFlag;

    /**
     * Defaults to true, the opposite of P2pChat's isEncrypt.
     */
    public Boolean isEncrypt = true;

    /**
     * No column constant names this field, nor id, msgState, localPath or isEncrypt.
     */
    public String secretKey;

    /**
     * Starts at 0L rather than null, so getReadDates returns 0 for a fresh object;
     * setReadDates(null) makes it null.
     */
    public Long readDates = 0L;

    public SecretChat() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Byte getMsgType() {
        return msgType;
    }

    public void setMsgType(Byte msgType) {
        this.msgType = msgType;
    }

    public Byte getMsgState() {
        // As in P2pChat, the NORMAL fallback is not stored back into msgState.
        if (msgState == null) return DbDict.MsgState.NORMAL.getId();
        return msgState;
    }

    public void setMsgState(Byte msgState) {
        this.msgState = msgState;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public Byte getType() {
        return type;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    public Byte getIsRead() {
        return isRead;
    }

    public void setIsRead(Byte isRead) {
        this.isRead = isRead;
    }

    public Byte getIsSend() {
        return isSend;
    }

    public void setIsSend(Byte isSend) {
        this.isSend = isSend;
    }

    public Long getSendDate() {
        // The mixed int/Long conditional has type long: when sendDate is null the 0 branch is
        // taken, so null is never unboxed, and the result is boxed back to a Long of 0.
        return (sendDate == null) ? 0 : sendDate;
    }

    public void setSendDate(Long sendDate) {
        this.sendDate = sendDate;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public Long getMsgFlag() {
        return msgFlag;
    }

    public void setMsgFlag(Long msgFlag) {
        this.msgFlag = msgFlag;
    }

    public Boolean getEncrypt() {
        return isEncrypt;
    }

    public void setEncrypt(Boolean encrypt) {
        isEncrypt = encrypt;
    }

    public Long getReadDate() {
        // The default is produced on each call and not assigned, so readDate itself stays null;
        // code that reads the field directly sees null, while this getter returns 60000.
        if (readDate == null) return 60 * 1000L;
        return readDate;
    }

    public void setReadDate(Long readDate) {
        this.readDate = readDate;
    }

    public byte getSecurityType() {
        return securityType;
    }

    public void setSecurityType(byte securityType) {
        this.securityType = securityType;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public Long getReadDates() {
        return readDates;
    }

    public void setReadDates(Long readDates) {
        this.readDates = readDates;
    }
}

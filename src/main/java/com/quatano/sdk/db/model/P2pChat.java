/*
 * Row model for one message record: constants name the table and ten columns, and fields hold ids,
 * content, type and state bytes, dates, local file data and UI flags. Only getMsgState adds logic,
 * falling back to DbDict.MsgState.NORMAL's id when the field is null; every other getter returns
 * its field unchanged. Fields id, msgState, isCache, localPath, isEncrypt, expireDate, isSelect
 * and quoteMsg have no column constant in this class.
 */
package com.quatano.sdk.db.model;

import com.quatano.sdk.db.DbDict;

public class P2pChat {

    public static final String TABLE_NAME = "biuo_p2p_chat";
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

    public long id;

    /**
     * Private, unlike most fields, so it is reached only through getMsgId and setMsgId.
     */
    private String msgId;

    public String userId;

    public String msg;

    public Byte msgType;

    public Byte msgState;

    /**
     * Boxed Boolean defaulting to false; setCache(null) makes getCache return null, and unboxing
     * that result then throws NullPointerException.
     */
    public Boolean isCache = false;

    public String localPath;

    /**
     * type, isRead and isSend are boxed Bytes that stay null until set; none has a getter
     * fallback.
     */
    public Byte type;

    public Byte isRead;

    public Byte isSend;

    /**
     * sendDate and createDate are boxed Longs with no default, and getSendDate returns null when
     * unset, unlike SecretChat's version.
     */
    public Long sendDate;

    public Long createDate;

    public Long msgFlag;

    /**
     * Defaults to false here, whereas SecretChat's isEncrypt defaults to true.
     */
    public Boolean isEncrypt = false;

    public Long expireDate;

    /**
     * Private, has no column constant, and starts false.
     */
    private boolean isSelect = false;

    private String quoteMsg;

    public P2pChat() {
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

    /**
     * The fallback is computed on each call and never written back, so msgState itself stays null.
     */
    public Byte getMsgState() {
        if (msgState == null) return DbDict.MsgState.NORMAL.getId();
        return msgState;
    }

    public void setMsgState(Byte msgState) {
        this.msgState = msgState;
    }

    public Boolean getCache() {
        return isCache;
    }

    public void setCache(Boolean cache) {
        isCache = cache;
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
        return sendDate;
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

    public Long getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(Long expireDate) {
        this.expireDate = expireDate;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getQuoteMsg() {
        return quoteMsg;
    }

    public void setQuoteMsg(String quoteMsg) {
        this.quoteMsg = quoteMsg;
    }
}

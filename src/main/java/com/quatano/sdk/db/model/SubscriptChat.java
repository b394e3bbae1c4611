/*
 * Maps one row of the biuo_subscript_chat table: the TABLE_NAME and COLUMN_* constants give the
 * stored column names, and the fields hold one message's values. Callers read and write the fields
 * directly or through the matching accessors. The only accessor with logic is getMsgState, which
 * substitutes the NORMAL state from DbDict when no state has been set.
 */
package com.quatano.sdk.db.model;

import com.quatano.sdk.db.DbDict;

public class SubscriptChat {

    /**
     * The table name and column constants are shared SQL identifiers, so renaming any of them
     * changes which table or column queries built from them reach.
     */
    public static final String TABLE_NAME = "biuo_subscript_chat";

    /**
     * Column constants exist here only for msg_id, user_id, msg, type, is_read, is_send,
     * send_date, create_date and msg_flag; msgType, msgState, isCache, localPath, isEncrypt and
     * expireDate have no column name declared in this class.
     */
    public static final String COLUMN_MSG_ID = "msg_id";
    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_MSG = "msg";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_IS_READ = "is_read";
    public static final String COLUMN_IS_SEND = "is_send";
    public static final String COLUMN_SEND_DATE = "send_date";
    public static final String COLUMN_CREATE_DATE = "create_date";

    public static final String COLUMN_MSG_FLAG = "msg_flag";
    /**
     * 主键 id
     */

    public long id;

    /**
     * 消息记录id
     */
    private String msgId;

    /**
     * 送达用户ID
     */
    public String userId;

    /**
     * 内容
     */
    public String msg;

    /**
     * 消息类型
     */

    public Byte msgType;

    /**
     * 消息状态
     */
    public Byte msgState;

    /**
     * 是否是缓存消息
     */
    public Boolean isCache = false;

    /** 本地地址 */
    public String localPath;



    /**
     * 收发关系
     */
    public Byte type;

    /**
     * 是否已读
     */
    public Byte isRead;

    /**
     * 发送状态
     */
    public Byte isSend;

    /**
     * 发送时间
     */
    public Long sendDate;

    /**
     * 创建时间
     */
    public Long createDate;

    /**
     * 防串号标识
     */
    public Long msgFlag;




    /**
     * 是否需要加密
     */
    public Boolean isEncrypt = false;


    /**
     * 消息阅后即焚设置时间
     */
    public Long expireDate;

    /**
     * The id is a primitive long, so a new object reports 0 until setId is called, never null.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * msgId is the one private field, so this getter and setMsgId are the only way other classes
     * reach it.
     */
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
     * When msgState is null, this returns DbDict.MsgState.NORMAL.getId() without storing it.
     * Callers therefore never get null here, and setMsgState(null) puts the value back to NORMAL
     * as seen through this getter, while the field itself stays null.
     */
    public Byte getMsgState() {
        return msgState == null ? DbDict.MsgState.NORMAL.getId() : msgState;
    }

    public void setMsgState(Byte msgState) {
        this.msgState = msgState;
    }

    /**
     * isCache starts as false, but it can still return null after setCache(null), because the
     * field is a boxed Boolean.
     */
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

    /**
     * This has the same boxed-Boolean behaviour as getCache: it is false by default and null only
     * if setEncrypt(null) was called.
     */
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
}

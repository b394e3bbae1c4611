/*
 * Holds one row of a chat search result; unlike most beans here it is not Serializable, and its
 * snake_case fields give accessors such as getChat_id and isIs_top.
 */
package com.quatano.sdk.entity;

/**
 * 会话搜索结果
 */
public class SearchRecord {
    private String chat_id;
    private String name;
    private String head_urls;
    /**
     * Primitive int, so 0 until set.
     */
    private int num;
    private String msg;
    /**
     * Boxed, so null until set.
     */
    private Long msgIndexId;
    /**
     * Primitive boolean read through isIs_top, false by default.
     */
    private boolean is_top;
    /**
     * Boxed Long, so null until set, unlike the primitive num and is_top.
     */
    private Long send_date;
    private String type;

    public String getChat_id() {
        return chat_id;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead_urls() {
        return head_urls;
    }

    public void setHead_urls(String head_urls) {
        this.head_urls = head_urls;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Long getMsgIndexId() {
        return msgIndexId;
    }

    public void setMsgIndexId(Long msgIndexId) {
        this.msgIndexId = msgIndexId;
    }

    public boolean isIs_top() {
        return is_top;
    }

    public void setIs_top(boolean is_top) {
        this.is_top = is_top;
    }

    public Long getSend_date() {
        return send_date;
    }

    public void setSend_date(Long send_date) {
        this.send_date = send_date;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

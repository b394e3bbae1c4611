/*
 * Pushes one or more one-to-one chat messages from a sender to a receiver. The outer bean holds
 * both users, a push mode and an array of ChatItem, and each ChatItem carries the content, ids,
 * timestamp and status flags of one message. ChatItem.fromChatRecord builds an item from a stored
 * ChatRecordP2p, so the same type serves both live messages and stored records.
 */
package com.quatano.sdk.common.bs;

import com.quatano.sdk.common.enums.ContentType;
import com.quatano.sdk.common.enums.SecurityType;
import com.quatano.sdk.db.DbDict;
import com.quatano.sdk.entity.ChatRecordP2p;
import com.quatano.sdk.entity.SimpleUser;

import java.io.Serializable;

//单人发送推送
public class P2PChatNtf extends BaseResp {
    private static final long serialVersionUID = -2935567695412664238L;
    private SimpleUser to = null; // 发给目标的用户信息
    private SimpleUser from = null; // 发送人的信息
    /**
     * Null until setItems or setItem is called, so readers must expect a missing array.
     */
    private ChatItem[] items = null;
    private Byte mode = (byte) 1;//推送模式，默认1

    public SimpleUser getTo() {
        return to;
    }

    public void setTo(SimpleUser to) {
        this.to = to;
    }

    public SimpleUser getFrom() {
        return from;
    }

    public void setFrom(SimpleUser from) {
        this.from = from;
    }

    public ChatItem[] getItems() {
        return items;
    }

    public void setItems(ChatItem[] items) {
        this.items = items;
    }

    /**
     * Replaces any existing array with a one-element array, so calling it twice keeps only the
     * second item.
     */
    public void setItem(ChatItem item) {
        this.items = new ChatItem[]{item};
    }

    public Byte getMode() {
        return mode;
    }

    public void setMode(Byte mode) {
        this.mode = mode;
    }

    /**
     * Serializable in its own right because it travels nested inside the push.
     */
    public static class ChatItem implements Serializable {

        private static final long serialVersionUID = -5833359720274808335L;
        /**
         * No default here, unlike GroupChatNtf, so a hand-built item has a null time until setT is
         * called.
         */
        private Long t;// 时间戳
        private String c; // 内容
        private String mid; // 消息id
        private Long mt; // 消息类型 客户端带的消息类型，直接回传这个，供客户端区分消息用
        private Byte ct = ContentType.TEXT.getType();// 内容类型
        private byte readflag = 2; //是否已读 确认收到
        private byte sendFlag = 3;    //发送状态[1：发送失败,2:发送中 ,3:正常（默认）]
        private String quoteMsg;//引用消息
        private byte msgState = DbDict.MsgState.NORMAL.getId();    //消息状态，默认正常
        private Long uid;    //发送方用户编号

        private Long touid;    //接收方用户编号

        private Byte sendbysys;    //是否是客服发送 1客服 空不是
        private Byte st = SecurityType.DEFAULT.getValue(); // 安全类型，默认常规

        /**
         * Copies the text, content type, id, time, both user ids, read flag and sender kind from
         * the record; mt, quoteMsg, msgState, st and sendFlag keep their field defaults. The id
         * becomes a string by concatenation, so a record id of 42 gives mid "42" and a null id
         * gives "null". The time is read as getTime().getTime(), so a record without a time makes
         * this call throw.
         */
        public static ChatItem fromChatRecord(ChatRecordP2p chatRecordP2p) {
            ChatItem chatItem = new ChatItem();
            chatItem.setC(chatRecordP2p.getText());
            chatItem.setCt(chatRecordP2p.getContenttype());
            chatItem.setMid(chatRecordP2p.getId() + "");
            chatItem.setT(chatRecordP2p.getTime().getTime());
            chatItem.setTouid(chatRecordP2p.getTouid());
            chatItem.setUid(chatRecordP2p.getUid());
            chatItem.setReadflag(chatRecordP2p.getReadflag());
            chatItem.setSendbysys(chatRecordP2p.getSendbysys());
            return chatItem;
        }

        public byte getSendFlag() {
            return sendFlag;
        }

        public void setSendFlag(byte sendFlag) {
            this.sendFlag = sendFlag;
        }

        public String getMid() {
            return mid;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public Long getT() {
            return t;
        }

        public void setT(Long t) {
            this.t = t;
        }

        public String getC() {
            return c;
        }

        public void setC(String c) {
            this.c = c;
        }

        public Byte getCt() {
            return ct;
        }

        public void setCt(Byte ct) {
            this.ct = ct;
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

        public Byte getSt() {
            return st;
        }

        public void setSt(Byte st) {
            this.st = st;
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

        public Long getMt() {
            return mt;
        }

        public void setMt(Long mt) {
            this.mt = mt;
        }

        public byte getMsgState() {
            return msgState;
        }

        public void setMsgState(byte msgState) {
            this.msgState = msgState;
        }

        public String getQuoteMsg() {
            return quoteMsg;
        }

        public void setQuoteMsg(String quoteMsg) {
            this.quoteMsg = quoteMsg;
        }
    }

    public static void main(String[] args) {
    }
}

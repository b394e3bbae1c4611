/*
 * Groups the enumerations that the local message database stores as codes: member existence,
 * recall state, chat type, send direction, read flag and send status. Each lookup method scans
 * values() and returns a fixed default for an unknown code instead of null. ExistType and ChatType
 * have no lookup method.
 */
package com.quatano.sdk.db;

public interface DbDict {


    /**
     * 消息存在类型枚举
     */
    enum ExistType {
        /**成员存在 可用状态*/
        EXIST(0),
        /**群被解散*/
        DISMISS(1),
        /**用户被移出群*/
        REMOVE(2);
        /**
         * Stored as an int code 0 to 2, where the other enums here use byte codes.
         */
        private int type;
        ExistType(int type){
            this.type = type;
        }
        public int getType() {
            return type;
        }
    }

    /**
     * 撤回消息
     */
    enum MsgState{
        /**普通状态*/
        NORMAL((byte)1),
        /**自己撤回消息*/
        C_ONESELF((byte)2),
        /**管理员撤回消息*/
        C_ADMIN((byte)3);
        private byte id;
        MsgState(byte id){
            this.id = id;
        }

        public byte getId() {
            return id;
        }

        /**
         * An unknown code reads as NORMAL, so getMsgState((byte)5) treats the message as not
         * recalled.
         */
        public static MsgState getMsgState(byte id){
            for (MsgState msgState : MsgState.values()) {
                if (id == msgState.id){
                    return msgState;
                }
            }
            return NORMAL;
        }
    }

    /**
     *消息类型
     */
    enum ChatType {
        /**所有*/
        ALL("-1","ALL"),
        /**私聊*/
        PRIVATEC("0","私聊"),
        /**群聊*/
        GROUPC("1","群聊"),
        /**系统通知*/
        NOTIFY("2","系统通知"),
        /**私有 团队消息*/
        ENTERPRISE("3","团队消息"),
        /**第三方*/
        THIRD("4","第三方"),
        /**企业号*/
        SUBSCRIPT("5","企业号"),
        /**应用消息*/
        APPLY("6","应用消息"),
        /**客服消息*/
        CUSTOMER("7","客服消息");
        /**
         * ChatType codes are strings from "-1" for ALL to "7"; name holds the display text.
         */
        private String id;
        private String name;
        ChatType(String id, String name){
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     *消息发送类型枚举(发送 和 接收)
     */
    enum SendType{
        /**空类型*/
        NULL((byte) -1),
        /**发送的消息*/
        SEND((byte) 0),
        /**接收的消息*/
        RECEIVE((byte) 1);
        private byte id;
        SendType(byte id){
            this.id = id;
        }

        public byte getId() {
            return id;
        }

        /**
         * An unknown code gives the separate NULL constant (-1), so it is not mistaken for SEND or
         * RECEIVE.
         */
        public static SendType getType(byte id){
            for(SendType model: SendType.values()){
                if (model.id == id){
                    return model;
                }
            }
            return NULL;
        }
    }

    /**
     *消息已读未读类型标记
     */
    enum ReadFlag{
        /**已读*/
        READ((byte)1),
        /**未读*/
        UNREAD((byte)2);
        private byte id;
        ReadFlag(byte id){
            this.id = id;
        }
        public byte getId(){
            return id;
        }

        /**
         * An unknown code reads as READ; getReadFlag((byte)0) returns READ, so a bad stored flag
         * never counts as unread.
         */
        public static ReadFlag getReadFlag(byte id){
            for (ReadFlag readFlag : ReadFlag.values()) {
                if (id == readFlag.id){
                    return readFlag;
                }
            }
            return READ;
        }
    }

    /**
     *消息发送状态类型枚举
     */
    enum SendFlag {
        /**待发送*/
        TOBE_SEND((byte)4),
        /**发送中*/
        SENDING((byte)1),
        /**发送失败*/
        FAILED((byte)2),
        /**已发送*/
        SEND((byte)3);

        /**
         * Persist id, not ordinal(): TOBE_SEND is declared first with ordinal 0 but its id is 4.
         */
        private byte id;
        SendFlag(byte id){
            this.id = id;
        }

        public byte getId(){
            return id;
        }

        /**
         * An unknown code reads as SEND, so getSendFlag((byte)0) treats the message as already
         * sent.
         */
        public static SendFlag getSendFlag(byte id){
            for (SendFlag sendFlag : SendFlag.values()) {
                if (id == sendFlag.id){
                    return sendFlag;
                }
            }
            return SEND;
        }
    }

}

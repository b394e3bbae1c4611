/*
 * Ties each push-center type code string to a payload class and a Chinese description. from
 * matches the code with equals and falls back to NULL. The setters change the shared constants for
 * every caller.
 */
package com.quatano.sdk.common.push;

/**
 * 推送中心 消息类型
 */
public enum PushMsgType {
    /**
     * NULL gives callers a usable constant with Object as payload class instead of null; codes
     * with no constant, such as "1", "14" or "15", resolve to it.
     */
    NULL("-1", Object.class,""),
    NOTIY_LOGIN_OTHER("2",PushedOffline.class,"其他设备登录"),
    NOTI_PRIVATE_CHAT("3",PrivateChatBean.class,"私聊"),
    NOTI_GROUP_CHAT("4",Object.class,"群聊"),
    SYS_MESSAGE("5",Object.class,"系统消息"),
    SYS_PUSH("6",Object.class,"系统通知"),
    FRIENGD_APPLY("7",Object.class,"新的好友申请"),
    APPLY_SUCCESS("8",Object.class,"已通过您的好友申请"),
    APPLY_FAIL("9",Object.class,"已拒绝您的好友申请"),
    ADD_GROUP("10",Object.class,"您已加入群聊某群聊"),
    DISMISS_GROUP("11",Object.class,"某群组已解散"),
    EXIT_USER_GROUP("12",Object.class,"您已被移出某群"),
    COMAPNY_APPLY("13",Object.class,"企业信息待完善"),
    ADD_USER("16",Object.class,"有新的用户申请加入你的企业");

    String type;
    Class cls;
    String instruct;

    PushMsgType(String type, Class cls, String instruct) {
        this.type = type;
        this.cls = cls;
        this.instruct = instruct;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Class getCls() {
        return cls;
    }

    public void setCls(Class cls) {
        this.cls = cls;
    }

    public String getInstruct() {
        return instruct;
    }

    /**
     * equals is called on the constant's own code, so a null argument resolves to NULL rather than
     * throwing, as long as no code was set to null through setType.
     */
    public static PushMsgType from(String type){
        for(PushMsgType pushMsgType: PushMsgType.values()){
            if (pushMsgType.type.equals(type)){
                return pushMsgType;
            }
        }
        return NULL;
    }
}

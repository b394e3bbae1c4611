package com.quatano.sdk.common;

/**
 * 命令
 */
public enum Command {


    HEARTBEAT_REQ((short) 1), // 心跳 ping
    HANDSHAKE_REQ((short) 2),// 握手请求
    HANDSHAKE_RESP((short) 3),// 握手返回
    JOIN_GROUP_REQ((short) 4),// 入组请求
    JOIN_GROUP_RESP((short) 5),// 入组返回 pong
    JOIN_GROUP_NTY((short) 6),// 入组通知
    LEAVE_GROUP_NTY((short) 7),//退组通知
    P2P_CHAT_REQ((short) 8),// 单人聊天请求
    P2P_CHAT_NTY((short) 9),// 单人聊天推送
    GROUP_CHAT_REQ((short) 10),// 群组聊天请求
    GROUP_CHAT_NTY((short) 11),// 群组聊天推送
    P2P_QUERY_CHAT_RECORD_REQ((short) 12),
    CLOSE_PAGE((short) 15), //关闭页面通知
    /**
     * Hex codes sit among decimal ones. 0x0010 is 16, and 0x0019 to 0x001C are 25 to 28.
     */
    MSG_TIP((short) 0x0010),
    PAGE_ONLINE_REQ((short) 18),
    PAGE_ONLINE_RESP((short) 19),
    UPDATE_TOKEN_REQ((short) 20),
    UPDATE_TOKEN_RESP((short) 21),
    UNSEND_MSG_REQ((short) 22),//离线消息
    UNSEND_MSG_NTY((short) 23),//离线消息返回包
    P2P_ALREADY_READ_REQ((short) 0x0019),//已读回执
    P2P_ALREADY_READ_NTY((short) 0x001A),//已读通知
    P2P_RECENT_CHAT_LIST_REQ((short) 0x001B),//最近聊天列表请求
    P2P_RECENT_CHAT_LIST_RESP((short) 0x001C),//最近聊天列表列表返回
    GROUP_UPDATE_NAME((short) 29),
    GROUP_DISMISS((short) 30),
    GROUP_EXIT((short) 31),//主动退群
    GROUP_EXIT_PASSIVE((short) 32),//被动退群
    INVITE_USER_ADD_GROUP((short) 33),//邀请重进群
    P2P_SECRET_CHAT_REQ((short) 52),//单人聊天请求(密聊)自焚
    P2P_SECRET_CHAT_NTY((short) 53),// 单人聊天推送(密聊)自焚
    P2P_ALREADY_SECRET_READ_REQ((short) 54),// 已读回执(密聊)
    P2P_ALREADY_SECRET_READ_NTY((short) 55),// 已读通知(密聊)
    UNSEND_SECRET_MSG_REQ((short) 201),//离线消息入组返回(密聊)
    /**
     * 0xca is 202, directly after 201.
     */
    UNSEND_SECRET_MSG_NTY((short) 0xca),//离线消息密聊
    FRIEND_APPLAY_NTY((short) 57),//好友请求申请，通知对方
    P2P_CHAT_REQ_OFFICIAL((short) 69),// 官方service单人聊天请求(密聊)自焚
    P2P_CHAT_NTY_OFFICIAL((short) 70),//官方service单人聊天推送(密聊)自焚
    NO_FANS_OFFICAIL((short) 71),//官方service无可撩
    BLACK_OFFICAIL((short) 72),//官方service黑名单
    P2P_ALREADY_READ_REQ_OFFICAIL((short) 73),//官方service已读回执
    P2P_ALREADY_READ_NTY_OFFICAIL((short) 74),//已读回执通知
    VIDEO_VOICE_CALL((short) 75),//视频语音通话
    REFUSE_VIDEO_VOICE_CALL((short) 76),//拒绝视频电话
    VIDEO_VOICE_CALL_SWITCH_CHANNEL((short) 77),//视频语音通话切通道
    REGIST_OPTION((short) 78),//注册消息
    COMPANY_REGIST_OPTION((short) 79),//娱乐版注册
    GROUP_VIDEO_VOICE_CALL((short) 83),//群聊视频语音通话
    GROUP_REFUSE_VIDEO_VOICE_CALL((short) 84),//拒绝群聊视频语音通话
    NO_RECEIVE_RED_BAG_APPLAY((short) 88),//非直达号拒收红包
    RECEIVE_RED_BAG_APPLAY((short) 89),//直达号接收红包
    SECRET_GROUP_CHAT_REQ((short) 91),// 密聊群组聊天请求
    SECRET_GROUP_CHAT_NTY((short) 92),// 密聊群组聊天推送
    JOIN_SECRET_GROUP_RESP((short) 93),// 入组返回 pong
    JOIN_SECRET_GROUP_NTY((short) 94),// 入组通知
    LEAVE_SECRET_GROUP_NTY((short) 95),//退组通知
    REVIEW_SECRET_GROUP_NTY((short) 96),//入组审核通知

    SECRET_GROUP_SET_ADMIN((short) 99),// 添加删除群管理员
    //群管理
    SECRET_GROUP_EXIT((short) 110),//主动退群
    SECRET_GROUP_EXIT_PASSIVE((short) 111),//被动退群
    DISMISS_SECRET_GROUP((short) 112),//密聊解散群
    INVITE_USER_ADD_SECRET_GROUP((short) 113),//邀请重进群
    /**
     * 0x0064, 0x0065, 0x0067 and 0x0068 are 100, 101, 103 and 104. Keep new codes clear of them.
     */
    TIO_NOTIFICATION((short) 0x0064),//文本消息推送
    RED_DOT((short) 0x0067),//红点推送
    APP_MESSAGE((short) 0x0065),//文本消息推送
    SYS_MESSAGE((short) 0x0068),//系统消息推送


    DEMO_REQ((short) 10000), //demo请求
    DEMO_NTY((short) 10001),//demo通知
    /**
     * 0x869F is 34463, above Short.MAX_VALUE, so the cast wraps it to -31073.
     */
    xxxxx((short) 0x869F), //预留
            ;

    /**
     * Linear scan over all constants. Returns null for an unknown code or a null argument, so
     * callers must check. Codes must stay unique because the first match wins.
     */
    public static Command from(Short value) {
        Command[] ss = Command.values();
        for (Command s : ss) {
            // Uses equals, not ==. Boxed Shorts are cached only from -128 to 127, so == would miss
            // codes such as 10000.
            if (s.value.equals(value)) {
                return s;
            }
        }
        return null;
    }

    Short value;

    Command(Short v) {
        value = v;
    }


    public Short getValue() {
        return value;
    }

    /**
     * Enum constants are shared JVM-wide, so this changes the code for every caller and what
     * from() maps to it.
     */
    public void setValue(Short value) {
        this.value = value;
    }
}

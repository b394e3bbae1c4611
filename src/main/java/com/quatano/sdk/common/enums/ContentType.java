package com.quatano.sdk.common.enums;

/**
 * 消息内容类型
 */
public enum ContentType {
    /**空类型*/
    NULL((byte)-1),
    /**文字消息*/
    TEXT((byte)1),
    /**名片 或 小程序*/
    CARD_LINK((byte)2),
    /**文件*/
    FILE((byte)3),
    /**语音*/
    CARD_AUDIO((byte)4),
    /**视频*/
    CARD_VIDEO((byte)5),
    /**图片*/
    CARD_IMG((byte)6),
    /**位置*/
    LOCATION((byte)7),
    /**红包*/
    REDBAG((byte)8),
    /**通知*/
    NOTI((byte)9),
    /**投票*/
    VOTE((byte)10),
    /**活动*/
    ACTIVITY((byte)11),
    /**不在群发消息*/
    NOT_IN_GROUP((byte)12),
    /**不是好友的消息*/
    NOT_FRIEND((byte)13),
    /**分享*/
    SHARE_LINK((byte)14),
    /**个人名片*/
    PERSON_CARD((byte)15),
    /**语音通话*/
    VOICE_CALL((byte)16),
    /**视频通话*/
    VIDEO_CALL((byte)17),
    /**其他*/
    OTHER((byte)19),
    /**文章*/
    ARTICLE((byte)20),
    /**tips*/
    TIPS((byte)21),
    /**资讯*/
    NEWS((byte)22),
    /**企业选项outlink*/
    COMPANY_OPTION((byte)23),
    /**未关注的类型*/
    NO_ATTENTION((byte)24),
    /**创建私密聊天通知类型*/
    SECRET_CHAT_CREAT_NOTICE((byte)25),
    /**第三方链接类型*/
    THIRD_LINK((byte)26),
    /**被邀请用户加入通知*/
    USER_ADD((byte)27),
    /**系统日历消息类型*/
    SYS_CALENDAR((byte)28),
    /**系统打卡消息类型*/
    SYS_CLOCK_IN((byte)29),
    /**系统公告消息*/
    SYS_AGENCY((byte)30),
    /**生码消息*/
    GENERATE_QRCODE((byte)31),
    /**红包领取通知*/
    RECEIVE_RED_BAG_NOT((byte)32),
    /**待红包领取通知*/
    NO_RECEIVE_RED_BAG_NOT((byte)33);

    /**
     * Wire code of this content type. Code 18 is not assigned, so from((byte)18) yields NULL.
     */
    byte type;

    ContentType(byte type){
        this.type = type;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    /**
     * Linear scan over all constants. An unknown code falls back to NULL (-1), never to null, so
     * callers can switch on the result without a null check.
     */
    public static ContentType from(byte type){
        ContentType[] values = ContentType.values();
        for (ContentType contentType : values) {
            if ((contentType.type == type)){
                return contentType;
            }
        }
        return NULL;
    }
}

/*
 * Enum dictionaries of the codes agreed with the backend. Each constant pairs with a string or int
 * code exposed through a getter. Only RegisStepCode, FileType and AdvType map a code back to a
 * constant, and each returns a fallback constant instead of null for an unlisted code.
 */
package com.briviro.zeyt.constants;

/**
 * 应用字典（与后台约定的取值）
 */
public interface Dict {

    /**
     * 注册步骤
     */
    enum RegisStepCode {
        /**未知步骤*/
        UNKNOWN(""),
        /**填写个人信息*/
        FILL_PERSON_INFO("1"),
        /**注册成功*/
        BIUO_REGISTER_SUCCESS("2"),
        /**欢迎页*/
        WELCOME_BIUO_TYPE("3"),
        /**已加入*/
        BIUO_ADD_SUCCESS("4");
        private String type;

        RegisStepCode(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        /**
         * 未知的取值为 UNKNOWN
         */
        public static RegisStepCode getRegisStepCode(String type) {
            // Linear scan using code.type.equals(type), so a null argument matches nothing. For
            // example, "2" gives BIUO_REGISTER_SUCCESS, while "9" or null gives UNKNOWN.
            for (RegisStepCode code : values()) {
                if (code.type.equals(type)) {
                    return code;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * 首页消息类型
     */
    enum HomeMsgType {
        /**普通消息*/
        ORDINARY(0),
        /**密聊消息*/
        SECRET(1);
        /**
         * An int code, unlike the string codes of RegisStepCode and AgoraType.
         */
        private int id;

        HomeMsgType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * 音视频通话类型
     */
    enum AgoraType {
        /**
         * String codes "1" and "2"; no reverse lookup exists, so callers compare getType()
         * themselves.
         */
        VOICE("1"),
        VIDEO("2");
        private String type;

        AgoraType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * 二维码类型：二维码内容为 "类型&id[&邀请码]"
     */
    enum CodeType {
        /**
         * This code is the first part of the "type&id" content described above.
         */
        USER("1"),
        GROUP("2"),
        COMPANY("3");
        private String type;

        CodeType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * 添加好友、群的来源
     */
    enum ApplyType {
        /**查找*/
        LOOK(1),
        /**扫码*/
        CODE(2);
        private int type;

        ApplyType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * 下载文件类型
     */
    enum FileType {
        /**图片*/
        IMAGE(1),
        /**视频*/
        VIDEO(2),
        /**配置文件*/
        MY_CONFIG(3);
        private int type;

        FileType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /**
         * 未知的取值为 IMAGE
         */
        public static FileType getFileType(int type) {
            // Compares int codes. For example, 2 returns VIDEO, and an unlisted value such as 7
            // returns IMAGE, so unknown types are treated as images.
            for (FileType fileType : values()) {
                if (fileType.type == type) {
                    return fileType;
                }
            }
            return IMAGE;
        }
    }

    /**
     * 广告类型
     */
    enum AdvType {
        /**未知类型*/
        UNKNOWN(""),
        /**全屏（开屏）广告*/
        FULL("1"),
        /**弹框广告*/
        FRAME("2"),
        /**发现页广告*/
        CIRCLE("3");
        private String type;

        AdvType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        /**
         * 未知的取值为 UNKNOWN
         */
        public static AdvType getAdvType(String type) {
            // Same pattern as getRegisStepCode: "3" returns CIRCLE, and null or an unlisted code
            // returns UNKNOWN.
            for (AdvType advType : values()) {
                if (advType.type.equals(type)) {
                    return advType;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * 第三方平台
     */
    enum PlatformType {
        /**
         * type is the agreed code, and the second argument is a display label.
         */
        QQ("1", "QQ"),
        WECHAT("2", "微信"),
        ALIPAY("3", "支付宝");
        private String type;
        private String name;

        PlatformType(String type, String name) {
            this.type = type;
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * 性别
     */
    enum Gender {
        /**
         * id is the agreed code, and name is the label shown to users.
         */
        SECRECY("0", "保密"),
        MALE("1", "男"),
        FEMALE("2", "女");
        private String id;
        private String name;

        Gender(String id, String name) {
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
     * 上传文件的用途（存放目录）
     */
    enum FileFromString {
        /**
         * The codes are lowercase words rather than numbers.
         */
        HEAD("head"),
        GROUP("group"),
        CIRCLE("circle"),
        CHAT("chat");
        private String type;

        FileFromString(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * 上传文件的媒体类型
     */
    enum MediaTypeString {
        /**
         * Wildcard MIME patterns that match any image or video subtype.
         */
        IMAGE("image/*"),
        VIDEO("video/*"),
        /**
         * Generic binary MIME type, used for the FILE category.
         */
        FILE("application/octet-stream");
        private String type;

        MediaTypeString(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * 会话类型（与 DbDict.ChatType 取值相同）
     */
    enum ChatType {
        /**私聊*/
        PRIVATEC("0"),
        /**群聊*/
        GROUPC("1");
        /**
         * The same codes as DbDict.ChatType, so the two enums must change together.
         */
        private String id;

        ChatType(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * 结束通话的方式
     */
    enum RefuseType {
        /**拒绝*/
        REFUSE("1"),
        /**挂断*/
        HANGUP("2");
        private String type;

        RefuseType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * 打开页面的来源
     */
    enum DataFrom {
        /**应用（H5）*/
        APPLY("apply");
        /**
         * The single source value "apply".
         */
        private String from;

        DataFrom(String from) {
            this.from = from;
        }

        public String getFrom() {
            return from;
        }
    }
}

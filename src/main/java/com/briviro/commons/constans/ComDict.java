/*
 * Groups shared dictionary enums; SysType pairs each string type code with a display name, and its
 * single constant uses code "1".
 */
package com.briviro.commons.constans;

/**
 * 公共字典
 */
public class ComDict {

    /**
     * 系统消息红点类型
     */
    public enum SysType {
        INVITE_USER_ADD("1", "邀请加入团队"); //邀请加入团队

        private String type; // 类型
        private String name; // 名称

        SysType(String type, String name) {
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
}

/*
 * Maps string codes to reminder types; from scans the constants in declaration order and returns
 * the first whose code equals the argument.
 */
package com.quatano.sdk.common.enums;

/**
 * 消息提醒类型
 */
public enum SysMesgType {
    SYS_CALENDAR("calendar"), // 日历
    SYS_AGENCY("agency"), // 待办
    SYS_CLOCK_IN("clockIn"), // 打卡
    OTHER(""); // 其它

    private String type;

    SysMesgType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * 未知类型为 OTHER，不返回 null
     */
    public static SysMesgType from(String type) {
        // A null argument never equals a code, so null and unmatched strings both fall through to
        // OTHER.
        for (SysMesgType sysMesgType : SysMesgType.values()) {
            if (sysMesgType.type.equals(type)) {
                return sysMesgType;
            }
        }
        return OTHER;
    }
}

/*
 * Maps the string codes "1" to "13" onto link kinds, each with a display label, and getServerType
 * turns a code back into its constant. The lookup scans values() in declaration order, returns the
 * first match and falls back to NULL when nothing matches.
 */
package com.briviro.commons.constans;

public enum ServerType {
    NULL("-1", ""),
    APPLY_URL("1","应用链接地址"), //应用链接地址
    IMAGE_URL("2","图片服务器链接"), //图片服务器链接
    HELP_CUSTOMER_URL("3","帮助与客服"), //帮助与客服
    FEEDBACK_URL("4","意见反馈链接"), //意见反馈链接
    ABOUT_US_URL("5","联系我们"), //联系我们
    CLOCK_URL("6","打卡"), //打卡
    CALENDAR_URL("7","日历"), //日历
    AGENCY_URL("8","代办"), //代办
    LIVE_LINK_URL("9", "直播链接"), //直播链接
    CALENDAR_ADD_URL("10", "日历添加"), //日历添加
    AGENCY_ADD_URL("11", "代办添加"), //代办添加
    CLOCK_ADD_URL("12", "打卡添加"), //打卡添加
    CLAIM_REPORT_URL("13", "举报投诉"); //举报投诉

    private String type; // 类型
    private String name; // 名称

    ServerType(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /**
     * A null type throws NullPointerException because equals is called on it; "9" returns
     * LIVE_LINK_URL and "14" returns NULL.
     */
    public static ServerType getServerType(String type) {
        ServerType[] serverTypes = ServerType.values();
        for (ServerType serverType : serverTypes) {
            if (type.equals(serverType.type)) {
                return serverType;
            }
        }
        return NULL;
    }
}

package com.quatano.utils;

public class ASplicingUtils {

    public static final String ASPLICING_UID_START = "uid:";

    /**
     * 拼接一个指向 uid 的 a 标签
     */
    public static String aIdSplicing(String uid, String nickName) {
        StringBuilder aUid = new StringBuilder();
        aUid.append("<a ")
                .append("href=")
                .append("\"")
                .append(ASPLICING_UID_START)
                .append(uid)
                .append("\"")
                .append(">")
                .append(nickName)
                .append("</a>")
                .append(" ");

        return aUid.toString();
    }

}

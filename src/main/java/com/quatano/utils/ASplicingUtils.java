/*
 * Builds an HTML anchor whose href is "uid:" plus a user id and whose text is a nickname. Both
 * values are HTML-escaped first.
 */
package com.quatano.utils;

public class ASplicingUtils {

    public static final String ASPLICING_UID_START = "uid:";

    /**
     * 拼接一个指向 uid 的 a 标签
     */
    public static String aIdSplicing(String uid, String nickName) {
        StringBuilder aUid = new StringBuilder();
        // For uid "7" and nickName "Tom" this yields <a href="uid:7">Tom</a> followed by one
        // trailing space.
        aUid.append("<a ")
                .append("href=")
                .append("\"")
                .append(ASPLICING_UID_START)
                .append(escapeHtml(uid))
                .append("\"")
                .append(">")
                .append(escapeHtml(nickName))
                .append("</a>")
                .append(" ");

        return aUid.toString();
    }

    private static String escapeHtml(String s) {
        if (s == null) {
            // Returning null makes the StringBuilder in aIdSplicing append the text "null".
            return null;
        }
        StringBuilder out = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Only these five characters are replaced, so "a<b" becomes "a&lt;b" and all other
            // characters pass through unchanged.
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '\'': out.append("&#39;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

}

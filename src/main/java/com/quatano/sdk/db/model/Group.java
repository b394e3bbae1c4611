/*
 * Row model for a group: constants name the table and five columns, and fields hold the group id,
 * name, head URLs, admin marker, exist type and security type. getHeadUrls and getIsAdmin return
 * an empty string in place of null; the other getters return fields directly.
 */
package com.quatano.sdk.db.model;

public class Group {

    public static final String TABLE_NAME = "biuo_groups";
    public static final String COLUMN_GROUP_ID = "group_id";
    public static final String COLUMN_GROUP_NAME = "group_name";
    public static final String COLUMN_IS_ADMIN = "is_admin";
    public static final String COLUMN_SECURITY_TYPE = "security_type";
    public static final String COLUMN_EXIST_TYPE = "exist_type";

    public long id;
    private String groupId;
    public String groupName;
    /**
     * headUrls has no column constant in this class.
     */
    public String headUrls;
    /**
     * isAdmin is a String, not a boolean; a null value reads back as "".
     */
    private String isAdmin;
    private int existType = 0;
    /**
     * Primitive byte defaulting to 0; getSecurityType boxes it, so the getter never returns null.
     */
    private byte securityType;

    public Group() {}

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getHeadUrls() {
        if (headUrls == null) return "";
        return headUrls;
    }

    public void setHeadUrls(String headUrls) {
        this.headUrls = headUrls;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getIsAdmin() {
        if (isAdmin == null) return "";
        return isAdmin;
    }

    public void setIsAdmin(String isAdmin) {
        this.isAdmin = isAdmin;
    }

    public Byte getSecurityType() {
        return securityType;
    }

    public void setSecurityType(byte securityType) {
        this.securityType = securityType;
    }

    public int getExistType() {
        return existType;
    }

    public void setExistType(int existType) {
        this.existType = existType;
    }
}

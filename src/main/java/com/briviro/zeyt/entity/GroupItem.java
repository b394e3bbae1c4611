/*
 * Holds a group's id, name, avatar and a role code, and offers static checks that compare a role
 * string against the three role constants; Contact reuses these checks for its own isAdmin.
 */
package com.briviro.zeyt.entity;

import java.io.Serializable;

/**
 * 群信息；成员角色 isAdmin："0" 普通成员，"1" 群主，"2" 管理员
 */
public class GroupItem implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String name;
    private String headUrl;
    private String isAdmin;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(String isAdmin) {
        this.isAdmin = isAdmin;
    }

    /**
     * Role codes are strings, not numbers, so comparison is by equals; a value such as " 1" or
     * "01" matches none of them.
     */
    public static final String ORDINARY = "0";
    public static final String OWNER = "1";
    public static final String MANAGER = "2";

    public static boolean isTheGroupOwner(String isAdmin) {
        // Calling equals on the constant keeps a null argument from throwing; null simply returns
        // false.
        return OWNER.equals(isAdmin);
    }

    public static boolean isTheManager(String isAdmin) {
        return MANAGER.equals(isAdmin);
    }

    public static boolean isTheOrdinary(String isAdmin) {
        return ORDINARY.equals(isAdmin);
    }
}

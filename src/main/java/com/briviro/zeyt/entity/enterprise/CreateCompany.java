/*
 * Holds a team's id and name; the no-argument constructor leaves both fields null, while the
 * name-only one leaves id null until set.
 */
package com.briviro.zeyt.entity.enterprise;

/**
 * 创建的团队（也作事件）
 */
public class CreateCompany {
    private String id;
    private String name;

    public CreateCompany() {
    }

    public CreateCompany(String name) {
        this.name = name;
    }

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
}

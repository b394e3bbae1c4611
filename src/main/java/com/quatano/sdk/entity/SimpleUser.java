/*
 * Serializable bean with three short-named fields and plain accessors; i is a boxed Long, so getI
 * can return null, and n and a are strings stored as given.
 */
package com.quatano.sdk.entity;

import java.io.Serializable;

/**
 * 用户简要信息：i 用户编号，n 昵称，a 头像
 */
public class SimpleUser implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long i;
    private String n;
    private String a;

    public Long getI() {
        return i;
    }

    public void setI(Long i) {
        this.i = i;
    }

    public String getN() {
        return n;
    }

    public void setN(String n) {
        this.n = n;
    }

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }
}

/*
 * Serializable holder for one title string, exposed through a plain getter and setter.
 */
package com.quatano.sdk.entity;

import java.io.Serializable;

/**
 * 分享链接内容
 */
public class LinkContent implements Serializable {
    private static final long serialVersionUID = 1L;
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

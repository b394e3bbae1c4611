/*
 * Carries one push title as a serializable bean; serialVersionUID fixes its serialized form's
 * version at 1.
 */
package com.quatano.sdk.entity;

import java.io.Serializable;

/**
 * 第三方推送内容
 */
public class ThirdPushContent implements Serializable {
    private static final long serialVersionUID = 1L;
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

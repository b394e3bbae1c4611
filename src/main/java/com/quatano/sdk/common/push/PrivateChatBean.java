/*
 * Serializable type with no fields; only the class itself carries information.
 */
package com.quatano.sdk.common.push;

import java.io.Serializable;

/**
 * 私聊推送
 */
public class PrivateChatBean implements Serializable {
    private static final long serialVersionUID = 1L;
}

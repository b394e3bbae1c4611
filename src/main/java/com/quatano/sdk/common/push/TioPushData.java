package com.quatano.sdk.common.push;

import java.io.Serializable;

/**
 * 推送信息
 */
public class TioPushData implements Serializable {
    private static final long serialVersionUID = 1L;
}

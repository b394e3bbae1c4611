/*
 * Adds no fields or methods to BaseResp; only its type tells it apart.
 */
package com.quatano.sdk.common.bs;

/**
 * 绑定响应信息
 */
public class PageOnlineResp extends BaseResp {
    private static final long serialVersionUID = 1L;
}

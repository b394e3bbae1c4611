/*
 * Declares no fields or methods beyond BaseResp; only its type carries meaning.
 */
package com.quatano.sdk.common.bs;

/**
 * 最近会话列表返回
 */
public class P2PRecentChatListResp extends BaseResp {
    private static final long serialVersionUID = 1L;
}

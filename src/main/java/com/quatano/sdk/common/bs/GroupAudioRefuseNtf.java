/*
 * A BaseResp subtype with no fields of its own.
 */
package com.quatano.sdk.common.bs;

/**
 * 拒接群聊语音通话通知
 */
public class GroupAudioRefuseNtf extends BaseResp {
    private static final long serialVersionUID = 1L;
}

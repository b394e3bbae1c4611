/*
 * A BaseResp subtype with no fields of its own, so the class itself is the whole payload.
 */
package com.quatano.sdk.common.bs;

/**
 * 拒接视频语音通话通知
 */
public class AudioVideoRefuseNtf extends BaseResp {
    private static final long serialVersionUID = 1L;
}

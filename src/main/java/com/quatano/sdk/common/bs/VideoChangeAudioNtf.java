/*
 * Declares no fields or methods beyond BaseResp; only its type carries meaning.
 */
package com.quatano.sdk.common.bs;

/**
 * 视频切换语音通知
 */
public class VideoChangeAudioNtf extends BaseResp {
    private static final long serialVersionUID = 1L;
}

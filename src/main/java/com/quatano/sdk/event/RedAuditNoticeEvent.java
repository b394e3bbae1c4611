package com.quatano.sdk.event;

/**
 * 网红审核通知，内容为提示参数
 */
public class RedAuditNoticeEvent {
}

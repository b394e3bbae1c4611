package com.quatano.sdk.event;

/**
 * 红点推送
 */
public class RedDotEvent {
}

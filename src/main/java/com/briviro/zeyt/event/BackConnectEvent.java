package com.briviro.zeyt.event;

/**
 * 返回选择事件
 */

public class BackConnectEvent {
}

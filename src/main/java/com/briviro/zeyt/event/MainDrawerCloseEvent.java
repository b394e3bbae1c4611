package com.briviro.zeyt.event;

/**
 * 关闭抽屉事件
 */

public class MainDrawerCloseEvent {
}

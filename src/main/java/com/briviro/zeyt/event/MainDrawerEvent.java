package com.briviro.zeyt.event;

/**
 * 打开我的抽屉事件
 */

public class MainDrawerEvent {
}

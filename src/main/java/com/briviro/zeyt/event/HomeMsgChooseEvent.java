package com.briviro.zeyt.event;

/** 首页消息类型（普通、密聊）改变
 */

public class HomeMsgChooseEvent {
}

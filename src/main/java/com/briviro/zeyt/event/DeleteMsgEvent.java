package com.briviro.zeyt.event;

/** 消息被删除，刷新会话列表和未读数
 */

public class DeleteMsgEvent {
}

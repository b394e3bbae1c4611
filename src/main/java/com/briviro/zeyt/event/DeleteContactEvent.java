package com.briviro.zeyt.event;

/**
 * 删除联系人事件
 */

public class DeleteContactEvent {
}

package com.briviro.zeyt.entity.query;

/**
 * 接口数据（字段由用到的地方补充）
 */
public class ChatSettingHead {
}

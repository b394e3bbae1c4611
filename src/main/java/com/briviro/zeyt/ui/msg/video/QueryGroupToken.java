package com.briviro.zeyt.ui.msg.video;

/**
 * 接口数据（字段由用到的地方补充）
 */
public class QueryGroupToken {
}

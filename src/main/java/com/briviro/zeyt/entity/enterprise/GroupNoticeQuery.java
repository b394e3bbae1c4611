package com.briviro.zeyt.entity.enterprise;

/**
 * 接口数据（字段由用到的地方补充）
 */
public class GroupNoticeQuery {
}

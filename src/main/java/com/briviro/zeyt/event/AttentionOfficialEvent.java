package com.briviro.zeyt.event;

/** 关注公众号
 */

public class AttentionOfficialEvent {
}

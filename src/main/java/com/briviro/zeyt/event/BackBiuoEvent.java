package com.briviro.zeyt.event;

/**
 * 扫一扫
 */

public class BackBiuoEvent {
}

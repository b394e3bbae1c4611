package com.briviro.zeyt.event;

/** 群主转让
 */

public class TransferGroupEvent {
}

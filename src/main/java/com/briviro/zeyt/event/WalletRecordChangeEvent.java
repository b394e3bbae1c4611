package com.briviro.zeyt.event;

/**钱包明细刷新事件
 */

public class WalletRecordChangeEvent {
}

/*
 * Enumerates kinds of collected resource, each tied to a byte code (-1, or 1 to 7) that from maps
 * back to its constant.
 */
package com.briviro.zeyt.constants;

/**
 * 收藏 资源类型
 */
public enum CollectType {
    // 不解析的类型
    NULL((byte) -1),
    // 链接
    LINK((byte) 1),
    // 图片
    PICTURE((byte) 2),
    // 视频
    VIDEO((byte) 3),
    // 语音
    VOICE((byte) 4),
    // 文件
    FILE((byte) 5),
    // 文本
    TEXT((byte) 6),
    // 位置
    POSITION((byte) 7),
    ;

    CollectType(byte type) {
        this.type = type;
    }

    byte type;

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    /**
     * Scans every constant for the code; an unmatched byte such as 0 or 8 returns NULL rather than
     * null.
     */
    public static CollectType from(byte type) {
        for (CollectType item : values()) {
            if (item.type == type) {
                return item;
            }
        }
        return NULL;
    }
}

/*
 * Maps each key security mode to a Byte code and turns a code back into its constant by scanning
 * values(). Unlike the other lookups here, from returns null for an unknown or null code.
 */
package com.quatano.sdk.common.enums;

/**
 * 密钥安全类型
 */
public enum SecurityType {
    /**timestamp模式*/
    DEFAULT((byte)1),
    /**burn模式*/
    BURN((byte)2),
    /**自定义密钥模式*/
    CUSTOM((byte)3),
    /**企业安全模式*/
    ENTERPRISE_NO((byte)4),
    /**初级密钥安全模式*/
    SECURITY_TYPE_PRIMARY((byte)5),
    /**中级密钥安全模式*/
    SECURITY_TYPE_INTERMEDIATE((byte)6),
    /**高级密钥安全模式*/
    SECURITY_TYPE_ADVANCED((byte)7);

    private Byte value;

    SecurityType(Byte value){
        this.value = value;
    }

    public static SecurityType from(Byte value){
        for (SecurityType model:
                SecurityType.values()) {
            // equals compares the boxed values by number, so from((byte)3) finds CUSTOM, and a
            // null argument matches no constant.
            if (model.value.equals(value)){
                return model;
            }
        }
        return null;
    }

    public Byte getValue() {
        return value;
    }

    /**
     * This changes the code on the shared constant for the whole process, so later from calls
     * match the new value.
     */
    public void setValue(Byte value) {
        this.value = value;
    }
}

/*
 * Wraps a secure-chat level byte and maps a level to its tip string through Android resources;
 * GradType supplies the three byte values 5, 6 and 7 that st is compared against.
 */
package com.briviro.zeyt.entity;

import android.content.Context;

import com.briviro.zeyt.R;

/**
 * 密聊等级（st 与 SecurityType 的密钥安全模式取值相同）
 */
public class Grad {
    private byte st;

    public Grad(byte st) {
        this.st = st;
    }

    public byte getSt() {
        return st;
    }

    /**
     * 该等级没有会话时的提示
     */
    public static String getTips(Context context, byte st) {
        if (st == GradType.THREE.getType()) {
            return context.getString(R.string.grad_tips_three);
        } else if (st == GradType.TWO.getType()) {
            return context.getString(R.string.grad_tips_two);
        }
        // Any st other than THREE's or TWO's value, ONE's included, gets the level-one tip.
        return context.getString(R.string.grad_tips_one);
    }

    /**
     * 密聊等级：一级（初级密钥）、二级（中级）、三级（高级）
     */
    public enum GradType {
        ONE((byte) 5),
        TWO((byte) 6),
        THREE((byte) 7);
        private byte type;

        GradType(byte type) {
            this.type = type;
        }

        public byte getType() {
            return type;
        }
    }
}

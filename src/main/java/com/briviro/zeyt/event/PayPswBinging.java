/*
 * Immutable event that reports whether setting the payment password succeeded.
 */
package com.briviro.zeyt.event;

/** 支付密码设置结果
 */

public class PayPswBinging {

    private boolean success;

    public PayPswBinging(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}

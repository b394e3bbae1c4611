/*
 * Wraps a single order status string, null until set.
 */
package com.briviro.zeyt.entity;

/**
 * 订单状态
 */
public class SysOrder {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

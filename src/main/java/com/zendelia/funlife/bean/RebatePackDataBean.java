/*
 * Holds an order id, the two amounts as strings and the isZero marker. The amounts stay text, so
 * any arithmetic needs parsing first.
 */
package com.zendelia.funlife.bean;

/**
 * The rebate red packet of an order: normal and VIP amounts; isZero is the free-goods kind.
 */
public class RebatePackDataBean {
    private String orderId;
    private String normalAmount;
    private String zunJueAmount;
    private Integer isZero;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getNormalAmount() {
        return normalAmount;
    }

    public void setNormalAmount(String normalAmount) {
        this.normalAmount = normalAmount;
    }

    public String getZunJueAmount() {
        return zunJueAmount;
    }

    public void setZunJueAmount(String zunJueAmount) {
        this.zunJueAmount = zunJueAmount;
    }

    /**
     * A boxed Integer. Comparing getIsZero() with an int literal unboxes it and throws
     * NullPointerException if it was never set.
     */
    public Integer getIsZero() {
        return isZero;
    }

    public void setIsZero(Integer isZero) {
        this.isZero = isZero;
    }
}

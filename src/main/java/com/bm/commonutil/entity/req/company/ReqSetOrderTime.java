/*
 * Request body carrying an int orderId and a long settlementTime, so time values beyond int range
 * are kept intact; both read 0 until set.
 */
package com.bm.commonutil.entity.req.company;

public class ReqSetOrderTime {

    private int orderId;
    private long settlementTime;

    public int getOrderId() {
        return orderId;
    }

    public long getSettlementTime() {
        return settlementTime;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setSettlementTime(long settlementTime) {
        this.settlementTime = settlementTime;
    }
}

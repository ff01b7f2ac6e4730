/*
 * Wraps a DataBean holding one int scanStatus. getData() stays null until set, so check it before
 * reading the status.
 */
package com.bm.commonutil.entity.resp.global;

public class RespScanLogin {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A bare int defaulting to 0; the class gives no meaning to particular values.
         */
        private int scanStatus;

        public int getScanStatus() {
            return scanStatus;
        }

        public void setScanStatus(int scanStatus) {
            this.scanStatus = scanStatus;
        }
    }
}

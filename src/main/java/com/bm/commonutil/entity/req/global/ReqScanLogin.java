/*
 * State update for a QR-code login. scanCode identifies the scan session, and scanStatus carries
 * one of the three SCAN_STATUS constants, which match the 20/30/40 codes in the field comment; no
 * check limits it to them.
 */
package com.bm.commonutil.entity.req.global;

public class ReqScanLogin {

    public static final int SCAN_STATUS_FIRST = 20;
    public static final int SCAN_STATUS_LOGIN = 30;
    public static final int SCAN_STATUS_CANCEL_LOGIN = 40;

    /*扫码唯一标识*/
    private String scanCode;
    /*20等待扫码  30已扫码  40已取消登录  */
    private int scanStatus;

    public String getScanCode() {
        return scanCode;
    }

    public int getScanStatus() {
        return scanStatus;
    }

    public void setScanCode(String scanCode) {
        this.scanCode = scanCode;
    }

    public void setScanStatus(int scanStatus) {
        this.scanStatus = scanStatus;
    }
}

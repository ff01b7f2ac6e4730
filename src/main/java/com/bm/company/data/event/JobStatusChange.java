package com.bm.company.data.event;

/**
 * 企业端 职位状态变更
 */
public class JobStatusChange {

    /**
     * Set once in the constructor and read back through isFromSelf.
     */
    private final boolean fromSelf;

    public JobStatusChange(boolean fromSelf) {
        this.fromSelf = fromSelf;
    }

    public boolean isFromSelf() {
        return fromSelf;
    }
}

/*
 * Immutable value object that takes a new job's id and name once in the constructor and returns
 * them through getters; toString prints both.
 */
package com.bm.commonutil.data.event;

public class ChangeJob {
    //新职位名称
    private final String newJobName;
    //新职位id
    private final int newJobId;

    /**
     * Takes the id first and then the name, the reverse of the field declaration order.
     */
    public ChangeJob(int newJobId, String newJobName) {
        this.newJobId = newJobId;
        this.newJobName = newJobName;
    }

    public int getNewJobId() {
        return newJobId;
    }

    public String getNewJobName() {
        return newJobName;
    }

    @Override
    public String toString() {
        return "ChangeJob{" +
                "newJobName='" + newJobName + '\'' +
                ", newJobId=" + newJobId +
                '}';
    }
}

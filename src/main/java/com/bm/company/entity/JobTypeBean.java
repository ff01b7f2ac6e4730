/*
 * Mutable holder for three name and id pairs, labelled one, two and three, each read and written
 * through its own getter and setter. Nothing checks or links the pairs. Unset names stay null and
 * unset ids stay 0, so a reader cannot tell an id of 0 from one never set.
 */
package com.bm.company.entity;

public class JobTypeBean {

    private String nameOne;
    private int typeOneId;
    private String nameTwo;
    private int typeTwoId;
    private String nameThree;
    private int typeThreeId;

    public String getNameOne() {
        return nameOne;
    }

    public void setNameOne(String nameOne) {
        this.nameOne = nameOne;
    }

    public int getTypeOneId() {
        return typeOneId;
    }

    public void setTypeOneId(int typeOneId) {
        this.typeOneId = typeOneId;
    }

    public String getNameTwo() {
        return nameTwo;
    }

    public void setNameTwo(String nameTwo) {
        this.nameTwo = nameTwo;
    }

    public int getTypeTwoId() {
        return typeTwoId;
    }

    public void setTypeTwoId(int typeTwoId) {
        this.typeTwoId = typeTwoId;
    }

    public String getNameThree() {
        return nameThree;
    }

    public void setNameThree(String nameThree) {
        this.nameThree = nameThree;
    }

    public int getTypeThreeId() {
        return typeThreeId;
    }

    public void setTypeThreeId(int typeThreeId) {
        this.typeThreeId = typeThreeId;
    }
}

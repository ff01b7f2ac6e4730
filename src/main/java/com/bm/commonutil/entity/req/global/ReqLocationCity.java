/*
 * Holds isHot and level ints with a letter array of strings, through plain accessors.
 */
package com.bm.commonutil.entity.req.global;

public class ReqLocationCity {
    private int isHot;
    private String[] letter;
    private int level;

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    /**
     * Returns the stored array reference, not a copy; if never set, it is null.
     */
    public String[] getLetter() {
        return letter;
    }

    public void setLetter(String[] letter) {
        this.letter = letter;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}

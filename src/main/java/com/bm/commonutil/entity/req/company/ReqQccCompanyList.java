/*
 * Request body for a company list query holding a search word and a regStatus value, both Strings
 * left null until set.
 */
package com.bm.commonutil.entity.req.company;

public class ReqQccCompanyList {
    private String regStatus;
    private String word;

    public ReqQccCompanyList(){
    }

    public String getRegStatus() {
        return regStatus;
    }

    public String getWord() {
        return word;
    }

    public void setRegStatus(String regStatus) {
        this.regStatus = regStatus;
    }

    public void setWord(String word) {
        this.word = word;
    }
}

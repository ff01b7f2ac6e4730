/*
 * Holds contact and content strings plus two int flags, isAssist and isDisclose, through plain
 * accessors.
 */
package com.bm.commonutil.entity.req.company;

public class ReqNewBusiness {
    /**
     * The contact fields are stored without any check on format or emptiness.
     */
    private String contactMobile;
    private String contacts;
    private String content;
    /**
     * isAssist and isDisclose are ints, not booleans, so any int is accepted, and both read 0
     * until set.
     */
    private int isAssist;
    private int isDisclose;

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsAssist() {
        return isAssist;
    }

    public void setIsAssist(int isAssist) {
        this.isAssist = isAssist;
    }

    public int getIsDisclose() {
        return isDisclose;
    }

    public void setIsDisclose(int isDisclose) {
        this.isDisclose = isDisclose;
    }
}

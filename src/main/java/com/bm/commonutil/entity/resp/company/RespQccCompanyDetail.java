/*
 * Holds a company's registry details: name, legal person, registered capital, location and status
 * as strings, plus an establishment time as a long.
 */
package com.bm.commonutil.entity.resp.company;

public class RespQccCompanyDetail {
    /**
     * The field and its accessors use the spelling estiblish; the JavaBeans property name follows
     * the getter, so renaming them renames the property for any code that maps by name.
     */
    private long estiblishTime;
    private String legalPersonName;
    private String name;
    /**
     * regCapital is a string, so the amount and any unit text are kept as received, with no
     * numeric parsing.
     */
    private String regCapital;
    private String regLocation;
    private String regStatus;

    public long getEstiblishTime() {
        return estiblishTime;
    }

    public void setEstiblishTime(long estiblishTime) {
        this.estiblishTime = estiblishTime;
    }

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public void setLegalPersonName(String legalPersonName) {
        this.legalPersonName = legalPersonName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRegCapital() {
        return regCapital;
    }

    public void setRegCapital(String regCapital) {
        this.regCapital = regCapital;
    }

    public String getRegLocation() {
        return regLocation;
    }

    public void setRegLocation(String regLocation) {
        this.regLocation = regLocation;
    }

    public String getRegStatus() {
        return regStatus;
    }

    public void setRegStatus(String regStatus) {
        this.regStatus = regStatus;
    }
}

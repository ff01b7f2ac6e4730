/*
 * Mutable holder for two int ids and four strings (coordinates, address text, work place), each
 * exposed through a plain getter and setter with no checks, so any value, including null or a
 * negative id, passes through unchanged.
 */
package com.bm.commonutil.entity.req.company;

public class ReqAddressAdd {
    /**
     * Primitive ints default to 0 when never set, so a caller cannot tell an unset id from an
     * explicit 0.
     */
    private int userCompanyId;
    private int userCompanyAddressId;
    private String latitude;
    private String longitude;
    private String address;
    private String workPlace;

    public int getUserCompanyId() {
        return userCompanyId;
    }

    public void setUserCompanyId(int userCompanyId) {
        this.userCompanyId = userCompanyId;
    }

    public int getUserCompanyAddressId() {
        return userCompanyAddressId;
    }

    public void setUserCompanyAddressId(int userCompanyAddressId) {
        this.userCompanyAddressId = userCompanyAddressId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWorkPlace() {
        return workPlace;
    }

    public void setWorkPlace(String workPlace) {
        this.workPlace = workPlace;
    }
}

/*
 * Holds one address entry as four strings (address text, work place, latitude and longitude), each
 * with a plain getter and setter.
 */
package com.bm.commonutil.entity.req.company;

public class ReqBatchAddressAdd {
    private String address;
    private String workPlace;
    /**
     * Coordinates are kept as strings, so no numeric parsing or range check happens here; a
     * malformed value is stored as is.
     */
    private String latitude;
    private String longitude;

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
}

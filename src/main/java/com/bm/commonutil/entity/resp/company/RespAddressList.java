/*
 * Wraps a list of company address entries for a response. The outer bean holds only the list
 * reference, which is null until set rather than empty. Each nested AddressInfo carries the text
 * parts of an address, its coordinates, two ids and a selected flag. AddressInfo implements
 * Serializable while the wrapper does not, so only the entries can go through Java serialization
 * on their own.
 */
package com.bm.commonutil.entity.resp.company;

import java.io.Serializable;
import java.util.List;

public class RespAddressList {
    private List<AddressInfo> list;

    public List<AddressInfo> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference without making a copy.
     */
    public void setList(List<AddressInfo> list) {
        this.list = list;
    }

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
     * removing a field changes it.
     */
    public static class AddressInfo implements Serializable {
        /**
         * A plain boolean that starts false; nothing here ensures that only one entry in a list is
         * selected.
         */
        private boolean selected;
        private String address;
        private String area;
        private String city;
        /**
         * cityCode is an int here while ReqPositionList keeps cityCode as a string, so values
         * passed between the two need converting.
         */
        private int cityCode;
        /**
         * The coordinates stay strings, with no parsing or range check.
         */
        private String latitude;
        private String longitude;
        private int userCompanyAddressId;
        private int userCompanyId;
        private String workPlace;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getCityCode() {
            return cityCode;
        }

        public void setCityCode(int cityCode) {
            this.cityCode = cityCode;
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

        public int getUserCompanyAddressId() {
            return userCompanyAddressId;
        }

        public void setUserCompanyAddressId(int userCompanyAddressId) {
            this.userCompanyAddressId = userCompanyAddressId;
        }

        public int getUserCompanyId() {
            return userCompanyId;
        }

        public void setUserCompanyId(int userCompanyId) {
            this.userCompanyId = userCompanyId;
        }

        public String getWorkPlace() {
            return workPlace;
        }

        public void setWorkPlace(String workPlace) {
            this.workPlace = workPlace;
        }
    }
}

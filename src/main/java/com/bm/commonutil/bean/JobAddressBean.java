/*
 * Describes one job address: province, city and area names with their int codes, a work place, a
 * street address, latitude and longitude as text, ids and an update time. It can travel between
 * Android components as a Parcelable, where writeToParcel and readFromParcel must handle the same
 * fields in the same order. It is also Serializable for Java serialization. getCombinedAddress
 * builds a display string on each call instead of storing one.
 */
package com.bm.commonutil.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class JobAddressBean implements Serializable, Parcelable {
    /**
     * Text fields start as empty strings, so a new bean concatenates cleanly in
     * getCombinedAddress. They become null only if a setter or the parcel supplies null.
     */
    private String  address     = "";
    private String  workPlace   = "";
    private String  area        = "";
    private int     areaCode;
    private String  city        = "";
    private int     cityCode;
    private int     jobAddressId;
    private int     jobId;
    private String  latitude    = "";
    private String  longitude   = "";
    private String  province    = "";
    private int     provinceCode;
    private long    updateTime;
    private int     userCompanyAddressId;

    // 以下是自拼接 字段
    private String  combinedAddress;


    public JobAddressBean() {
        super();
    }

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public String getCity() {
        return city;
    }

    public int getCityCode() {
        return cityCode;
    }

    public String getCombinedAddress() {
        // Joins city, area, work place and address with no separators. For example, city "A", area
        // "B", an empty work place and address "C" give "ABC". A null part appears as the text
        // null.
        return getCity() + getArea() + getWorkPlace() + getAddress();
    }
    public int getJobAddressId() {
        return jobAddressId;
    }

    public int getJobId() {
        return jobId;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public int getProvinceCode() {
        return provinceCode;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getUserCompanyAddressId() {
        return userCompanyAddressId;
    }

    public String getWorkPlace() {
        return workPlace;
    }

    /**
     * Reads must follow exactly the order writeToParcel writes. Parcel values carry no field
     * names, so swapping two reads would silently shift values into the wrong fields.
     */
    public void readFromParcel(Parcel src) {
        address = src.readString();
        workPlace = src.readString();
        area = src.readString();
        areaCode = src.readInt();
        city = src.readString();
        cityCode = src.readInt();
        jobAddressId = src.readInt();
        jobId = src.readInt();
        latitude = src.readString();
        longitude = src.readString();
        province = src.readString();
        provinceCode = src.readInt();
        updateTime = src.readLong();
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public void setJobAddressId(int jobAddressId) {
        this.jobAddressId = jobAddressId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceCode(int provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserCompanyAddressId(int userCompanyAddressId) {
        this.userCompanyAddressId = userCompanyAddressId;
    }

    public void setWorkPlace(String workPlace) {
        this.workPlace = workPlace;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }
    //写入Parcel，传递部分
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this sequence needs the same change, in the same position, in
        // readFromParcel.
        dest.writeString(address);
        dest.writeString(workPlace);
        dest.writeString(area);
        dest.writeInt(areaCode);
        dest.writeString(city);
        dest.writeInt(cityCode);
        dest.writeInt(jobAddressId);
        dest.writeInt(jobId);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(province);
        dest.writeInt(provinceCode);
        dest.writeLong(updateTime);
    }
    //读取接口，目的是要从Parcel中构造一个实现了Parcelable的类的实例处理。
    public static final Parcelable.Creator<JobAddressBean> CREATOR
            = new Parcelable.Creator<JobAddressBean>() {
        @Override
        public JobAddressBean createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor. The field initializers run first, then
            // readFromParcel overwrites each parcelled field.
            return new JobAddressBean(in);
        }

        @Override
        public JobAddressBean[] newArray(int size) {
            // Only allocates the array, and its slots stay null for the caller to fill.
            return new JobAddressBean[size];
        }
    };
    //反序列化时，需要在CREATOR中也要相应地定义对象是如何从Parcel中读取并创建的。
    // 这个接口实际上是有两个方法：createFromParcel(Parcel in) 实现从 Parcel容器中读取传递数据值，
    // 封装成Parcelable对象返回逻辑层，newArray(int size) 创建一个类型为T，长度为size的数组，
    // 仅一句话即可（return new T[size])，供外部类反序列化本类数组使用。
    public JobAddressBean(Parcel src) {
        readFromParcel(src);
    }

}

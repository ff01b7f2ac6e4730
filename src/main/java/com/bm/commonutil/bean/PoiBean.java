/*
 * Carries a place between screens as a Parcelable. writeToParcel and the Parcel constructor move
 * the fields in one fixed order: six strings, then the int city code, then the LatLng. CREATOR
 * rebuilds instances through that constructor.
 */
package com.bm.commonutil.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

/**
 * A place picked on the map or from a POI search: its id, name, address lines, area, city and
 * coordinates. Passed between screens as a Parcelable and stored by AppPrefs as JSON.
 */
public class PoiBean implements Parcelable {
    private String id;
    private String name;
    private String place;
    private String showPlace;
    private String area;
    private String city;
    /**
     * A primitive, so an unset code reads as 0 rather than null.
     */
    private int cityCode;
    private LatLng latLng;

    public PoiBean() {
    }

    /**
     * Reads must follow writeToParcel's order exactly. For example, swapping the first two reads
     * would put the name into id and the id into name.
     */
    protected PoiBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        place = in.readString();
        showPlace = in.readString();
        area = in.readString();
        city = in.readString();
        cityCode = in.readInt();
        // LatLng is itself Parcelable and is read with its own class loader. A null written by
        // writeParcelable comes back as null.
        latLng = in.readParcelable(LatLng.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field by name when unparcelling a PoiBean, for example
     * from Intent extras.
     */
    public static final Creator<PoiBean> CREATOR = new Creator<PoiBean>() {
        @Override
        public PoiBean createFromParcel(Parcel in) {
            return new PoiBean(in);
        }

        @Override
        public PoiBean[] newArray(int size) {
            return new PoiBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(place);
        dest.writeString(showPlace);
        dest.writeString(area);
        dest.writeString(city);
        dest.writeInt(cityCode);
        // The caller's flags are passed on so the nested LatLng is written under the same rules.
        dest.writeParcelable(latLng, flags);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getShowPlace() {
        return showPlace;
    }

    public void setShowPlace(String showPlace) {
        this.showPlace = showPlace;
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

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }
}

/*
 * Fluent builder that collects location fields and copies them into a new VBLocationInfo. Each
 * setter stores one value and returns the same builder so calls chain; build() reads the fields at
 * call time, so one builder can produce several infos, and later setter calls affect only later
 * builds. Fields never set keep Java defaults: zero for numbers and null for strings.
 */
package com.tencent.qqlive.modules.vb.location.export;

public class VBLocationInfoBuilder {
    /**
     * The annotation covers constants written to this field directly, but setLocationType takes a
     * plain int, so any value reaches it unchecked.
     */
    private @VBLocationType
    int mLocationType;
    private double mLongitude;
    private double mLatitude;
    private double mAccuracy;
    private int mAreaMode;
    private long mTimestamp;
    private String mProvince;
    private String mCity;
    private String mCityCode;
    private String mDistrict;
    private String mTown;
    private String mStreet;
    private String mStreetNo;

    public VBLocationInfoBuilder setLocationType(int locationType) {
        mLocationType = locationType;
        return this;
    }

    public VBLocationInfoBuilder setLongitude(double longitude) {
        mLongitude = longitude;
        return this;
    }

    public VBLocationInfoBuilder setLatitude(double latitude) {
        mLatitude = latitude;
        return this;
    }

    public VBLocationInfoBuilder setAccuracy(double accuracy) {
        mAccuracy = accuracy;
        return this;
    }

    public VBLocationInfoBuilder setAreaMode(int areaMode) {
        mAreaMode = areaMode;
        return this;
    }

    public VBLocationInfoBuilder setTimestamp(long ts) {
        mTimestamp = ts;
        return this;
    }

    public VBLocationInfoBuilder setProvince(String province) {
        mProvince = province;
        return this;
    }

    public VBLocationInfoBuilder setCity(String city) {
        mCity = city;
        return this;
    }

    public VBLocationInfoBuilder setDistrict(String district) {
        mDistrict = district;
        return this;
    }

    public VBLocationInfoBuilder setTown(String town) {
        mTown = town;
        return this;
    }

    public VBLocationInfoBuilder setStreet(String street) {
        mStreet = street;
        return this;
    }

    public VBLocationInfoBuilder setStreetNo(String streetNo) {
        mStreetNo = streetNo;
        return this;
    }

    /**
     * setCityCode is declared after setStreetNo, but build copies it alongside the city; the order
     * of setter calls never matters.
     */
    public VBLocationInfoBuilder setCityCode(String cityCode) {
        mCityCode = cityCode;
        return this;
    }

    /**
     * Each call makes a fresh info, so two builds from one builder are separate objects whose
     * strings are shared by reference.
     */
    public VBLocationInfo build() {
        VBLocationInfo info = new VBLocationInfo();
        info.setAccuracy(mAccuracy);
        info.setLatitude(mLatitude);
        info.setLocationType(mLocationType);
        info.setLongitude(mLongitude);
        info.setAreaMode(mAreaMode);
        info.setTimestamp(mTimestamp);
        info.setProvince(mProvince);
        info.setCity(mCity);
        info.setCityCode(mCityCode);
        info.setDistrict(mDistrict);
        info.setTown(mTown);
        info.setStreet(mStreet);
        info.setStreetNo(mStreetNo);
        return info;
    }
}

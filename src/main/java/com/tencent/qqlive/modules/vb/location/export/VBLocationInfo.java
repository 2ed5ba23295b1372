/*
 * Mutable holder for one location fix: coordinates, accuracy, source type, region, timestamp and
 * address parts. VBLocationInfoBuilder fills every field through these setters in build(), and the
 * location callback receives the result. Fields are plain and have no locking of their own.
 */
package com.tencent.qqlive.modules.vb.location.export;

public final class VBLocationInfo {
    /**
     * Annotated with VBLocationType, but the setter and getter take and return plain int, so lint
     * does not check values passed through them.
     */
    private @VBLocationType int mLocationType;
    private double mLongitude;
    private double mLatitude;
    private double mAccuracy;
    /**
     * Not annotated with VBAreaMode, so any int is accepted; the default zero matches
     * VB_AREA_UNKNOWN.
     */
    private int mAreaMode;
    private long mTimestamp;
    /**
     * Address strings default to null and stay null unless set; string concatenation in toString
     * prints them as the text null.
     */
    private String mProvince;
    private String mCity;
    private String mCityCode;
    private String mDistrict;
    private String mTown;
    private String mStreet;
    private String mStreetNo;

    public int getLocationType() {
        return mLocationType;
    }

    public void setLocationType(int mLocationType) {
        this.mLocationType = mLocationType;
    }

    /**
     * An unset coordinate is 0.0, which cannot be told apart from a real zero longitude or
     * latitude.
     */
    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double mLongitude) {
        this.mLongitude = mLongitude;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double mLatitude) {
        this.mLatitude = mLatitude;
    }

    public double getAccuracy() {
        return mAccuracy;
    }

    public void setAccuracy(double mAccuracy) {
        this.mAccuracy = mAccuracy;
    }

    public int getAreaMode() {
        return mAreaMode;
    }

    public void setAreaMode(int mAreaMode) {
        this.mAreaMode = mAreaMode;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public void setTimestamp(long mTimestamp) {
        this.mTimestamp = mTimestamp;
    }

    public String getProvince() {
        return mProvince;
    }

    public void setProvince(String mProvince) {
        this.mProvince = mProvince;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String mCity) {
        this.mCity = mCity;
    }

    public String getCityCode() {
        return mCityCode;
    }

    public void setCityCode(String mCityCode) {
        this.mCityCode = mCityCode;
    }

    public String getDistrict() {
        return mDistrict;
    }

    public void setDistrict(String mDistrict) {
        this.mDistrict = mDistrict;
    }

    public String getTown() {
        return mTown;
    }

    public void setTown(String mTown) {
        this.mTown = mTown;
    }

    public String getStreet() {
        return mStreet;
    }

    public void setStreet(String mStreet) {
        this.mStreet = mStreet;
    }

    public String getStreetNo() {
        return mStreetNo;
    }

    public void setStreetNo(String mStreetNo) {
        this.mStreetNo = mStreetNo;
    }

    /**
     * Lists all thirteen fields in declaration order on one line, using the field names with their
     * m prefix.
     */
    @Override
    public String toString() {
        return "VBLocationInfo{" +
                "mLocationType=" + mLocationType +
                ", mLongitude=" + mLongitude +
                ", mLatitude=" + mLatitude +
                ", mAccuracy=" + mAccuracy +
                ", mAreaMode=" + mAreaMode +
                ", mTimestamp=" + mTimestamp +
                ", mProvince=" + mProvince +
                ", mCity=" + mCity +
                ", mCityCode=" + mCityCode +
                ", mDistrict=" + mDistrict +
                ", mTown=" + mTown +
                ", mStreet=" + mStreet +
                ", mStreetNo=" + mStreetNo +
                "}";
    }
}

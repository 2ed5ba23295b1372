/*
 * Stand-in for the Tencent location SDK (com.tencent.map.geolocation), not served by any registry.
 * Written from its caller VBLocationManager: a fix with coordinates, accuracy and the address parts.
 * The stand-in knows no address, so those parts are empty.
 */
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;

    double getLatitude();

    double getLongitude();

    float getAccuracy();

    String getProvince();

    String getCity();

    String getCityCode();

    String getDistrict();

    String getTown();

    String getStreet();

    String getStreetNo();
}

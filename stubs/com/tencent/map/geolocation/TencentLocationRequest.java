/*
 * Stand-in for the Tencent location SDK (com.tencent.map.geolocation), not served by any registry.
 * Written from its caller VBLocationManager: a request with the detail level wanted.
 */
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    public static final int REQUEST_LEVEL_GEO = 0;
    public static final int REQUEST_LEVEL_NAME = 1;
    public static final int REQUEST_LEVEL_ADMIN_AREA = 3;

    private int mRequestLevel = REQUEST_LEVEL_GEO;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setRequestLevel(int level) {
        mRequestLevel = level;
        return this;
    }

    public int getRequestLevel() {
        return mRequestLevel;
    }
}

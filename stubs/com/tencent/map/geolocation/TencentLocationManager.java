/*
 * Stand-in for the Tencent location SDK (com.tencent.map.geolocation), not served by any registry.
 * Written from its caller VBLocationManager. A plain stand-in for the device's location: a request
 * answers once with the platform's last known fix (network, then GPS), or with an error when the
 * device has none or the permission is missing.
 */
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class TencentLocationManager {
    public static final int COORDINATE_TYPE_WGS84 = 0;
    public static final int COORDINATE_TYPE_GCJ02 = 1;
    public static final int ERROR_NO_FIX = 404;

    private static TencentLocationManager sInstance;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mCoordinateType = COORDINATE_TYPE_WGS84;
    private TencentLocationListener mListener;

    private TencentLocationManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TencentLocationManager(context);
        }
        return sInstance;
    }

    /**
     * The type is only stored: fixes keep the platform's coordinates whatever is set, while the
     * Tencent location SDK returns GCJ-02 coordinates once GCJ02 is chosen.
     */
    public void setCoordinateType(int coordinateType) {
        mCoordinateType = coordinateType;
    }

    public int getCoordinateType() {
        return mCoordinateType;
    }

    /**
     * The request argument is ignored, so its interval and other settings have no effect here,
     * unlike in the Tencent location SDK.
     */
    public int requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener) {
        mListener = listener;
        final Location fix = lastKnownFix();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != listener) {
                    return;
                }
                if (fix == null) {
                    listener.onLocationChanged(null, ERROR_NO_FIX, "no location fix");
                } else {
                    listener.onLocationChanged(new FixLocation(fix), TencentLocation.ERROR_OK, "");
                }
            }
        });
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        if (mListener == listener) {
            mListener = null;
        }
    }

    private Location lastKnownFix() {
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        try {
            Location fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            return fix != null ? fix : manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private static final class FixLocation implements TencentLocation {
        private final Location mFix;

        FixLocation(Location fix) {
            mFix = fix;
        }

        @Override
        public double getLatitude() {
            return mFix.getLatitude();
        }

        @Override
        public double getLongitude() {
            return mFix.getLongitude();
        }

        @Override
        public float getAccuracy() {
            return mFix.getAccuracy();
        }

        @Override
        public String getProvince() {
            return "";
        }

        @Override
        public String getCity() {
            return "";
        }

        @Override
        public String getCityCode() {
            return "";
        }

        @Override
        public String getDistrict() {
            return "";
        }

        @Override
        public String getTown() {
            return "";
        }

        @Override
        public String getStreet() {
            return "";
        }

        @Override
        public String getStreetNo() {
            return "";
        }
    }
}

/*
 * Wraps the Tencent map location SDK as a single shared instance that fetches one location fix on
 * request and broadcasts the outcome to weakly held callbacks. refreshLocationInfo is allowed only
 * in the main process. It creates a pending request and, when permission is missing, asks
 * PermissionHelper for it and resumes in onLocationPermissionCallback. The request posts the SDK
 * call and a four-second timeout on the main looper. Whichever ends first, the SDK result or the
 * timeout, unregisters the SDK listener and notifies callbacks with an update or a numbered
 * failure. The last successful fix is cached under mLock.
 */
package com.tencent.qqlive.modules.vb.location.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.qqlive.modules.vb.location.export.IVBLocationCallBack;
import com.tencent.qqlive.modules.vb.location.export.VBLocationInfo;
import com.tencent.qqlive.modules.vb.location.export.VBLocationInfoBuilder;

import java.util.List;

/**
 * 腾讯地图sdk 封装
 */
public class VBLocationManager extends Observable<IVBLocationCallBack> {

    public static final double TOLERANCE_SCOPE = 0.0001; // 经纬度相等的容差范围
    /**
     * Four seconds; if it passes without a result, mTimeOutRunnable removes the listener and
     * reports failure code 4.
     */
    private static final long LOCATION_REQUEST_TIME_OUT = 4_000L;

    /**
     * Makes the GCJ-02 coordinate type be set on the SDK manager only on the first request.
     */
    private boolean mHasSetCoordinate;

    public static class VBLocationManagerHolder {
        /**
         * Created when VBLocationManagerHolder is first touched, on the first getInstance call;
         * class initialization runs it once even under concurrent calls.
         */
        private static VBLocationManager sInstance = new VBLocationManager();

        private VBLocationManagerHolder() {
        }
    }

    private VBLocationManager() {
    }

    public static VBLocationManager getInstance() {
        return VBLocationManagerHolder.sInstance;
    }

    private Context mContext;
    private boolean mIsMainProcess;

    private String mProvince;   // 省
    private String mCity;       // 市
    private String mCityCode;   // 城市编码
    private String mDistrict;   // 区
    private String mTown;       // 乡镇
    private String mStreet;     // 街道
    private String mStreetNo;   // 门牌号


    /**
     * -1 marks that no fix exists yet. getLocationInfo treats a zero mTimestamp as missing.
     */
    private double mLatitude = -1; // 纬度
    private double mLongitude = -1; // 经度
    private double mAccuracy;   // 精度
    private long mTimestamp;    // 时间戳
    private int mLocationType = 0;
    private int mAreaMode = 0;

    /**
     * True from the moment a request is posted until a result or the timeout arrives, and
     * LocationRequestingRunnable checks it so overlapping requests are dropped.
     */
    private volatile boolean mIsRequesting;

    private final byte[] mLock = new byte[0];

    /**
     * Main-looper handler, so the SDK call and the timeout both run on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Non-null from the start of a refresh until its run, including while waiting on a permission
     * answer, which makes further refresh calls return early.
     */
    private volatile LocationRequestingRunnable mLocationRequestingRunnable;

    /**
     * Keeps the application context rather than the one passed in, so later SDK calls do not
     * depend on an activity's lifetime.
     */
    public void setContext(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setMainProcess(boolean isMainProcess) {
        mIsMainProcess = isMainProcess;
    }

    public boolean registerCallBack(IVBLocationCallBack callBack) {
        return registerObserver(callBack);
    }

    public boolean unregisterCallBack(IVBLocationCallBack callBack) {
        return unregisterObserver(callBack);
    }

    public void setAreaMode(int areaMode) {
        mAreaMode = areaMode;
    }

    /**
     * 返回当前缓存的定位信息，经纬度无效时返回null。
     * 定位更新通过注册、反注册观察者回调获取，若没有定位信息需要先调用refreshLocationInfo。
     */
    @Nullable
    public VBLocationInfo getLocationInfo() {
        synchronized (mLock) {
            if (mTimestamp == 0) {
                return null;
            }
            return buildLocationInfo();
        }
    }

    /**
     * Error code 3 marks a call from another process, and no request state is touched in that
     * case.
     */
    public void refreshLocationInfo() {
        if (!mIsMainProcess) {
            notifyObserversFailed(3, "更新操作必须在主进程");
            return;
        }

        synchronized (mLock) {
            if (mLocationRequestingRunnable != null) {
                return;
            }
            mLocationRequestingRunnable = new LocationRequestingRunnable();
        }

        // Without permission the pending runnable stays in place for onLocationPermissionCallback
        // to run, and later refresh calls are ignored until the answer arrives.
        if (!PermissionHelper.checkLocationPermission(mContext)) {
            PermissionHelper.requestLocationPermission(mContext);
            return;
        }

        // run only posts work to the handler, so the slot is freed at once; a refresh during the
        // flight creates a new runnable whose run returns early on mIsRequesting.
        mLocationRequestingRunnable.run();
        mLocationRequestingRunnable = null;
    }

    /**
     * Called by the permission activity. A denial reports failure code 1 and frees the slot so a
     * later refresh can ask again.
     */
    public void onLocationPermissionCallback(boolean granted) {
        if (!granted) {
            notifyObserversFailed(1, "未开启授权");
            mLocationRequestingRunnable = null;
            return;
        }
        mLocationRequestingRunnable.run();
        mLocationRequestingRunnable = null;
    }

    private void notifyObserversFailed(int errorCode, String message) {
        List<IVBLocationCallBack> observers = getObservers();
        for (IVBLocationCallBack observer : observers) {
            observer.onLocationInfoUpdateFailed(errorCode, message);
        }
    }

    private void notifyObserversUpdateSuccess(boolean isEquals) {
        List<IVBLocationCallBack> observers = getObservers();
        VBLocationInfo locationInfo = buildLocationInfo();
        for (IVBLocationCallBack observer : observers) {
            observer.onLocationInfoUpdated(locationInfo, isEquals);
        }
    }

    /**
     * Runs only if onLocationChanged has not cancelled it first, and reports failure code 4.
     */
    private Runnable mTimeOutRunnable = new Runnable() {
        @Override
        public void run() {
            removeTencentListener();
            notifyObserversFailed(4, "请求超时");
            mIsRequesting = false;
        }
    };

    private TencentLocationListener mLocationListener = new TencentLocationListener() {
        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int errCode, String s) {
            VBLocationManager.this.onLocationChanged(tencentLocation, errCode, s);
        }

        @Override
        public void onStatusUpdate(String s, int i, String s1) {

        }
    };

    /**
     * Registers mLocationListener with an admin-area level request, and sets the coordinate type
     * only on the first run.
     */
    private Runnable mTencentLocationRunnable = new Runnable() {
        @Override
        public void run() {
            TencentLocationRequest request = TencentLocationRequest.create();
            request.setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA);
            if (!mHasSetCoordinate) {
                mHasSetCoordinate = true;
                TencentLocationManager.getInstance(mContext).setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
            }
            TencentLocationManager.getInstance(mContext).requestLocationUpdates(request, mLocationListener);
        }
    };

    /**
     * Cancels the timeout and unregisters before anything else, so a result ends the request once.
     * An SDK error or null location reports failure code 5 with the SDK's reason.
     */
    public void onLocationChanged(TencentLocation location, int errCode, String reason) {
        mHandler.removeCallbacks(mTimeOutRunnable);
        removeTencentListener();
        mIsRequesting = false;
        if (errCode != TencentLocation.ERROR_OK || null == location) {
            VBLocationLog.e(VBLocationLog.MANAGER, "errorCode = " + errCode + " , msg = " + reason);
            notifyObserversFailed(5, reason);
            return;
        }

        // Compared against the previous fix before it is overwritten. Example: longitudes
        // 116.40000 and 116.40005 differ by 0.00005, under 0.0001, so with latitude also close the
        // update is marked equal. The first fix compares against -1.
        boolean isEqualsLocation = false;

        synchronized (mLock) {
            isEqualsLocation = Math.abs(mLongitude - location.getLongitude()) < TOLERANCE_SCOPE &&
                    Math.abs(mLatitude - location.getLatitude()) < TOLERANCE_SCOPE;
            mLatitude = location.getLatitude();
            mLongitude = location.getLongitude();
            mAccuracy = location.getAccuracy();
            // Local wall-clock time of receipt, not the SDK's fix time; any non-zero value makes
            // getLocationInfo return data.
            mTimestamp = System.currentTimeMillis();

            mProvince = location.getProvince();
            mCity = location.getCity();
            mCityCode = location.getCityCode();
            mDistrict = location.getDistrict();
            mTown = location.getTown();
            mStreet = location.getStreet();
            mStreetNo = location.getStreetNo();
        }

        notifyObserversUpdateSuccess(isEqualsLocation);
    }

    /**
     * Errors from the SDK while unregistering are printed and swallowed, so a cleanup failure does
     * not stop the callbacks that follow.
     */
    private void removeTencentListener() {
        try {
            TencentLocationManager.getInstance(mContext).removeUpdates(mLocationListener);
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
    }

    /**
     * Null address parts become empty strings, so callers get no null text fields; this method
     * reads the fields without taking mLock itself.
     */
    private VBLocationInfo buildLocationInfo() {
        String province = replaceNullWithEmptyString(mProvince);
        String city = replaceNullWithEmptyString(mCity);
        String cityCode = replaceNullWithEmptyString(mCityCode);
        String district = replaceNullWithEmptyString(mDistrict);
        String town = replaceNullWithEmptyString(mTown);
        String street = replaceNullWithEmptyString(mStreet);
        String streetNo = replaceNullWithEmptyString(mStreetNo);
        VBLocationInfo locationInfo = new VBLocationInfoBuilder()
                .setAreaMode(mAreaMode)
                .setLocationType(mLocationType)
                .setAccuracy(mAccuracy)
                .setLatitude(mLatitude)
                .setLongitude(mLongitude)
                .setTimestamp(mTimestamp)
                .setProvince(province)
                .setCity(city)
                .setCityCode(cityCode)
                .setDistrict(district)
                .setTown(town)
                .setStreet(street)
                .setStreetNo(streetNo)
                .build();
        return locationInfo;
    }

    private String replaceNullWithEmptyString(String var) {
        if (var == null) {
            return "";
        }
        return var;
    }

    public class LocationRequestingRunnable implements Runnable {
        private LocationRequestingRunnable() {
        }

        @Override
        public void run() {
            // Returns without posting if a request is already in flight; otherwise it posts the
            // SDK call and, four seconds later, the timeout.
            synchronized (this) {
                if (mIsRequesting) {
                    return;
                }
                mIsRequesting = true;
            }
            mHandler.post(mTencentLocationRunnable);
            mHandler.postDelayed(mTimeOutRunnable, LOCATION_REQUEST_TIME_OUT);
        }
    }

}

/*
 * Holds process-wide fallback values for device identifiers, the hardware address, location and
 * cell location, plus a registry of per-API default-value callbacks. A caller fills a Builder and
 * passes it to initWithBuilder, which copies its fields into the static fields the getters read;
 * until then the getters return null, apart from the two location getters. Separately,
 * registerAPIDefaultCall stores callbacks keyed by API name. hasRegisterAPIDefaultCall and
 * getAPIDefaultCall look them up by an ApiInfo's apiName, and getAPIDefaultCall invokes the
 * callback with that ApiInfo's moduleName.
 */
package com.tencent.qmethod.pandoraex.api;

import android.location.Location;
import android.telephony.CellLocation;

import com.tencent.qmethod.pandoraex.core.data.ApiInfo;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 用于保存需要劫持的API类方法的默认返回值。
 */
public class DefaultReturnValue {

    /**
     * Written only by initWithBuilder, so each value stays null until that call and is replaced
     * wholesale on every later call.
     */
    private static String sDefaultMac, sDefaultImei, sDefaultDeviceId, sDefaultImsi, sDefaultMeid,
            sDefaultAndroidId, sDefaultLineNumber, sDefaultSimSerialNumber, sDefaultSimOperator, sDefaultNetworkOperator;

    private static byte[] sDefaultHardwareAddress;

    private static Location sDefaultLocation;

    private static CellLocation sDefaultCellLocation;

    /**
     * Separates "set to null on purpose" from "never set": after defaultLocation(null) the getter
     * returns null, while with no call at all it returns a fresh Location.
     */
    private static boolean isSetDefaultLocation;

    private static boolean isSetDefaultCellLocation;

    /**
     * Keyed by the string from getAPIName(); ConcurrentHashMap rejects null keys and values, so
     * registering a call whose name is null throws NullPointerException.
     */
    private static final ConcurrentHashMap<String, IDefaultReturnValueCall<?>> DEFAULT_CALL_CONCURRENT_HASH_MAP = new ConcurrentHashMap<>();

    public static String getsDefaultMac() {
        return sDefaultMac;
    }

    public static byte[] getsDefaultHardwareAddress() {
        return sDefaultHardwareAddress;
    }

    public static String getsDefaultImei() {
        return sDefaultImei;
    }

    public static String getsDefaultDeviceId() {
        return sDefaultDeviceId;
    }

    public static String getsDefaultImsi() {
        return sDefaultImsi;
    }

    public static String getsDefaultMeid() {
        return sDefaultMeid;
    }

    public static String getsDefaultAndroidId() {
        return sDefaultAndroidId;
    }

    public static String getsDefaultLineNumber() {
        return sDefaultLineNumber;
    }

    public static String getsDefaultSimSerialNumber() {
        return sDefaultSimSerialNumber;
    }

    public static String getsDefaultSimOperator() {
        return sDefaultSimOperator;
    }

    public static String getDefaultNetworkOperator() {
        return sDefaultNetworkOperator;
    }

    public static Location getsDefaultLocation() {
        // The flag, not a null check on sDefaultLocation, picks the branch, so an explicitly
        // configured null is honoured.
        if (isSetDefaultLocation) {
            return sDefaultLocation;
        }
        // A new object is built on each call, so callers can modify the result without changing
        // what later calls return.
        return new Location("");
    }

    public static CellLocation getsDefaultCellLocation() {
        if (isSetDefaultCellLocation) {
            return sDefaultCellLocation;
        }
        // The unset fallback reports itself as empty through isEmpty returning true, and its other
        // two members do nothing.
        return new CellLocation() {
            // Hidden abstract members of CellLocation, which the Robolectric android-all jar shows.
            public void fillInNotifierBundle(android.os.Bundle bundle) {
            }

            public boolean isEmpty() {
                return true;
            }

            public void setStateInvalid() {
            }
        };
    }

    /**
     * Returns true only when the call was put into the map; a null call is rejected with false.
     */
    public static boolean registerAPIDefaultCall(IDefaultReturnValueCall<?> call) {
        if (call == null) {
            return false;
        }
        // ConcurrentHashMap.contains tests the map's values, so this rejects only the same call
        // object being registered a second time.
        if (DEFAULT_CALL_CONCURRENT_HASH_MAP.contains(call)) {
            return false;
        }
        // put replaces any earlier entry under the same name, so the latest registration for an
        // API name wins, e.g. registering A then B for one name leaves only B.
        DEFAULT_CALL_CONCURRENT_HASH_MAP.put(call.getAPIName(), call);
        return true;
    }

    public static boolean hasRegisterAPIDefaultCall(ApiInfo<?> api) {
        return DEFAULT_CALL_CONCURRENT_HASH_MAP.containsKey(api.apiName);
    }

    public static <T> T getAPIDefaultCall(ApiInfo<T> api, Object classObj,
            Object... params) throws Throwable {
        // With no callback for api.apiName this returns null. Exceptions thrown by getDefaultValue
        // propagate to the caller, and the result is cast unchecked to T, so a mismatched type
        // only fails where the caller uses it.
        IDefaultReturnValueCall<?> call = DEFAULT_CALL_CONCURRENT_HASH_MAP.get(api.apiName);
        //noinspection unchecked
        return call == null ? null : (T) call.getDefaultValue(
                api.moduleName,
                classObj,
                params);
    }

    /**
     * 建造者类
     * {@link #initWithBuilder(Builder)}可以完成初始化工作
     */
    public static final class Builder {

        /**
         * Fields start null or false; any value left unset here overwrites the matching static
         * with null when passed to initWithBuilder.
         */
        private String mDefaultMac, mDefaultImei, mDefaultDeviceId, mDefaultImsi, mDefaultMeid,
                mDefaultAndroidId, mDefaultLineNumber, mDefaultSimSerialNumber, mDefaultSimOperator, mDefaultNetworkOperator;

        private byte[] mDefaultHardwareAddress;

        /**
         * Set only by defaultLocation and never cleared, so the builder remembers that a location
         * was chosen even if that location was null.
         */
        private boolean isSetDefaultLocation;

        private boolean isSetDefaultCellLocation;

        private Location mDefaultLocation;

        private CellLocation mDefaultCellLocation;

        public Builder defaultMac(String mac) {
            this.mDefaultMac = mac;
            return this;
        }

        public Builder defaultHardwareAddress(byte[] address) {
            this.mDefaultHardwareAddress = address;
            return this;
        }

        public Builder defaultImei(String imei) {
            this.mDefaultImei = imei;
            return this;
        }

        public Builder defaultDeviceId(String deviceId) {
            this.mDefaultDeviceId = deviceId;
            return this;
        }

        public Builder defaultImsi(String imsi) {
            this.mDefaultImsi = imsi;
            return this;
        }

        public Builder defaultMeid(String meid) {
            this.mDefaultMeid = meid;
            return this;
        }

        public Builder defaultAndroidId(String androidId) {
            this.mDefaultAndroidId = androidId;
            return this;
        }

        public Builder defaultLineNumber(String lineNumber) {
            this.mDefaultLineNumber = lineNumber;
            return this;
        }

        public Builder defaultSimSerialNumber(String simId) {
            this.mDefaultSimSerialNumber = simId;
            return this;
        }

        public Builder defaultSimOperator(String operator) {
            this.mDefaultSimOperator = operator;
            return this;
        }

        public Builder defaultNetworkOperator(String operator) {
            this.mDefaultNetworkOperator = operator;
            return this;
        }

        /**
         * Passing null still marks the location as set, so getsDefaultLocation will return null
         * instead of a fresh Location.
         */
        public Builder defaultLocation(Location location) {
            this.mDefaultLocation = location;
            isSetDefaultLocation = true;
            return this;
        }

        public Builder defaultCellLocation(CellLocation cellLocation) {
            this.mDefaultCellLocation = cellLocation;
            isSetDefaultCellLocation = true;
            return this;
        }
    }

    /**
     * 使用建造者完成初始化工作。
     *
     * @param builder 保存默认值的Builder类
     */
    public static void initWithBuilder(Builder builder) {

        // Every static is assigned from the builder, including unset ones, so a second call with a
        // sparser builder clears earlier values. The byte array is assigned by reference, so later
        // changes to the caller's array show through the getter.
        sDefaultMac = builder.mDefaultMac;
        sDefaultHardwareAddress = builder.mDefaultHardwareAddress;

        sDefaultImei = builder.mDefaultImei;
        sDefaultDeviceId = builder.mDefaultDeviceId;
        sDefaultImsi = builder.mDefaultImsi;
        sDefaultMeid = builder.mDefaultMeid;

        sDefaultAndroidId = builder.mDefaultAndroidId;
        sDefaultLineNumber = builder.mDefaultLineNumber;
        sDefaultSimSerialNumber = builder.mDefaultSimSerialNumber;
        sDefaultSimOperator = builder.mDefaultSimOperator;
        sDefaultNetworkOperator = builder.mDefaultNetworkOperator;

        sDefaultLocation = builder.mDefaultLocation;
        // Copied together with the location so the getter's flag and value always come from the
        // same builder.
        isSetDefaultLocation = builder.isSetDefaultLocation;
        sDefaultCellLocation = builder.mDefaultCellLocation;
        isSetDefaultCellLocation = builder.isSetDefaultCellLocation;
    }
}

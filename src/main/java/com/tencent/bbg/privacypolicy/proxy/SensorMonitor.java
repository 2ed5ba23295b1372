/*
 * Privacy-gated front for SensorManager. Until the agreement is accepted, lookups return 0, null
 * or a new empty list, and registrations return false or do nothing. After that, default-sensor
 * and sensor-list lookups are memoized in three static HashMaps keyed by type, or by type plus
 * wake-up flag. Entries are never removed while the process lives. The dynamic list, the legacy
 * bitmask and all listener calls go straight to the passed SensorManager.
 */
package com.tencent.bbg.privacypolicy.proxy;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorListener;
import android.hardware.SensorManager;
import android.hardware.TriggerEventListener;
import android.os.Build;
import android.os.Handler;

import androidx.annotation.RequiresApi;

import com.tencent.bbg.privacypolicy.PrivacyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SensorMonitor {

    private static final String TAG = "SensorMonitor";

    /**
     * Keyed only by sensor type, not by SensorManager, so the answer from the first manager
     * queried is reused for every later manager.
     */
    private static Map<Integer, Sensor> cacheTypeToSensorMap = new HashMap<>();
    /**
     * Holds a single Sensor per key of the form type_wakeUp; for example, type 1 with wakeUp true
     * is stored under "1_true".
     */
    private static Map<String, Sensor> cacheTypeWakeUpToSensorListMap = new HashMap<>();
    /**
     * Stores the List returned by the first query per type; every later caller receives that same
     * List object.
     */
    private static Map<Integer, List<Sensor>> cacheTypeToSensorListMap = new HashMap<>();

    /**
     * getSensors returns the legacy bitmask of supported sensor types, so 0 before agreement reads
     * as "no sensors".
     */
    public static int getSensors(SensorManager sensorManager) {
        if (!PrivacyManager.INSTANCE.hasAgreePrivacy()) {
            return 0;
        }
        return sensorManager.getSensors();
    }

    public static Sensor getDefaultSensor(SensorManager sensorManager, int type) {
        if (!PrivacyManager.INSTANCE.hasAgreePrivacy()) {
            return null;
        }

        // containsKey is used instead of a null check on get, so a type with no sensor is cached
        // as null and not queried again.
        if (cacheTypeToSensorMap.containsKey(type)) {
            return cacheTypeToSensorMap.get(type);
        } else {
            Sensor sensor = sensorManager.getDefaultSensor(type);
            cacheTypeToSensorMap.put(type, sensor);
            return sensor;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static Sensor getDefaultSensor(SensorManager sensorManager, int type, boolean wakeUp) {
        if (!PrivacyManager.INSTANCE.hasAgreePrivacy()) {
            return null;
        }

        // String concatenation keeps the two wake-up variants of one type apart: 5 gives "5_false"
        // and "5_true".
        String key = type + "_" + wakeUp;
        if (cacheTypeWakeUpToSensorListMap.containsKey(key)) {
            return cacheTypeWakeUpToSensorListMap.get(key);
        } else {
            Sensor sensor = sensorManager.getDefaultSensor(type, wakeUp);
            cacheTypeWakeUpToSensorListMap.put(key, sensor);
            return sensor;
        }
    }

    public static List<Sensor> getSensorList(SensorManager sensorManager, int type) {
        if (!PrivacyManager.INSTANCE.hasAgreePrivacy()) {
            // A fresh empty list that is not cached, so the first call after agreement queries the
            // manager and caches the real list.
            return new ArrayList<Sensor>();
        }

        if (cacheTypeToSensorListMap.containsKey(type)) {
            return cacheTypeToSensorListMap.get(type);
        } else {
            List<Sensor> sensorList = sensorManager.getSensorList(type);
            cacheTypeToSensorListMap.put(type, sensorList);
            return sensorList;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static List<Sensor> getDynamicSensorList(SensorManager sensorManager, int type) {
        if (!PrivacyManager.INSTANCE.hasAgreePrivacy()) {
            return new ArrayList<Sensor>();
        }

        // Not cached: each call asks the manager, so sensors connected later show up.
        return sensorManager.getDynamicSensorList(type);
    }

    public static boolean registerListener(SensorManager sensorManager,
                                           SensorListener listener, int sensors)  {
        if (!PrivacyManager.INSTANCE.hasAgreePrivacy()) {
            return false;
        }

        // Deprecated bitmask-based registration, passed through unchanged after the consent check.
        boolean isSuccess = sensorManager.registerListener(listener, sensors);
        return isSuccess;
    }

    public static boolean registerListener(SensorManager sensorManager,
                                           SensorListener listener, int sensors, int rate) {
        if (!PrivacyManager.INSTANCE.hasAgreePrivacy()) {
            return false;
        }

        boolean isSuccess = sensorManager.registerListener(listener, sensors, rate);
        return isSuccess;
    }

    public static boolean registerListener(SensorManager sensorManager,
                                           SensorEventListener listener, Sensor sensor, int samplingPeriodUs) {
        // false is also the platform's own failure result, so callers cannot tell a blocked
        // registration from a rejected one.
        if (!PrivacyManager.INSTANCE.hasAgreePrivacy()) {
            return false;
        }

        boolean ret = sensorManager.registerListener(listener, sensor, samplingPeriodUs);
        return ret;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static boolean registerListener(SensorManager sensorManager,
                                           SensorEventListener listener, Sensor sensor, int samplingPeriodUs, int maxReportLatencyUs) {
        if (!PrivacyManager.INSTANCE.hasAgreePrivacy()) {
            return false;
        }

        boolean ret = sensorManager.registerListener(listener, sensor, samplingPeriodUs, maxReportLatencyUs);
        return ret;
    }

    public static boolean registerListener(SensorManager sensorManager,
                                           SensorEventListener listener, Sensor sensor, int samplingPeriodUs, Handler handler) {
        if (!PrivacyManager.INSTANCE.hasAgreePrivacy()) {
            return false;
        }

        boolean ret = sensorManager.registerListener(listener, sensor, samplingPeriodUs, handler);
        return ret;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static boolean registerListener(SensorManager sensorManager, SensorEventListener listener,
                                           Sensor sensor, int samplingPeriodUs, int maxReportLatencyUs, Handler handler) {
        if (!PrivacyManager.INSTANCE.hasAgreePrivacy()) {
            return false;
        }

        boolean ret = sensorManager.registerListener(listener, sensor, samplingPeriodUs, maxReportLatencyUs, handler);
        return ret;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static boolean requestTriggerSensor(SensorManager sensorManager,
                                               TriggerEventListener listener, Sensor sensor) {
        if (!PrivacyManager.INSTANCE.hasAgreePrivacy()) {
            return false;
        }

        // Gated the same way as listener registration: the one-shot trigger request is never made
        // before agreement.
        boolean ret = sensorManager.requestTriggerSensor(listener, sensor);
        return ret;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static void registerDynamicSensorCallback(SensorManager sensorManager, SensorManager.DynamicSensorCallback callback) {
        // A blocked registration is silent. The callback is not stored, so it gets no events even
        // after agreement unless it is registered again.
        if (!PrivacyManager.INSTANCE.hasAgreePrivacy()) {
            return;
        }

        sensorManager.registerDynamicSensorCallback(callback);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static void registerDynamicSensorCallback(SensorManager sensorManager, SensorManager.DynamicSensorCallback callback, Handler handler) {
        if (!PrivacyManager.INSTANCE.hasAgreePrivacy()) {
            return;
        }

        sensorManager.registerDynamicSensorCallback(callback, handler);
    }

}

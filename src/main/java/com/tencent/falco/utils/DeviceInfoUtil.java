/*
 * Gathers device facts: identity and build fields from the system, heap use from the runtime, and
 * system memory by scanning /proc/meminfo for a labelled line.
 */
package com.tencent.falco.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Device facts for reports.
 */
public class DeviceInfoUtil {
    public static String getDeviceID(Context context) {
        if (context == null) {
            // A null context yields an empty id rather than null, as does a missing ANDROID_ID.
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getCPUHardware() {
        return Build.HARDWARE;
    }

    /**
     * Share of the VM's maximum heap in use, in percent.
     */
    public static String getMemoryUsage() {
        Runtime runtime = Runtime.getRuntime();
        long used = runtime.totalMemory() - runtime.freeMemory();
        // Integer percent against maxMemory, not against the heap allocated so far: 64 MB used of
        // a 256 MB limit gives "25".
        return String.valueOf(used * 100 / runtime.maxMemory());
    }

    /**
     * The device's total memory in bytes, from /proc/meminfo; 0 when it cannot be read.
     */
    public static long getTotalMem() {
        return readMemInfo("MemTotal:");
    }

    /**
     * The device's available memory in bytes, from /proc/meminfo; 0 when it cannot be read.
     */
    public static long getFreeMem() {
        return readMemInfo("MemAvailable:");
    }

    private static long readMemInfo(String key) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith(key)) {
                    // A line reads like "MemTotal:  3809876 kB": the label is cut, the first
                    // number taken and kilobytes turned to bytes, here 3809876 * 1024.
                    String[] parts = line.substring(key.length()).trim().split("\\s+");
                    return Long.parseLong(parts[0]) * 1024;
                }
            }
        } catch (IOException | NumberFormatException e) {
            return 0;
        }
        // Reached when no line has the label, which also gives 0.
        return 0;
    }
}

/*
 * Heuristic device checks whose string results ReportBase records: whether an su binary sits in a
 * standard system directory, and whether Build and model values match known emulator markers.
 */
package com.fensavio.transceiver.transceivertool.util;

import android.os.Build;

import com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DeviceInfoUtil {

    /**
     * isRooted appends su to each entry, so every path must end with a slash.
     */
    private static final String[] suSearchPaths = new String[]{
            "/system/bin/",
            "/system/xbin/",
            "/system/sbin/",
            "/sbin/",
            "/vendor/bin/"
    };

    public static boolean isRooted() {
        for (String path : suSearchPaths) {
            File f = new File(path + "su");
            // The first directory holding a regular file named su returns true.
            if (f.isFile() && f.exists()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isRunningOnEmulator() {
        boolean ret = false;
        // Substring checks on Build fields come first and are case-sensitive; a PRODUCT of
        // sdk_gphone matches sdk.
        if (Build.BRAND.contains("generic") || Build.DEVICE.contains("generic")
                || Build.PRODUCT.contains("sdk") || Build.HARDWARE.contains("goldfish")
                || Build.MANUFACTURER.contains("Genymotion") || Build.PRODUCT.contains("vbox86p")
                || Build.DEVICE.contains("vbox86p") || Build.HARDWARE.contains("vbox86")) {
            return true;
        }
        List<String> hardwareList = new ArrayList<>(20);
        hardwareList.add("ttvm");
        hardwareList.add("nox");
        hardwareList.add("cancro");
        hardwareList.add("intel");
        hardwareList.add("vbox");
        hardwareList.add("vbox86");
        hardwareList.add("vbox86p");
        hardwareList.add("android_x86");
        hardwareList.add("sdk");
        hardwareList.add("emulator");
        hardwareList.add("netease");
        hardwareList.add("android");
        hardwareList.add("goldfish");
        hardwareList.add("generic");
        hardwareList.add("genymotion");

        String hardware = Build.HARDWARE;
        // Unlike the checks above, this is whole-value equality after lowercasing: a HARDWARE of
        // Nox matches nox, but nox2 does not.
        if (null != hardware && hardwareList.contains(hardware.toLowerCase())) {
            return true;
        }
        String model = DeviceInfoMonitor.getModel();
        // The later model, manufacturer and board checks are again case-sensitive substrings.
        // Board alone decides the result when nothing earlier matched.
        if (null != model && (model.contains("sdk") || model.contains("emulator"))) {
            return true;
        }
        String manufacturer = Build.MANUFACTURER;
        if (null != manufacturer && (manufacturer.contains("emulator") || manufacturer.contains("netease"))) {
            return true;
        }
        String board = Build.BOARD;
        ret = null != board && (board.contains("android") || board.contains("goldfish"));

        return ret;
    }
}

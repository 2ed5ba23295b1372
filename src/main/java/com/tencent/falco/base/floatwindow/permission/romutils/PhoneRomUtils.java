/*
 * Guesses which vendor build the device runs. It uses a case-insensitive substring match on
 * Build.MANUFACTURER and, for most vendors, a non-empty vendor system property. The checks are
 * independent, so more than one can be true at once, and a caller choosing a permission page
 * decides which check wins.
 */
package com.tencent.falco.base.floatwindow.permission.romutils;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Locale;

/**
 * Tells which vendor ROM the phone runs, from the build's manufacturer and the vendor's own system
 * properties; each vendor has its own overlay permission page.
 */
public class PhoneRomUtils {

    public static boolean checkIsHuaweiRom() {
        return manufacturerContains("huawei") || !TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"));
    }

    public static boolean checkIsMiuiRom() {
        // Only the system property is checked here, never the manufacturer.
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"));
    }

    public static boolean checkIsOppoRom() {
        return manufacturerContains("oppo") || !TextUtils.isEmpty(getSystemProperty("ro.build.version.opporom"));
    }

    public static boolean checkIsVivoRom() {
        return manufacturerContains("vivo") || !TextUtils.isEmpty(getSystemProperty("ro.vivo.os.version"));
    }

    public static boolean checkIsMeizuRom() {
        // Build.DISPLAY is lowercased with Locale.ROOT so the device's locale cannot change the
        // match.
        String display = Build.DISPLAY;
        return manufacturerContains("meizu") || (display != null && display.toLowerCase(Locale.ROOT).contains("flyme"));
    }

    public static boolean checkIs360Rom() {
        // Either manufacturer substring is enough.
        return manufacturerContains("qiku") || manufacturerContains("360");
    }

    private static boolean manufacturerContains(String name) {
        String manufacturer = Build.MANUFACTURER;
        // This is a substring test, not equality: "HUAWEI" and "Huawei Device Co." both lowercase
        // to strings containing "huawei".
        return manufacturer != null && manufacturer.toLowerCase(Locale.ROOT).contains(name);
    }

    /**
     * A system property by name, or null when it can't be read.
     */
    static String getSystemProperty(String name) {
        try {
            // SystemProperties is not in the public SDK, so it is reached by reflection. Any
            // failure returns null, and the checks treat null as empty, which means "not this
            // vendor".
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            return (String) get.invoke(null, name);
        } catch (Exception e) {
            return null;
        }
    }
}

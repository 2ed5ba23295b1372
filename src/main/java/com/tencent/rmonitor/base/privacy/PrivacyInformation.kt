/*
 * Keeps one shared instance, made on the first getInstance call. Each value is read from Build
 * when the instance is made, and a null field becomes an empty string, so later reads never see
 * null.
 */
package com.tencent.rmonitor.base.privacy

import android.os.Build

/**
 * The device facts the monitor reports, read once from the system build.
 */
class PrivacyInformation private constructor() {

    /** Android version, e.g. "13". */
    val androidFrameworkVersion: String = Build.VERSION.RELEASE ?: ""

    /** The ROM's own version string. */
    val osVersion: String = Build.DISPLAY ?: ""

    val manufacture: String = Build.MANUFACTURER ?: ""

    val model: String = Build.MODEL ?: ""

    companion object {
        private val holder by lazy { PrivacyInformation() }

        @JvmStatic
        fun getInstance(): PrivacyInformation = holder
    }
}

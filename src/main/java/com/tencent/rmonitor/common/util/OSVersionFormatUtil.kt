/*
 * Formats Android version strings for reports: a short numeric form taken from the release string,
 * and a combined release-plus-ROM form.
 */
package com.tencent.rmonitor.common.util

import java.util.regex.Pattern

object OSVersionFormatUtil {

    // major[.minor[.patch]], numbers only
    private val VERSION_PATTERN = Pattern.compile("(([1-9]\\d*|0)\\.){0,2}([1-9]\\d*|0)")

    /**
     * The numeric version of the Android release ("8.1.0", "13"); the ROM version when the release
     * holds none; "unknown" when both are empty.
     */
    @JvmStatic
    fun formatOSVersion(frameworkVersion: String?, osVersion: String?): String {
        val matcher = VERSION_PATTERN.matcher(frameworkVersion?.trim() ?: "")
        if (matcher.find()) {
            return matcher.group()
        }
        return osVersion?.trim()?.takeIf { it.isNotEmpty() } ?: "unknown"
    }

    /**
     * The release and the ROM version together, e.g. "13 (TQ3A.230901.001)".
     */
    @JvmStatic
    fun makeFullOSVersion(frameworkVersion: String?, osVersion: String?): String {
        val framework = frameworkVersion?.trim() ?: ""
        val os = osVersion?.trim() ?: ""
        return when {
            // When both are empty the result is "", not the "unknown" that formatOSVersion would
            // give.
            framework.isEmpty() -> os
            os.isEmpty() -> framework
            else -> "$framework ($os)"
        }
    }
}

/*
 * Holds the client description that Gson serializes, with SerializedName mapping several fields to
 * snake_case keys. The empty constructor keeps the field defaults. The other constructor fills
 * every field except platform and sdkVersion from the context, the given ids and the
 * DeviceInfoAdapter.
 */
package com.tencent.tddiag.protocol

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.google.gson.annotations.SerializedName
import com.tencent.qmethod.pandoraex.monitor.InstalledAppListMonitor

class ClientInfo {
    @JvmField
    @PlatformType
    var platform: Int = 1

    @SerializedName(value = "sdk_version")
    @JvmField
    var sdkVersion: String? = "0.4.0"

    @JvmField
    var guid: String? = null

    @SerializedName(value = "app_version")
    @JvmField
    var appVersion: String? = null

    @SerializedName(value = "os_version")
    @JvmField
    var osVersion: String? = null

    @SerializedName(value = "bundle_id")
    @JvmField
    var packageName: String? = null

    @JvmField
    var brand: String? = null

    @JvmField
    var model: String? = null

    @SerializedName(value = "app_instance_id")
    @JvmField
    var appInstanceId: String? = null

    constructor()

    constructor(context: Context, guid: String, uuid: String, deviceInfo: DeviceInfoAdapter, appVersion: String?) {
        val packageName = context.packageName
        this.guid = guid
        // Fall back to the installed package's versionName when no version is given
        this.appVersion = appVersion?.takeIf { it.isNotEmpty() } ?: kotlin.run {
            // takeIf treats an empty string like null, so both reach this lookup; if the package
            // is not found, the version becomes an empty string rather than null.
            try {
                InstalledAppListMonitor.getPackageInfo(
                    context.packageManager,
                    packageName,
                    0
                ).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
        }
        // Stores the API level number, for example "30", not the release name.
        this.osVersion = Build.VERSION.SDK_INT.toString()
        this.packageName = packageName
        this.brand = deviceInfo.brand
        this.model = deviceInfo.model
        // appInstanceId comes from uuid and is kept separate from guid.
        this.appInstanceId = uuid
    }
}

/*
 * Keeps app-wide flags, version data, screen size and channel in a singleton that init fills from
 * the given Application. init reads the version name and code from package info. It takes the
 * screen size from window metrics or display metrics, depending on API level, and the channel from
 * manifest metadata. init must run before application is read. Any exception in these lookups is
 * printed and leaves the fields not yet set at their defaults. The finally block then returns true
 * either way.
 */
package com.tencent.bbg

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.WindowManager

import com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor
import com.tencent.qmethod.pandoraex.monitor.InstalledAppListMonitor

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@SuppressLint("StaticFieldLeak")
object AppContext {

    var mChannel = "bbg"
    @JvmStatic
    var isDebug = false
    @JvmStatic
    var showLog = false

    @JvmField
    var versionCode = 0

    @JvmField
    var buildInfo = "0000"

    @JvmField
    var versionName = ""

    /**
     * These fallback dimensions stay in place until init measures the screen, or if measuring
     * throws.
     */
    private var screenWidth = 1080
    private var screenHeight = 1920

    @get:JvmStatic
    lateinit var application: Application

    @JvmName("applicationOf")
    fun getApplication(): Application = application

    private const val TAG = "APPContext"

    fun init(application: Application): Boolean {
        this.application = application

        val sdkInt = Build.VERSION.SDK_INT
        try {
            // GET_META_DATA makes ai.metaData carry the manifest entries that the channel lookup
            // below reads.
            val ai = this.application!!.packageManager.getApplicationInfo(this.application!!.packageName, PackageManager.GET_META_DATA)
            val pi = InstalledAppListMonitor.getPackageInfo(this.application!!.packageManager, this.application!!.packageName, 0)
            versionName = pi.versionName ?: ""
            versionCode = pi.versionCode

            // On API 30 and newer, the size comes from the current window bounds. Older releases
            // use the pixel counts from displayMetrics.
            if (sdkInt >= Build.VERSION_CODES.R) {
                val windowMetrics = (this.application!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager).currentWindowMetrics
                screenWidth = windowMetrics.bounds.width()
                screenHeight = windowMetrics.bounds.height()
            } else {
            // 获取屏幕信息
                val dm = this.application!!.resources.displayMetrics
                screenWidth = dm.widthPixels
                screenHeight = dm.heightPixels
            }
            String.format("Screen density: %s\t fond scaledDensity:%s", this.application!!.resources.configuration.densityDpi, this.application!!.resources.configuration.fontScale)
            String.format("Screen width: %s  height: %s", screenWidth, screenHeight)

            // If the bundle exists but has no CHANNEL_NAME, the channel becomes iwan. If metaData
            // is null, this call throws instead, the catch runs, and mChannel keeps bbg.
            mChannel = ai.metaData.getString("CHANNEL_NAME") ?: "iwan"
            "Channel: $mChannel"
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Device details are built whatever happened above, and init always reports success
            val brand = Build.BRAND
            if (showLog) {
                "MODEL: " + DeviceInfoMonitor.getModel()
                "BOARD: " + Build.BOARD
                "BRAND: $brand"
                "DEVICE: " + Build.DEVICE
                "PRODUCT: " + Build.PRODUCT
                "DISPLAY: " + Build.DISPLAY
                "HOST: " + Build.HOST
                "ID: " + Build.ID
                "USER: " + Build.USER
                if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
                    val sb = StringBuilder()
                    // A tab follows every ABI, so the ABIs x86 and arm64-v8a build the text
                    // "x86\tarm64-v8a\t".
                    for (abi in Build.SUPPORTED_ABIS) {
                        sb.append(abi)
                        sb.append("\t")
                    }
                    "CPU_API: $sb"
                }
            }
            return true
        }
    }
}

/*
 * Builds the common JSON header attached to a monitoring report: app and SDK identifiers, event
 * time, the type pair, a per-call client fingerprint and an encoded device resource block.
 * makeParam drives the work, reading ReportBaseInfo.userMeta and calling makeResource, which reads
 * PMonitor app properties and trims the OS version through formatOSVersion. Blank values become
 * "unknown", and an exception while filling is logged while the partly filled object is still
 * returned.
 */
package com.tencent.qmethod.monitor.report.base.reporter.builder

import android.text.TextUtils
import com.tencent.qmethod.monitor.PMonitor
import com.tencent.qmethod.monitor.base.PMonitorInitParam
import com.tencent.qmethod.monitor.base.util.AppInfo
import com.tencent.qmethod.monitor.base.util.NetworkUtil
import com.tencent.qmethod.monitor.base.util.StringUtil
import com.tencent.qmethod.monitor.report.base.meta.ReportBaseInfo
import com.tencent.qmethod.monitor.report.trace.TraceGenerator
import com.tencent.qmethod.pandoraex.core.PLog
import org.json.JSONObject
import java.util.UUID
import java.util.regex.Pattern

/**
 * fileName ReportDataBuilder
 * description 上报单元数据构造
 */
internal object ReportDataBuilder {

  private const val TAG = "ReportDataBuilder"

  internal const val KEY_BODY = "Body"
  internal const val KEY_ATTRIBUTES = "Attributes"
  internal const val KEY_CLIENT_IDENTIFY = "client_identify"

  // 一秒的毫秒数，用于时间类型转换
  private const val ONE_SECOND_IN_MS: Long = 1000

  // 正则，用于解析OS版本
  private val OS_FORMAT_PATTERN = Pattern.compile("(([1-9]\\d*|0)\\.){0,2}([1-9]\\d*)")

  // 以下常量为proto类型的key
  private const val KEY_PRODUCT_ID = "product_id" // 唯一标识一个App
  private const val KEY_APP_KEY = "app_key" // 唯一标识一个App的密钥
  private const val KEY_LAUNCH_ID = "launch_id" // App一次生命周期唯一ID
  private const val KEY_BUNDLE_ID = "bundle_id" // 包名
  private const val KEY_APP_VERSION = "app_version" // app版本号
  private const val KEY_BUILD_NUMBER = "build_number" // app编译号
  private const val KEY_PLATFORM = "platform" // App制式
  private const val KEY_SDK_VERSION = "sdk_version" // SDK版本
  private const val KEY_BASE_TYPE = "base_type" // 一级类型
  private const val KEY_SUB_TYPE = "sub_type" // 二级类型
  private const val KEY_EVENT_TIME = "event_time" // 收集时时间戳，单位秒
  private const val KEY_RESOURCE = "Resource" // 设备资源信息

  // 以下常量为resource类型的key
  private const val KEY_HARDWARE_OS = "hardware_os"
  private const val KEY_OS_VERSION = "os_version"
  private const val KEY_MODEL = "model"
  private const val KEY_UNIQUE_ID = "unique_id"
  private const val KEY_BRAND = "brand"
  private const val KEY_ACCOUNT_ID = "account_id" // 用户ID

  /**
   * 创建通用的上报参数
   */
  fun makeParam(baseType: String, subType: String, timeStamp: Long = System.currentTimeMillis() / 1000): JSONObject {
    // An empty base or sub type yields a JSONObject with no keys at all, not one filled with
    // "unknown".
    if (TextUtils.isEmpty(baseType) || TextUtils.isEmpty(subType)) {
      // 参数非法，直接返回空对象
      return JSONObject()
    }
    return JSONObject().apply {
      // A throw from any put stops filling there; keys already added stay in the returned object.
      try {
        val meta = ReportBaseInfo.userMeta
        put(KEY_PRODUCT_ID, meta.appId.ensureNotEmpty())
        put(KEY_APP_KEY, meta.appKey)
        // The default timestamp is in seconds, e.g. 12345678 ms divided by 1000 gives 12345.
        put(KEY_EVENT_TIME, timeStamp)
        put(KEY_BASE_TYPE, baseType.ensureNotEmpty())
        put(KEY_SUB_TYPE, subType.ensureNotEmpty())
        put(KEY_APP_VERSION, meta.appVersion.ensureNotEmpty())
        put(KEY_SDK_VERSION, meta.sdkVersion.ensureNotEmpty())
        put(KEY_BUNDLE_ID, getBundleId())
        put(KEY_BUILD_NUMBER, meta.uuid)
        // A new fingerprint is made on every call, so two reports from the same process carry
        // different values.
        put(KEY_CLIENT_IDENTIFY, getClientIdentify().ensureNotEmpty())
        put(KEY_PLATFORM, "Android")
        // The resource block is serialized to a string and passed through a2b, so it is stored as
        // a string value rather than as a nested object.
        put(KEY_RESOURCE, NetworkUtil.a2b(makeResource().toString()))
        put(KEY_LAUNCH_ID, TraceGenerator.getLaunchId(AppInfo.getContext()))
      } catch (e: Throwable) {
        PLog.e(TAG, e.message)
      }
    }
  }

  /**
   * 构建Resource字段json对象
   */
  private fun makeResource(): JSONObject {
    return JSONObject().apply {
      try {
        put(KEY_HARDWARE_OS, "android")
        val pMonitor = PMonitor
        // 获取OS版本
        val osVersion = pMonitor.getAppProperty(PMonitorInitParam.Property.SYS_VERSION_INT)
        // The OS version is left out when it is empty or "unknown"; the model check below works
        // the same way.
        if ("unknown" != osVersion && !TextUtils.isEmpty(osVersion)) {
          put(KEY_OS_VERSION, formatOSVersion(osVersion))
        }
        // 获取手机型号，如huawei mate30
        val model = pMonitor.getAppProperty(PMonitorInitParam.Property.SYS_MODEL)
        if ("unknown" != model && !TextUtils.isEmpty(model)) {
          put(KEY_MODEL, model)
        }
        // 获取设备的唯一标识
        val userMeta = ReportBaseInfo.userMeta
        put(KEY_UNIQUE_ID, userMeta.deviceId)
        // 手机品牌
        val brand = pMonitor.getAppProperty(PMonitorInitParam.Property.SYS_BRAND)
        // Unlike model, brand is only checked against "unknown", so an empty brand is still put.
        if ("unknown" != brand) {
          put(KEY_BRAND, brand)
        }
        // 当前用户ID
        val uin = userMeta.uin
        if ("unknown" != uin) {
          put(KEY_ACCOUNT_ID, uin)
        }
      } catch (e: Throwable) {
        // Failures here are logged at info level, and makeParam still receives whatever keys were
        // added.
        PLog.i(TAG, e.message)
      }
    }
  }

  /**
   * 格式要求OS版本大版本为数字，子版本为int格式，其他版本信息都不支持，因此在传递的时候需要截取一下
   * 示例如11.10.1，1.2.0.0
   */
  private fun formatOSVersion(originOSVersion: String): String {
    // Trimming drops every character up to and including space from both ends.
    val formatOSVersion = originOSVersion.trim { it <= ' ' }
    if (TextUtils.isEmpty(formatOSVersion)) {
      return "unknown"
    }
    val matcher = OS_FORMAT_PATTERN.matcher(formatOSVersion)
    var matched: String? = null
    if (matcher.find()) {
      matched = matcher.group()
    }
    // With no match, the trimmed input is returned unchanged, e.g. "beta".
    return if (!TextUtils.isEmpty(matched)) {
      matched!!
    } else {
      formatOSVersion
    }
  }


  /**
   * 获取客户端唯一指纹，后端使用此字段标识唯一用户
   */
  private fun getClientIdentify(): String {
    // The MD5 input is a random UUID followed by the current millisecond time.
    return StringUtil.getMD5(UUID.randomUUID().toString() + System.currentTimeMillis())
  }

  /**
   * 获取当前项目工程包名，上报字段bundle_id
   */
  private fun getBundleId(): String {
    return AppInfo.getContext().packageName
  }

  // 空字符串替换为unknown
  private fun String.ensureNotEmpty(): String = if (TextUtils.isEmpty(this)) "unknown" else this
}

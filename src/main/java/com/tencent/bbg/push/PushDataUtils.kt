package com.tencent.bbg.push

import com.google.gson.Gson
import com.tencent.bbg.logger.Logger

object PushDataUtils {

  private const val TAG = "PushDataUtils"
  private val sGSON = Gson()

  /**
   * Gson returns null for empty input, so callers must handle null.
   */
  @JvmStatic
  fun <T: Any> parseData(data: String, classOfData: Class<T>): T? {
    // String targets get the raw data; anything else is parsed as JSON.
    if (classOfData == String::class.java) {
      return data as? T
    }
    // Any parse failure is logged and turns into null, so callers never see an exception.
    return try {
      sGSON.fromJson(data, classOfData)
    } catch (e: Throwable) {
      Logger.e(TAG, "parseData error:", e)
      null
    }
  }
}

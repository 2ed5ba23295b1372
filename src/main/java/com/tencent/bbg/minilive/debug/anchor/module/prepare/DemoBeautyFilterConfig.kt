/*
 * Keeps process-wide demo beauty settings: license and LUT paths set by callers, two lazily built
 * PTFilterItemInfo lists, report strings built from such items, and LUT and model directory paths.
 * getFilterConfig copies bundled filter images from assets into the external files directory
 * before listing them, so each filter's icon path points at its copy. Both lists are built on the
 * first call, and the same list objects are returned afterwards. As a result, a caller that
 * changes an item changes it for all later callers.
 */
package com.tencent.bbg.minilive.debug.anchor.module.prepare

import android.content.Context
import android.text.TextUtils
import com.tencent.ilivesdk.beautyfilterservice_interface.model.BeautyConfig
import com.tencent.ilivesdk.beautyfilterservice_interface.model.PTFilterItemInfo
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import org.json.JSONException
import org.json.JSONObject

object DemoBeautyFilterConfig {
    private val TAG = "LiveSdkBeautyConfig"
    private val sLocalFilterList: MutableList<PTFilterItemInfo>? = ArrayList()
    private val sLocalBeautyList: MutableList<PTFilterItemInfo>? = ArrayList()
    var LICENCE_PATH = ""
    var LUTDIR_PATH = ""
    /**
     * Holds -1 from the init block until setLicense stores the caller's path type.
     */
    var PATH_TYPE: Int

    /**
     * 初始化美颜license
     * @param path license路径
     * @param initType 路径类型
     */
    fun setLicense(path: String, initType: Int) {
        LICENCE_PATH = path
        PATH_TYPE = initType
    }

    /**
     * Parses a fixed literal, so the value is false and getLutDir and getModelDir use the internal
     * files directory.
     */
    val DEBUG = java.lang.Boolean.parseBoolean("false")

    fun setLutDir(path: String) {
        LUTDIR_PATH = path
    }

    init {
        PATH_TYPE = -1
    }

    object FilterEnum {
        const val NORMAL = 1000
        const val ZIRAN = 1001
        const val QINGCHE = 1002
        const val TANGXIN = 1003
        const val XINDONG = 1004
        const val HUTAO = 1005
        const val BIAOZHUN = 1006
        const val CHUXUE = 1007
    }

    /**
     * Builds the list only when it is empty. It adds a selected type -1 "none" entry first, then
     * seven filters whose ids come from FilterEnum, each with default progress 70. The context
     * must be non-null and have an external files directory, or the !! calls throw. Later calls
     * skip the copying and return the same list.
     */
    fun getFilterConfig(context: Context?): List<PTFilterItemInfo>? {
        if (sLocalFilterList == null || sLocalFilterList.isEmpty()) {
            val noneItem = PTFilterItemInfo(-1, "", 0, "", "Filter_NONE", 0)
            noneItem.isSelected = true
            sLocalFilterList!!.add(noneItem)
            //拷贝文件到本地
            copyAsserts("filters/filter_ziran.png", context)
            copyAsserts("filters/filter_qingche.png", context)
            copyAsserts("filters/filter_tianpin.png", context)
            copyAsserts("filters/filter_xindong.png", context)
            copyAsserts("filters/filter_yingtao.png", context)
            copyAsserts("filters/filter_none.png", context)
            copyAsserts("filters/filter_chuxue.png", context)
            // Icon paths use the same directory copyAsserts writes to, so each file name here must
            // equal the asset path's part after the slash.
            val dir = context!!.getExternalFilesDir(null)
            val localPath = dir!!.absoluteFile.path
            sLocalFilterList.add(
                PTFilterItemInfo(
                    FilterEnum.ZIRAN,
                    "自然",
                    0,
                    "$localPath/filter_ziran.png",
                    "Filter_ZIRAN",
                    70
                )
            )
            sLocalFilterList.add(
                PTFilterItemInfo(
                    FilterEnum.QINGCHE,
                    "清澈",
                    0,
                    "$localPath/filter_qingche.png",
                    "Filter_QINGCHE",
                    70
                )
            )
            sLocalFilterList.add(
                PTFilterItemInfo(
                    FilterEnum.TANGXIN,
                    "糖心",
                    0,
                    "$localPath/filter_tianpin.png",
                    "Filter_TANGXIN",
                    70
                )
            )
            sLocalFilterList.add(
                PTFilterItemInfo(
                    FilterEnum.XINDONG,
                    "心动",
                    0,
                    "$localPath/filter_xindong.png",
                    "Filter_XINDONG",
                    70
                )
            )
            sLocalFilterList.add(
                PTFilterItemInfo(
                    FilterEnum.HUTAO,
                    "胡桃",
                    0,
                    "$localPath/filter_yingtao.png",
                    "Filter_HUTAO",
                    70
                )
            )
            sLocalFilterList.add(
                PTFilterItemInfo(
                    FilterEnum.BIAOZHUN,
                    "标准",
                    0,
                    "$localPath/filter_none.png",
                    "Filter_BIAOZHUN",
                    70
                )
            )
            sLocalFilterList.add(
                PTFilterItemInfo(
                    FilterEnum.CHUXUE,
                    "初雪",
                    0,
                    "$localPath/filter_chuxue.png",
                    "Filter_CHUXUE",
                    70
                )
            )
        }
        return sLocalFilterList
    }

    /**
     * Copies one asset into the external files directory under the segment after the first slash,
     * overwriting any earlier copy. For example, "filters/filter_ziran.png" becomes
     * filter_ziran.png. It reads in 1024-byte chunks until read returns -1. An IOException is
     * printed and swallowed, so the caller carries on without the copy.
     */
    private fun copyAsserts(filename: String, context: Context?) {
        try {
            val data = context!!.assets.open(filename)
            val dir = context.getExternalFilesDir(null)
            val f =
                File(dir!!.absoluteFile, filename.split("/").toTypedArray()[1])
            val outputStream = FileOutputStream(f)
            var len = 0
            val b = ByteArray(1024)
            while (data.read(b).also { len = it } != -1) {
                outputStream.write(b, 0, len)
            }
            outputStream.close()
            data.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the list once: a type -1 "none" entry, then entries typed BEAUTY, FACE_V and EYE from
     * BeautyConfig.TYPE with default progress 35, 54 and 30. BeautyFaceModule changes these same
     * objects in place.
     */
    fun getBeautyConfig(context: Context?): List<PTFilterItemInfo>? {
        if (sLocalBeautyList == null || sLocalBeautyList.isEmpty()) {
            sLocalBeautyList!!.add(PTFilterItemInfo(-1, "", 0, "", "Beauty_NONE", 0))
            sLocalBeautyList.add(
                PTFilterItemInfo(
                    BeautyConfig.TYPE.BEAUTY.value,
                    "美肤",
                    0,
                    "",
                    "Beauty_FACE",
                    35
                )
            )
            sLocalBeautyList.add(
                PTFilterItemInfo(
                    BeautyConfig.TYPE.FACE_V.value,
                    "大眼瘦脸",
                    0,
                    "",
                    "Beauty_FACE_V",
                    54
                )
            )
            sLocalBeautyList.add(
                PTFilterItemInfo(
                    BeautyConfig.TYPE.EYE.value,
                    "大眼",
                    0,
                    "",
                    "Beauty_COLOR_TONE",
                    30
                )
            )
        }
        return sLocalBeautyList
    }

    /**
     * Joins the formatted entries with commas, wraps them in parentheses and stores the result
     * under the "result" key. For example, BEAUTY at 35 followed by EYE at 30 gives (美肤+35,大眼+30).
     * With no reportable entries, it returns a fixed JSON with an empty result.
     */
    fun getReportBeautyResult(list: List<PTFilterItemInfo>): String {
        val jsonObject = JSONObject()
        val result: MutableList<String> = ArrayList()
        parseBeautyString(result, list)
        if (result.size == 0) {
            return "{\"result\":\"\"}"
        }
        var resultStr = ""
        for (s in result) {
            resultStr = "$resultStr$s,"
        }
        // Drops the trailing comma the loop leaves; the result list is non-empty here, so at least
        // one character exists.
        resultStr = resultStr.substring(0, resultStr.length - 1)
        resultStr = "($resultStr)"
        try {
            jsonObject.put("result", resultStr)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject.toString()
    }

    /**
     * Skips type -1 and any type outside the three known beauty types. Each known type adds its
     * label and progress joined by a plus sign, in input order.
     */
    private fun parseBeautyString(result: MutableList<String>, filterItemList: List<PTFilterItemInfo>) {
        for (info in filterItemList) {
            val type = info.type
            if (type == -1) {
                continue
            }
            if (type == BeautyConfig.TYPE.BEAUTY.value) {
                result.add("美肤" + "+" + info.progress)
                continue
            }
            if (type == BeautyConfig.TYPE.FACE_V.value) {
                result.add("大眼瘦脸" + "+" + info.progress)
                continue
            }
            if (type == BeautyConfig.TYPE.EYE.value) {
                result.add("大眼" + "+" + info.progress)
            }
        }
    }

    /**
     * A null or empty name gives "()" as the result; otherwise the name and progress are joined by
     * a plus sign inside parentheses.
     */
    fun getReportFilterResult(itemInfo: PTFilterItemInfo): String {
        val resultStr = if (!TextUtils.isEmpty(itemInfo.name)) itemInfo.name + "+" + itemInfo.progress else ""
        val jsonObject = JSONObject()
        val repString = "($resultStr)"
        try {
            jsonObject.put("result", repString)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject.toString()
    }

    /**
     * Uses the internal files directory unless DEBUG is set, then appends video_lut. getModelDir
     * does the same with yt_model.
     */
    fun getLutDir(context: Context): String {
        var localPath = context.filesDir.absolutePath
        if (DEBUG) {
            localPath = context.getExternalFilesDir(null)!!.path
        }
        return localPath + File.separator + "video_lut"
    }

    fun getModelDir(context: Context): String {
        var localPath = context.filesDir.absolutePath
        if (DEBUG) {
            localPath = context.getExternalFilesDir(null)!!.path
        }
        return localPath + File.separator + "yt_model"
    }
}

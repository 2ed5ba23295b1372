/*
 * Keeps an H5 key-value store as one JSONObject in memory and persists it as JSON text in
 * localstorage.txt under the app's files/h5_cache directory. readCacheFromFile replaces the
 * in-memory object with the file's content, set and find change and query that object, and
 * writeCacheToFile writes it to a temp file and renames the temp file onto the main file. Callers
 * share one object through instance.
 */
package com.tencent.bbg.web

import android.os.Environment
import android.text.TextUtils

import com.tencent.bbg.logger.Logger
import com.tencent.qqlive.utils.UtilsConfig

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets

import org.json.JSONException
import org.json.JSONObject

class H5LocalStorageManager {

    /**
     * Null means nothing was loaded or stored: find then returns null, and writeCacheToFile leaves
     * the file alone.
     */
    private var caChe: JSONObject? = null

    /**
     * Holds the single shared object; a Kotlin object is initialised on first access.
     */
    object Helper {
        val instance: H5LocalStorageManager = H5LocalStorageManager()
    }

    /**
     * Makes sure the directory and the main file exist, and returns false if either cannot be
     * created.
     */
    fun checkFile(): Boolean {
        val file = File(LOCAL_STORAGE_DIR_PATH)
        if (!file.exists()) {
            if (!file.mkdirs()) {
                Logger.e(TAG, "父目录创建失败")
                return false
            }
        }

        // 创建目标文件
        val target = File(LOCAL_STORAGE_FILE_PATH)
        var ret = true
        // An existing file is left unchanged, and ret stays true.
        if (!target.exists()) {
            try {
                ret = target.createNewFile()
            } catch (e: IOException) {
                Logger.e(TAG, "目标文件创建失败")
                ret = false
            }
        }
        return ret
    }

    fun readCacheFromFile(): Boolean {
        if (checkFile()) {
            var `is`: FileInputStream? = null
            var ret = false
            var err = false
            var data = ""
            try {
                val target = File(LOCAL_STORAGE_FILE_PATH)
                `is` = FileInputStream(target)
                // Sizes the buffer from available() and reads it in one call, then decodes the
                // bytes as UTF-8.
                val bytes = ByteArray(`is`.available())
                `is`.read(bytes)
                data = String(bytes, StandardCharsets.UTF_8)
                err = false
                ret = true
            } catch (e: Exception) {
                err = true
                ret = false
            } finally {
                // On any read error the in-memory object is dropped as well, so a failed read
                // never leaves old data behind.
                if (err) {
                    Logger.d(TAG, "读取文件失败")
                    ret = false
                    caChe = null
                }
                if (`is` != null) {
                    try {
                        `is`.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }

            if (ret) {
                // An empty file counts as success with no data: the method returns true and the
                // cache is null.
                if (TextUtils.isEmpty(data)) {
                    caChe = null
                } else {
                    try {
                        // Text that is not a JSON object makes the method return false and clears
                        // the cache.
                        caChe = JSONObject(data)
                    } catch (e: JSONException) {
                        ret = false
                        caChe = null
                        Logger.d(TAG, "创建caChe对象失败")
                    }
                }

            }

            return ret
        } else {
            caChe = null
            return false
        }
    }

    @Synchronized
    fun writeCacheToFile(): Boolean {
        return if (checkFile()) {
            try {
                // With nothing cached, the method reports success and the main file keeps its
                // earlier content.
                if (caChe == null) {
                    return true
                }

                val out = File(LOCAL_STORAGE_TEMP_PATH)

                if (!out.exists()) {
                    try {
                        if (!out.createNewFile()) {
                            Logger.e(TAG, "中转文件创建失败")
                            return false
                        }
                    } catch (e: IOException) {
                        Logger.e(TAG, "中转文件创建失败")
                        return false
                    }

                }
                // Opens in overwrite mode, so a temp file left over from an earlier write is
                // truncated.
                val fos = FileOutputStream(out, false)
                val bytes = caChe.toString().toByteArray(charset("UTF-8"))
                try {
                    fos.write(bytes)
                } catch (e: IOException) {
                    Logger.e(TAG, "中转文件写失败")
                    fos.close()
                    return false
                }

                fos.close()

                // On a rename failure, the temp file is removed and the method returns false.
                if (!out.renameTo(File(LOCAL_STORAGE_FILE_PATH))) {
                    deleteTempFile()
                    false
                } else {
                    true
                }
            } catch (e: Exception) {
                Logger.d(TAG, "把caChe写进文件失败")
                deleteTempFile()
                false
            }

        } else {
            false
        }
    }

    private fun deleteTempFile() {
        val file = File(LOCAL_STORAGE_TEMP_PATH)
        if (file.exists()) {
            file.delete()
        }
    }

    @Throws(JSONException::class)
    fun find(key: String?): String? {
        // optString with a null fallback returns null for a missing key.
        return if (caChe != null) caChe!!.optString(key, null) else null
    }

    @Throws(JSONException::class)
    operator fun set(key: String?, value: String?) {
        if (caChe == null) {
            caChe = JSONObject()
        }

        caChe!!.put(key, value)
    }

    companion object {
        private val TAG = "H5LocalStorageManager"
        /**
         * Evaluated when the companion is first touched, so UtilsConfig must already have its app
         * context by then.
         */
        private val GUID_PHONE_PATH =
            Environment.getDataDirectory().toString() + "/data/" + UtilsConfig.getAppContext().packageName + "/files/"
        private val LOCAL_STORAGE_DIR_PATH = GUID_PHONE_PATH + "h5_cache/"
        private val LOCAL_STORAGE_FILE_PATH = LOCAL_STORAGE_DIR_PATH + "localstorage.txt"
        private val LOCAL_STORAGE_TEMP_PATH = LOCAL_STORAGE_DIR_PATH + "localstoragetemp.txt"

        val instance: H5LocalStorageManager
            get() = Helper.instance
    }
}

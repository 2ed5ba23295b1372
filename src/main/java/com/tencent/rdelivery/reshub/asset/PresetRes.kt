/*
 * Copies a resource shipped in the APK assets into app storage and registers its config with
 * LocalResConfigManager. Each instance tries each resource id at most once.
 */
package com.tencent.rdelivery.reshub.asset

import com.tencent.rdelivery.reshub.LogDebug
import com.tencent.rdelivery.reshub.core.AppInfo
import com.tencent.rdelivery.reshub.core.ResHubCenter
import com.tencent.rdelivery.reshub.local.LocalResConfigManager
import com.tencent.rdelivery.reshub.model.configConvertFromObj
import org.json.JSONObject
import java.io.File
import java.io.FileNotFoundException
import java.util.Collections

/**
 * 随安装包预置的资源：assets/reshub/{appId}/{resId}.json 是其配置，文件为同目录下配置中 local 指定的名字；
 * 首次用到时拷贝到本地并登记，本地已有同版本或更新版本时不登记
 */
class PresetRes(private val appInfo: AppInfo, private val localRes: LocalResConfigManager) {

    private val checked = Collections.synchronizedSet(HashSet<String>())

    fun checkPresetResLoaded(resId: String) {
        // The id is marked before any work is done, so a missing asset or a failed copy is never
        // retried by this instance.
        if (!checked.add(resId)) {
            return
        }
        val dir = "reshub/${appInfo.appId}"
        val assets = ResHubCenter.context.assets
        val config = try {
            val json = assets.open("$dir/$resId.json").use { it.readBytes().toString(Charsets.UTF_8) }
            configConvertFromObj(JSONObject(json))
        } catch (e: FileNotFoundException) {
            // Having no preset config for this id is the normal case and is not logged.
            return
        } catch (e: Exception) {
            LogDebug.e(TAG, "Preset Config($resId) Parse Error", e)
            return
        }
        val local = localRes.getLatestResConfig(resId)
        // A local version of 3 against a preset of 2 or 3 skips the copy; a preset of 3 against a
        // local 2, or against no local config, copies it.
        if (local != null && local.version >= config.version) {
            return
        }
        try {
            // config.local still holds the asset file name here; it is replaced by the absolute
            // path of the copy below.
            val target = File(ResHubCenter.context.filesDir, "reshub/preset/${appInfo.appId}/${config.local}")
            target.parentFile?.mkdirs()
            assets.open("$dir/${config.local}").use { input ->
                target.outputStream().use { input.copyTo(it) }
            }
            config.local = target.path
            config.originLocal = target.path
            localRes.saveResConfig(config)
            LogDebug.i(TAG, "Preset Res($resId) Loaded: ${config.version}")
        } catch (e: Exception) {
            LogDebug.e(TAG, "Preset Res($resId) Copy Error", e)
        }
    }

    companion object {
        private const val TAG = "ResHubPresetRes"
    }
}

/*
 * Loads native libraries delivered as ResHub resources and makes their directories visible to the
 * app's class loader. The singleton registers itself as a ResHub sub-module on first use, then
 * each request goes through resHub.load or batchLoad. On completion the downloaded path is treated
 * either as a single .so file or as an extracted directory, its library names are collected, and
 * that directory is installed as a native library path. Successful installs are kept in
 * loadedResMap for hasSoInstalled, while hasSoDownloaded and getSoLibPath ask ResHub directly, and
 * version data reaches ResHub through the shared versionDelegate.
 */
package com.tencent.dynamicso.impl.output

import android.content.Context
import android.text.TextUtils
import com.tencent.dynamicso.export.BatchLoadSoCallback
import com.tencent.dynamicso.export.LoadSoCallBack
import com.tencent.dynamicso.export.LoadSoResult
import com.tencent.dynamicso.export.SoVersionInfo
import com.tencent.dynamicso.impl.internal.AppUtils
import com.tencent.dynamicso.impl.internal.DynamicSoVersionDelegate
import com.tencent.dynamicso.impl.internal.LoadLibraryUtil
import com.tencent.raft.raftframework.RAFT
import com.tencent.rdelivery.reshub.LogDebug
import com.tencent.rdelivery.reshub.api.IBatchCallback
import com.tencent.rdelivery.reshub.api.IRes
import com.tencent.rdelivery.reshub.api.IResCallback
import com.tencent.rdelivery.reshub.api.IResHub
import com.tencent.rdelivery.reshub.api.IResHubVersionDelegate
import com.tencent.rdelivery.reshub.api.IResLoadError
import com.tencent.rdelivery.reshub.api.TargetType
import com.tencent.dynamicso.service.IDynamicSoService
import com.tencent.reshubservice.IResHubService
import com.tencent.reshubservice.ResSubModule
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlin.LazyThreadSafetyMode

class DynamicSoManager private constructor() : ResSubModule, IDynamicSoService {

    /**
     * Set in checkInit and used to reach the class loader when installing library paths.
     */
    private var context: Context? = null
    @Volatile
    private var hasInit = false// 是否已经初始化
    /**
     * Stays null until checkInit succeeds, so every public method that dereferences it with !!
     * calls checkInit first.
     */
    private var resHub: IResHub? = null
    /**
     * Holds only resources whose native path was installed. It lives in memory, so a fresh process
     * starts with it empty even if files are already on disk.
     */
    private var loadedResMap: MutableMap<String, LoadSoResult> = ConcurrentHashMap()
    /**
     * The same instance is filled by setSoVersionInfoMap and handed to ResHub by
     * getSubVersionDelegate.
     */
    private val versionDelegate: DynamicSoVersionDelegate = DynamicSoVersionDelegate()

    companion object {
        private const val TAG = "DynamicSoManager"
        private const val SO_FILE_SUFFIX = ".so"
        private const val PREFIX_LIB = "lib"
        // Creation is guarded by a lock and the constructor is private, so only one manager exists
        // per process.
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            DynamicSoManager()
        }
    }

    private fun checkInit() {
        if (hasInit) {
            return
        }
        val iResHubService = RAFT.get(IResHubService::class.java)
        // Throws instead of waiting when ResHub is not ready, so callers must initialise ResHub
        // before any load or query. The module registration returns the IResHub used afterwards.
        val resHubDelegate = if (iResHubService.hasInitialized()) {
            iResHubService.registerSubModule(this)
        } else {
            throw RuntimeException("ResHub has not been initialized")
        }
        this.resHub = resHubDelegate
        context = RAFT.getContext()
        hasInit = true
    }

    /**
     * 通过 ResHub 下载 resId 对应的动态库资源，并安装其 so 所在目录到 native 库路径
     */
    @Synchronized
    override fun loadSoDynamic(resId: String, callBack: LoadSoCallBack) {
        LogDebug.i(TAG, "loadSoDynamic:$resId")
        checkInit()
        resHub!!.load(resId, object : IResCallback {
            override fun onProgress(progress: Float) {
                // Progress arrives as a 0–1 fraction and is truncated to a percentage, e.g. 0.456
                // becomes 45.
                val p = (progress * 100).toInt()
                LogDebug.i(TAG, "onProgress:$p")
                callBack.onDownloadProgress(p)
            }

            override fun onComplete(isSuccess: Boolean, result: IRes?, error: IResLoadError) {
                LogDebug.i(TAG, "onComplete:$isSuccess, msg:${error.message()}")
                // A reported success without a resource maps to code 1, and a failure copies
                // ResHub's own error code and message.
                val loadResult = if (isSuccess) {
                    if (result != null) {
                        handleResLoadSuccess(result)
                    } else {
                        val r = LoadSoResult()
                        r.resultCode = 1
                        r.msg = "config data is invalid"
                        r
                    }
                } else {
                    val r = LoadSoResult()
                    r.resultCode = error.code()
                    r.msg = error.message()
                    r
                }
                callBack.onSoLoaded(loadResult)
            }
        })
    }

    @Synchronized
    fun batchLoadSoDynamic(resIdList: MutableSet<String>, callback: BatchLoadSoCallback) {
        LogDebug.i(TAG, "batchLoadSoDynamic")
        checkInit()
        resHub!!.batchLoad(resIdList, object : IBatchCallback {
            override fun onProgress(completed: Int, total: Int, progress: Float) {
                val p = (progress * 100).toInt()
                LogDebug.i(TAG, "batchLoadSoDynamic onProgress complete:$completed, total:$total, progress:$p")
                callback.onProgress(completed, total, p)
            }

            override fun onComplete(isAllSuccess: Boolean, resMap: Map<String, IRes>, errorMap: Map<String, IResLoadError>) {
                LogDebug.i(TAG, "onComplete isAllSuccess:$isAllSuccess")
                val resultMap: HashMap<String, LoadSoResult> = hashMapOf()
                // The flag is recomputed rather than taken from isAllSuccess, so an install
                // failure after a successful download also makes the batch fail.
                var isFinalSuccess = true
                if (resMap.isNotEmpty()) {
                    for ((key: String, value: IRes) in resMap) {
                        val result = handleResLoadSuccess(value)
                        if (result.resultCode != 0) {
                            isFinalSuccess = false
                        }
                        resultMap[key] = result
                    }
                }
                // Errors are written after successes, so if a key appears in both maps the error
                // result replaces the success entry.
                if (errorMap.isNotEmpty()) {
                    for ((key: String, value: IResLoadError) in errorMap) {
                        val result = LoadSoResult()
                        result.resultCode = value.code()
                        result.msg = value.message()
                        resultMap[key] = result
                        isFinalSuccess = false
                    }
                }
                callback.onAllLoaded(isFinalSuccess, resultMap)
            }
        })
    }

    private fun handleResLoadSuccess(iRes: IRes): LoadSoResult{
        var loadResult = getDefaultResult()
        loadResult.resId = iRes.resId
        val downloadPath = iRes.localPath
        // A path ending in .so is a single library file, and any other path is treated as a
        // directory of extracted files.
        if (downloadPath.endsWith(SO_FILE_SUFFIX)) {
            // 1.直接下载到 so 的场景
            val slashIndex = downloadPath.lastIndexOf(File.separator)
            // The file's parent directory becomes the library path, because the class loader is
            // given directories, not files.
            loadResult.soLibraryPath = downloadPath.substring(0, slashIndex)
            val soName = downloadPath.substring((slashIndex + 1))
            loadResult.soList.add(soName)
            // The simple name drops three characters at each end, e.g. "libfoo.so" (length 9)
            // gives substring(3, 6) = "foo". Names without the lib prefix are listed in soList
            // only.
            if (soName.startsWith(PREFIX_LIB)) {
                // 去掉 "lib" 前缀和 ".so" 后缀
                loadResult.soSimpleNameList.add(soName.substring(3, soName.length - 3))
            }
            val ret = installNativePath(context, loadResult.soLibraryPath)
            // The result is recorded only when installNativePath returned true, so hasSoInstalled
            // means the install succeeded.
            if (ret) {
                loadedResMap[iRes.resId] = loadResult
            } else {
                loadResult.resultCode = 9
                loadResult.msg = "install native path failed"
            }
            LogDebug.i(TAG, "install nativePath:${loadResult.soLibraryPath}, result:$ret")
        } else {
            // 2.下载到 zip 的场景
            loadResult =  handleUnzipRes(iRes.resId, downloadPath)
        }
        return loadResult
    }

    private fun handleUnzipRes(resId: String, savePath: String): LoadSoResult {
        val loadResult = getDefaultResult()
        loadResult.resId = resId
        val downloadFile = File(savePath)
        // File.list returns null when the path is not a readable directory, which is reported as
        // code 8.
        val downloadSoArr = downloadFile.list()
        val soFileArr = mutableListOf<String>()
        val soSimpleNameList = mutableListOf<String>()
        if (downloadSoArr != null) {
            // Only top-level entries are scanned, so libraries in subdirectories are not found.
            for (so in downloadSoArr) {
                if (so.endsWith(SO_FILE_SUFFIX)) {
                    soFileArr.add(so)
                    if (so.startsWith(PREFIX_LIB)) {
                        soSimpleNameList.add(so.substring(3, so.length - 3))
                    }
                }
            }
            // With no .so entries the directory is not installed and code 10 is returned.
            if (soFileArr.size > 0) {
                loadResult.soLibraryPath = savePath
                loadResult.soList = soFileArr
                loadResult.soSimpleNameList = soSimpleNameList
                val ret = installNativePath(context, loadResult.soLibraryPath)
                if (ret) {
                    loadedResMap[loadResult.resId] = loadResult
                } else {
                    loadResult.resultCode = 9
                    loadResult.msg = "install native path failed"
                }
                LogDebug.i(TAG, "install nativePath:${loadResult.soLibraryPath}, result:$ret")
            } else {
                loadResult.resultCode = 10
                loadResult.msg = "so file list is null"
            }
        } else {
            loadResult.resultCode = 8
            loadResult.msg = "download so is null"
        }
        return loadResult
    }

    /**
     * Every handler starts from code 0 and "success" and overwrites them only on failure.
     */
    private fun getDefaultResult(): LoadSoResult {
        val result = LoadSoResult()
        result.resultCode = 0
        result.msg = "success"
        return result
    }

    @Synchronized
    fun hasSoDownloaded(resId: String): Boolean {
        checkInit()
        val localRes = resHub!!.get(resId, false)
        return localRes != null && !TextUtils.isEmpty(localRes.localPath)
    }

    @Synchronized
    override fun hasSoInstalled(resId: String): Boolean {
        checkInit()
        return loadedResMap.containsKey(resId)
    }

    @Synchronized
    fun getSoLibPath(resId: String): String {
        checkInit()
        val localRes = resHub!!.get(resId, false)
        return if (localRes != null && !TextUtils.isEmpty(localRes.localPath)) {
            localRes.localPath
        } else ""
    }

    /**
     * Any Throwable, including a null context, turns into false, which callers report as code 9.
     */
    private fun installNativePath(context: Context?, soPath: String): Boolean {
        try {
            return LoadLibraryUtil.installNativeLibraryPath(context!!.classLoader, soPath)
        } catch (t : Throwable) {
            LogDebug.e(TAG, "installNativePath throwable:${t.message}")
        }
        return false
    }

    override fun getTargetType(): TargetType = TargetType.AndroidApp

    fun getExtraParams(): Map<String, String> {
        // Reports the app's ABI width to ResHub as "1" or "0".
        return mapOf("is_64_bit" to if (AppUtils.isApp64Bit()) "1" else "0")
    }

    override fun getSubVersionDelegate(): IResHubVersionDelegate {
        return versionDelegate
    }

    /**
     * The map is added to the delegate that ResHub reads through getSubVersionDelegate.
     */
    fun setSoVersionInfoMap(soResVersionMap: Map<String, SoVersionInfo>) {
        versionDelegate.addSoVersionInfoMap(soResVersionMap)
    }
}

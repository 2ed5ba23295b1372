package com.tencent.bbg.logger

import android.app.Application
import android.content.Context
import android.util.Log
import android.util.LruCache
import com.tencent.bbg.raft.utils.ProcessUtils
import com.tencent.qqlive.modules.vb.log.IVBLogService
import com.tencent.qqlive.modules.vb.log.VBLogServiceInitTask
import com.tencent.raft.raftframework.RAFT
import java.io.File
import java.io.FileOutputStream
import kotlin.io.use

/**
 * @tag 外部可以使用tag进行检索，如模块进行区分或则【模块名_函数名_文件名:行号】的格式
 * @msg: 日志内容
 * @arg: 日志内容
 * @e: 异常堆栈
 */
object Logger {
    /**
     * Used only as the tag for the error logged when zipping the log files fails.
     */
    private const val TAG = "Logger"
    /**
     * Subfolder under the log folder where tryZipLogFiles writes its zip files.
     */
    private const val LOG_CACHE_PATH = "/cache"
    private const val LOG_FOLDER_PATH = "/log"
    /**
     * Subfolder under the log folder whose files getMiniLiveLogFiles hands to the packager, so
     * they go into the zip too.
     */
    private const val MINI_LIVE_LOG_FOLDER_PATH = "/liteav"
    /**
     * Prefix for the log file name that init builds from the process name.
     */
    private const val LOG_FILE_PREFIX = "bbg_"
    private const val PREFIX_SEPARATOR = "_"
    // 如果一个对象返回的30秒内相同，则认为是同一个对象，不再重复打印
    private const val MAX_DUPLICATE_DURATION = 30000
    //一直等待，直到日志写入完毕，如果写入日志时遗留的消息条数非常多，则可能导致无法结束。
    private const val TIMEOUT_FOREVER = 0L

    /**
     * Resolved through RAFT on first use, so the first call to any logging, flush, clear or quit
     * method performs the lookup.
     */
    private val logService: IVBLogService by lazy {
        RAFT.get(IVBLogService::class.java)
    }

    /**
     * Each buildLogMessage call takes one builder from this pool and hands it back once the text
     * has been copied out.
     */
    private val stringBuilderPool: StringBuilderPool by lazy {
        StringBuilderPool()
    }

    /**
     * Keys are decimal hashCode strings and values are the time in milliseconds of the last full
     * print; with room for 1000 entries, the least recently used hash is evicted and that object
     * prints in full again.
     */
    private val objHashCache = LruCache<String, Long>(1000)

    @JvmStatic
    fun v(tag: String, msg: String?) {
        // Overloads that take a single message go straight to the service, and the other v
        // overloads build one string and end up here; d, i, w and e follow the same pattern.
        logService.v(tag, msg)
    }

    @JvmStatic
    fun v(tag: String, throwable: Throwable) {
        v(tag, throwable.toLogMessage())
    }

    @JvmStatic
    fun v(tag: String, msg: String?, vararg args: Any) {
        // Arguments are appended with no separator, so msg "count=" with args 3 and "x" gives
        // "count=3x".
        v(tag, buildLogMessage(msg = msg, args = *args))
    }

    @JvmStatic
    fun v(tag: String, throwable: Throwable, msg: String, vararg args: Any) {
        v(tag, buildLogMessage(throwable, msg, *args))
    }

    @JvmStatic
    fun v(tag: String, msg: String, throwable: Throwable) {
        v(tag, buildLogMessage(throwable, msg))
    }

    @JvmStatic
    fun d(tag: String, msg: String?) {
        logService.d(tag, msg)
    }

    @JvmStatic
    fun d(tag: String, throwable: Throwable) {
        d(tag, throwable.toLogMessage())
    }

    @JvmStatic
    fun d(tag: String, msg: String?, vararg args: Any) {
        d(tag, buildLogMessage(msg = msg, args = *args))
    }

    @JvmStatic
    fun d(tag: String, msg: String, throwable: Throwable) {
        d(tag, buildLogMessage(throwable, msg))
    }

    @JvmStatic
    fun d(tag: String, throwable: Throwable, msg: String, vararg args: Any) {
        d(tag, buildLogMessage(throwable, msg, *args))
    }

    @JvmStatic
    fun i(tag: String, msg: String?) {
        logService.i(tag, msg)
    }

    @JvmStatic
    fun i(tag: String, throwable: Throwable) {
        i(tag, throwable.toLogMessage())
    }

    @JvmStatic
    fun i(tag: String, msg: String?, vararg args: Any) {
        i(tag, buildLogMessage(msg = msg, args = *args))
    }

    /**
     * i和v（verbose）结合的日志输出
     * 可以输出对象的 hashCode和toString，部分类无法输出，需要重写toString
     */
    @JvmStatic
    fun iv2(tag: String, msg: String?, vararg args: Any) {
        // Strings pass through unchanged, and every other argument becomes a hash form from
        // getObjectString before the message is built.
        val newArgs = args.map { obj ->
            if (obj is String) {
                obj
            } else if (obj == null) {
                null
            } else {
                getObjectString(obj)
            }
        }.toTypedArray()
        i(tag, buildLogMessage(msg = msg, args = *newArgs))
    }

    /**
     * Trace with hashCode 42: at t=1000 ms the result is "[hash=42]=" plus toString and 1000 is
     * cached; at t=20000 the difference of 19000 is under 30000, so only "[hash=42]" is returned;
     * at t=40000 the full text prints again and the time is refreshed. Distinct objects with equal
     * hash codes share one entry.
     */
    private fun getObjectString(obj: Any): String {
        val objHash = obj.hashCode().toString()
        // A missing key gives 0, so the difference is large and the first sighting always prints
        // in full.
        val lastTime = objHashCache[objHash] ?: 0L
        return if (System.currentTimeMillis() - lastTime < MAX_DUPLICATE_DURATION) {
            "[hash=$objHash]"
        } else {
            // The time is only refreshed on a full print, so the 30 second window counts from the
            // last full print, not the last sighting.
            objHashCache.put(objHash, System.currentTimeMillis())
            "[hash=$objHash]=${obj}"
        }
    }

    @JvmStatic
    fun i(tag: String, msg: String, throwable: Throwable) {
        i(tag, buildLogMessage(throwable, msg))
    }

    @JvmStatic
    fun i(tag: String, throwable: Throwable, msg: String, vararg args: Any) {
        i(tag, buildLogMessage(throwable, msg, *args))
    }

    @JvmStatic
    fun w(tag: String, msg: String?) {
        logService.w(tag, msg)
    }

    @JvmStatic
    fun w(tag: String, throwable: Throwable) {
        w(tag, throwable.toLogMessage())
    }

    @JvmStatic
    fun w(tag: String, msg: String?, vararg args: Any) {
        // Passing null positionally gives the same result as the named msg and args form used by
        // v, d and i.
        w(tag, buildLogMessage(null, msg, *args))
    }

    @JvmStatic
    fun w(tag: String, msg: String, throwable: Throwable) {
        w(tag, buildLogMessage(throwable, msg))
    }

    @JvmStatic
    fun w(tag: String, throwable: Throwable, msg: String, vararg args: Any) {
        w(tag, buildLogMessage(throwable, msg, *args))
    }

    @JvmStatic
    fun e(tag: String, msg: String?) {
        logService.e(tag, msg)
    }

    @JvmStatic
    fun e(tag: String, throwable: Throwable) {
        e(tag, throwable.toLogMessage())
    }

    @JvmStatic
    fun e(tag: String, msg: String?, vararg args: Any) {
        e(tag, buildLogMessage(null, msg, *args))
    }

    @JvmStatic
    fun e(tag: String, msg: String, throwable: Throwable) {
        e(tag, buildLogMessage(throwable, msg))
    }

    @JvmStatic
    fun e(tag: String, throwable: Throwable, msg: String, vararg args: Any) {
        e(tag, buildLogMessage(throwable, msg, *args))
    }

    /**
     * 日志输出堆栈信息
     */
    @JvmStatic
    fun Throwable?.toLogMessage(): String {
        // Android's Log.getStackTraceString returns an empty string for a null throwable.
        return Log.getStackTraceString(this)
    }

    /**
     * 日志内容
     * @param msg 日志内容
     */
    private fun buildLogMessage(throwable: Throwable? = null, msg: String?, vararg args: Any?): String {
        // A null msg or null argument is appended as the text "null" by StringBuilder.
        val stringBuilder = stringBuilderPool.obtain()
        stringBuilder.apply {
            append(msg)
            args.forEach {
                append(it)
            }
            if (throwable != null) {
                // The stack trace starts on its own line after the message and arguments.
                append(System.lineSeparator())
                append(throwable.toLogMessage())
            }
        }
        val result = stringBuilder.toString()
        // The result string is taken before recycling, so later reuse of the builder cannot change
        // it.
        stringBuilderPool.recycle(stringBuilder)
        return result
    }

    /**
     * 同步将日志写入文件
     * @param timeout：同步等待时间，0 一直等待直到写完
     *
     * return 消息是否写入立即成功
     */
    @JvmStatic
    fun flush(timeout: Long = TIMEOUT_FOREVER) = logService.syncFlush(timeout)

    /**
     * 清理存储的日志文件
     */
    @JvmStatic
    fun clear() = logService.clear()

    /**
     * 停止写入日志
     */
    @JvmStatic
    fun quit() = logService.quit()

    /**
     * 同步处理压缩日志并返回压缩文件路径
     */
    @Deprecated(message = "建议使用 tryZipLogFiles() 方法，该方法打包的文件无单独删除逻辑,需要调用 clear() 方法连同普通的日志一起清除")
    @JvmStatic
    fun packageAndZipLog(): String? {
        // Per the deprecation note, the archive made here has no separate removal and is deleted
        // only by clear().
        return logService.syncGetLogZipFilePath()
    }

    /**
     * 获取日志存储目录
     */
    @JvmStatic
    fun getLogFolderPath(): String? = logService.getLogFolderPath()

    @JvmStatic
    fun init(application: Application, isDebug: Boolean) {
        // The file name is "bbg_" plus the process name with dots and colons turned into
        // underscores, so "com.a.b:push" gives "bbg_com_a_b_push"; logs go to the external files
        // dir plus "/log".
        VBLogServiceInitTask.init(getLogFolderPath(application), "${LOG_FILE_PREFIX}${ProcessUtils.myProcessName(application).replace(".", "_")
            .replace(":", "_")}", isDebug)
    }

    /***
     * 获取日志存放文件夹路径
     */
    fun getLogFolderPath(context: Context): String =
        context.getExternalFilesDir("").toString() + LOG_FOLDER_PATH

    /**
     * 获取zip包存放文件夹路径
     */
    @JvmStatic
    fun getLogZipPath(context: Context): String = getLogFolderPath(context) + LOG_CACHE_PATH

    /**
     * 尝试将日志文件打包为 zip 文件
     *
     * @param fileName 打包好的 zip 文件名称，会存放到单独的日志缓存目录中。如为 null 则创建临时 zip 文件
     * @return 打包好的 zip 文件的全路径
     */
    @JvmStatic
    fun tryZipLogFiles(context: Context, fileName: String? = null): String? {
        // The zip folder is the log folder plus "/cache" and is created here if missing.
        val zipPath = getLogZipPath(context)
        val zipDir = File(zipPath)
        if (!zipDir.exists()) {
            zipDir.mkdirs()
        }
        var zipFilePath: String? = null
        //1.先通知日志模块执行一次flush动作，保证磁盘数据最新
        flush()
        //2.开始压缩日志文件
        try {
            // A given name is opened with FileOutputStream, which overwrites an existing file of
            // that name; with no name, createTempFile picks a unique "log…zip" name in the same
            // folder.
            val zipFile = if (!fileName.isNullOrEmpty()) {
                File(zipDir, fileName)
            } else {
                File.createTempFile("log", ".zip", zipDir) // 未设置文件名称则创建临时文件
            }
            // use closes the stream even when packaging throws, and zipFilePath is set only after
            // packaging and flushing succeed, so any failure returns null.
            FileOutputStream(zipFile).use { zipOutputStream ->
                com.tencent.qqlive.log.Logger.getInstance().packageLog(zipOutputStream, true, 0L, getMiniLiveLogFiles(context))
                zipOutputStream.flush()
                zipFilePath = zipFile.absolutePath
            }
        } catch (throwable: Throwable) {
            // The failure is written through e, which goes into the same log service being
            // packaged.
            e(TAG, "日志zip文件打包失败", throwable)
        }
        return zipFilePath
    }

    @JvmStatic
    fun getMiniLiveLogFiles(context: Context): List<File>? {
        val miniLiveDir = File(getLogFolderPath(context), MINI_LIVE_LOG_FOLDER_PATH)
        return if (miniLiveDir.exists() && miniLiveDir.isDirectory) {
            // Returns null when listing fails, an empty list for an empty folder, and includes
            // subfolders as entries because nothing is filtered.
            miniLiveDir.listFiles()?.asList()
        } else null
    }
}

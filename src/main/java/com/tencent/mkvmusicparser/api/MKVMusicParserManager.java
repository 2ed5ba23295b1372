package com.tencent.mkvmusicparser.api;

import androidx.annotation.NonNull;

import com.tencent.mkvmusicparser.core.MKVMusicManager;
import com.tencent.mkvmusicparser.core.MKVMusicParserLog;
import com.tencent.mkvmusicparser.core.MKVMusicParserVersion;

public class MKVMusicParserManager {

    /**
     * mkvmusicparser 动态库是否已加载
     *
     * @return mkvmusicparser.so 动态库是否加载成功
     */
    public static boolean isLibraryLoaded() {
        // This reports the last load attempt, which is not necessarily the first one.
        return MKVMusicManager.isLibraryLoaded();
    }

    /**
     * 加载 mkvmusicparser 动态库
     *
     * @param libraryName 必须传 "mkvmusicparser"
     * @return mkvmusicparser.so 动态库是否加载成功
     */
    public static boolean systemLoadLibrary(String libraryName) {
        return MKVMusicManager.systemLoadLibrary(libraryName);
    }

    /**
     * 加载 mkvmusicparser 动态库
     *
     * @param libraryPath mkvmusicparser.so 库的绝对路径
     * @return mkvmusicparser.so 动态库是否加载成功
     */
    public static boolean systemLoad(String libraryPath) {
        return MKVMusicManager.systemLoad(libraryPath);
    }

    /**
     * 设置 mkvlog level（即过滤器级别）
     *
     * @param level 0:debug  1:info  2:warn  3:error  4:fault
     */
    public static void setLogLevel(int level) {
        // Values outside 0 to 4 are turned into 4 (fault), so an invalid level only lets fault
        // logs through.
        MKVMusicParserLog.getInstance().setLogLevel(level);
    }

    public static int getLogLevel() {
        return MKVMusicParserLog.getInstance().getLogLevel();
    }

    /**
     * 设置 mkvlog callback
     *
     * @param cb callback
     */
    public static void setLogCallback(@NonNull IMKVMusicLogCallback cb) {
        // A null callback is ignored, and the one set before stays in place.
        MKVMusicParserLog.getInstance().setLogCallback(cb);
    }

    /**
     * 获取 SDK VERSION
     *
     * @return SDK VERSION
     */
    @NonNull
    public static String getSDKVersion() {
        return MKVMusicParserVersion.VERSION;
    }
}

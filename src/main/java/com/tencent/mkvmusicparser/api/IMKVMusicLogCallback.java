package com.tencent.mkvmusicparser.api;

/**
 * Receives log lines forwarded from the native layer, with levels 0 to 4 as listed below.
 */
public interface IMKVMusicLogCallback {
    /**
     * 日志回调函数
     *
     * @param level 日志等级 由小到大依次为:debug(0), info(1), warn(2), error(3), fault(4)
     * @param tag   tag
     * @param msg   msg
     */
    void onLog(int level, String tag, String msg);
}

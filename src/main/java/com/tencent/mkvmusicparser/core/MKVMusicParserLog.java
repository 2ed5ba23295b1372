/*
 * Process-wide log bridge built as a lazily created, double-checked singleton. It sets and reads
 * the native log level and forwards native log lines to a single registered callback through
 * onPostLog. The static initializer loads the native library first so the native methods can bind.
 */
package com.tencent.mkvmusicparser.core;

import com.tencent.mkvmusicparser.api.IMKVMusicLogCallback;

public class MKVMusicParserLog {
    private static volatile MKVMusicParserLog sInstance = null;

    private IMKVMusicLogCallback mMkvLogCallback;

    static {
        MKVMusicParser.initialize();
    }

    private native void nativSetLogLevel(int logLevel);

    private native int nativeGetLogLevel();

    private native void nativeInitMkvLog();

    public static MKVMusicParserLog getInstance() {
        if (sInstance == null) {
            synchronized (MKVMusicParserLog.class) {
                if (sInstance == null) {
                    sInstance = new MKVMusicParserLog();
                }
            }
        }
        return sInstance;
    }

    private MKVMusicParserLog() {
    }

    /**
     * 设置 mkvlog level（即过滤器级别）
     *
     * @param level 0:debug  1:info  2:warn  3:error  4:fault
     */
    public void setLogLevel(int level) {
        // Out-of-range levels are clamped to 4 (fault), the highest filter level. For example, -1
        // and 7 both become 4.
        if (level < 0 || level > 4) {
            level = 4;
        }
        nativSetLogLevel(level);
    }

    /**
     * 获取 mkvlog level（即过滤器级别）
     */
    public int getLogLevel() {
        return nativeGetLogLevel();
    }

    public void setLogCallback(IMKVMusicLogCallback callback) {
        if (callback != null) {
            // A null callback is ignored, leaving any earlier callback in place. Native logging is
            // initialised before the callback field is set.
            nativeInitMkvLog();
            mMkvLogCallback = callback;
        }
    }

    // 由 native 层调用，转发日志
    private void onPostLog(int level, String tag, String msg) {
        // Native log lines that arrive before any callback is registered are dropped here.
        if (mMkvLogCallback != null) {
            mMkvLogCallback.onLog(level, tag, msg);
        }
    }
}

/*
 * Starts the key-value layer in a fixed order. First MMKV is set up with the given root directory,
 * its native library loading passed to the supplied loader. Then the process name, thread proxy
 * and exception callback go into static fields, logging is set up, the cross-process broadcast
 * starts with a 1000 ms interval and crash monitoring is enabled. The static getters serve other
 * code afterwards and throw if init has not stored a value yet.
 */
package com.tencent.qqlive.modules.vb.kv.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;
import com.tencent.raft.measure.RAFTMeasure;
import com.tencent.raft.measure.config.RAFTComConfig;

public class VBKVInitTask {

    private static String sProcessName;
    private static IThreadProxy sThreadProxy;
    private static IExceptionCallback mIExceptionCallback;
    private static final String COM_NAME = "VBKVServiceAndroid";
    /**
     * Identifies this component to the crash monitor enabled at the end of init.
     */
    private static final RAFTComConfig COM_CONFIG = new RAFTComConfig(COM_NAME, "0.0.4.11");

    public static void init(final Context context, String rootDir, String processName,
                            final ILibLoader libLoader,
                            IThreadProxy threadProxy, ILog log, IVBKVReport reportImpl){

        // Supplies the logging-only default callback when the caller gives none.
        init(context,rootDir,processName,libLoader,threadProxy,
                log,reportImpl,new VBKVExceptionCallbackImpl());
    }

    public static void init(final Context context, String rootDir, String processName,
                            final ILibLoader libLoader,
                            IThreadProxy threadProxy, ILog log, IVBKVReport reportImpl,
                            IExceptionCallback exceptionCallback){

        // MMKV is set up before any argument is checked, so an empty processName or null
        // threadProxy throws only after this step has run.
        MMKV.initialize(rootDir, new MMKV.LibLoader() {
            @Override
            public void loadLibrary(String s) {
                // Each native library name MMKV asks for is loaded by the caller's loader.
                libLoader.loadLibrary(s);
            }
        });
        setProcessName(processName);
        setThreadProxy(threadProxy);
        setIExceptionCallback(exceptionCallback);
        SimpleLog.init(log);
        // The broadcast checks these arguments again; 1000 equals its floor, so the interval stays
        // at 1000 ms.
        VBKVCrossProcessBroadcastImpl.init(context,processName,threadProxy,reportImpl,1000L);
        RAFTMeasure.enableCrashMonitor(context, COM_CONFIG);
    }

    private static void setThreadProxy(IThreadProxy threadProxy) {
        if (threadProxy == null) {
            throw new RuntimeException("threadImpl must not be null");
        }
        VBKVInitTask.sThreadProxy = threadProxy;
    }

    public static IThreadProxy getThreadProxy() {
        if (VBKVInitTask.sThreadProxy == null) {
            throw new RuntimeException("VBKVInitTask#init must be called at first");
        }
        return VBKVInitTask.sThreadProxy;
    }

    private static void setProcessName(String processName) {
        if (TextUtils.isEmpty(processName)){
            throw new IllegalArgumentException("processName must not empty");
        }
        VBKVInitTask.sProcessName = processName;
    }

    public static String getProcessName() {
        // The setter rejects empty names, so an empty value here can only mean init has not run.
        if (TextUtils.isEmpty(sProcessName)) {
            throw new RuntimeException("VBKVInitTask#init must be called at first");
        }
        return VBKVInitTask.sProcessName;
    }

    private static void setIExceptionCallback(IExceptionCallback exceptionCallback) {
        // A null callback falls back to the default, so the getter never throws once init has
        // completed.
        mIExceptionCallback = exceptionCallback==null?new VBKVExceptionCallbackImpl():exceptionCallback;
    }

    public static IExceptionCallback getIExceptionCallback() {
        if (VBKVInitTask.mIExceptionCallback == null) {
            throw new RuntimeException("VBKVInitTask#init must be called at first");
        }
        return VBKVInitTask.mIExceptionCallback;
    }
}

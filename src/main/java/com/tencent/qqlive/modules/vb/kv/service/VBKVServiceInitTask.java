/*
 * Connects the key-value adapter layer to app services before any store is opened. init hands
 * VBKVInitTask the global context, a storage root under the app's files directory, a
 * native-library loader built on ReLinker, thread and log adapters looked up from the global
 * service registry, and the caller's report and exception callbacks. The static getters supply the
 * default store names and the context that the service classes use in their no-argument
 * constructors.
 */
package com.tencent.qqlive.modules.vb.kv.service;

import android.content.Context;

import com.getkeepsafe.relinker.ReLinker;
import com.tencent.qqlive.modules.vb.kv.adapter.IExceptionCallback;
import com.tencent.qqlive.modules.vb.kv.adapter.ILibLoader;
import com.tencent.qqlive.modules.vb.kv.adapter.ILog;
import com.tencent.qqlive.modules.vb.kv.adapter.IThreadProxy;
import com.tencent.qqlive.modules.vb.kv.adapter.IVBKVReport;
import com.tencent.qqlive.modules.vb.kv.adapter.VBKVInitTask;
import com.tencent.qqlive.modules.vb.log.IVBLogService;
import com.tencent.qqlive.modules.vb.threadservice.service.IVBThreadService;
import com.tencent.raft.raftframework.RAApplicationContext;

/**
 * 做kv服务初始化的，准备一系列kv服务所需要的数据
 */
public class VBKVServiceInitTask {
    private static final String TAG = "InitTask";

    /**
     * Same as the three-argument form with no exception callback.
     */
    public static void init(String soName, IVBKVReport report) {
        init(soName, report, null);
    }

    public static void init(String soName, IVBKVReport report, IExceptionCallback exceptionCallback) {
        Context context = RAApplicationContext.getGlobalContext().getContext();
        VBKVInitTask.init(
                context,
                //mmkv根目录初始化为/data/data/packageName/files/mmkv
                context.getFilesDir().getAbsolutePath() + "/mmkv",
                //so库名
                soName,
                //ILibLoader通过ReLinker加载so库
                new ILibLoader() {
                    @Override
                    public void loadLibrary(String libName) {
                        // A load failure is logged at error level and swallowed, so loadLibrary
                        // returns normally whether or not the library loaded.
                        try {
                            ReLinker.loadLibrary(context, libName);
                        } catch (Exception e) {
                            IVBLogService logService = RAApplicationContext.getGlobalContext().getService(IVBLogService.class);
                            logService.e(TAG, e.getLocalizedMessage());
                        }
                    }
                },
                //线程服务
                getThreadImpl(),
                //log服务
                getLogImpl(),
                //上报服务
                report,
                //so库加载异常类型回调
                exceptionCallback
        );
    }

    /**
     * 给kv服务中提供线程服务的实现
     */
    private static IThreadProxy getThreadImpl() {
        // The thread service is fetched once here and captured, and every runnable the adapter
        // executes is handed to execIOTask.
        IVBThreadService threadService = RAApplicationContext.getGlobalContext().getService(IVBThreadService.class);
        return new IThreadProxy() {
            @Override
            public void execute(Runnable runnable) {
                threadService.execIOTask(runnable);
            }
        };
    }

    /**
     * 默认的kv文件名获取
     */
    public static String getDefaultKVFileName() {
        // Example: package com.example.app gives com.example.app_preferences, the same name
        // Android uses for an app's default SharedPreferences.
        return RAApplicationContext.getGlobalContext().getContext().getPackageName() +
                "_preferences";
    }

    /**
     * 获取全局Context
     */
    public static Context getContext() {
        return RAApplicationContext.getGlobalContext().getContext();
    }


    private static ILog getLogImpl() {
        // Only the info level is bridged, and the log service is resolved once when init builds
        // this adapter.
        IVBLogService logService = RAApplicationContext.getGlobalContext().getService(IVBLogService.class);
        return new ILog() {
            @Override
            public void i(String tag, String message) {
                logService.i(tag, message);
            }
        };
    }

    /**
     * 默认的匿名共享内存名，共享内存做数据移植的时候，可以把以前的preferences匿名共享内存做数据移植
     */
    public static String getDefaultAshmemName() {
        // Fixed name the ashmem service opens when built without arguments.
        return "mmkv_inner_prefs_migrating_name";
    }
}

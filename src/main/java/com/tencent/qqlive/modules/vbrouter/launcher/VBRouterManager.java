/*
 * Holds the router's process-wide state (the Application, logger, debug flag, executor and an init
 * flag) plus a lazily created singleton that builds handlers. init hands the application and the
 * current executor to LogisticsCenter and then sets the flag. getInstance refuses to return the
 * singleton until that flag is set, so the instance methods and afterInit, which reach the
 * singleton through VBRouter.with, only work after init. The path and Uri overloads of with first
 * look up an IPathReplaceInterface implementation through the router itself to rewrite their
 * input; class lookups go straight to a ClassHandler.
 */
package com.tencent.qqlive.modules.vbrouter.launcher;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;

import com.tencent.qqlive.modules.vbrouter.core.LogisticsCenter;
import com.tencent.qqlive.modules.vbrouter.exception.InitException;
import com.tencent.qqlive.modules.vbrouter.facade.ClassHandler;
import com.tencent.qqlive.modules.vbrouter.facade.PathHandler;
import com.tencent.qqlive.modules.vbrouter.facade.api.IInterceptorApi;
import com.tencent.qqlive.modules.vbrouter.facade.interfaces.IAutoWiredInterface;
import com.tencent.qqlive.modules.vbrouter.facade.interfaces.IPathReplaceInterface;
import com.tencent.qqlive.modules.vbrouter.facade.template.ILogger;
import com.tencent.qqlive.modules.vbrouter.thread.DefaultPoolExecutor;
import com.tencent.qqlive.modules.vbrouter.utils.DefaultLogger;

import java.util.concurrent.ExecutorService;

/**
 * VBRouter 框架内管理类
 */
public final class VBRouterManager {
    /**
     * {@link Application}
     */
    private static Application mContext;

    /**
     * 默认日志器
     */
    public static ILogger logger = new DefaultLogger("VBRouter::");

    /**
     * 是否开启 debug
     */
    private volatile static boolean debuggable = false;

    /**
     * 单例对象
     */
    private volatile static VBRouterManager instance = null;

    /**
     * 是否已初始化
     */
    private volatile static boolean hasInit = false;

    /**
     * 默认的线程池
     */
    private volatile static ExecutorService executor = DefaultPoolExecutor.getInstance();

    /**
     * 实例化，私有化
     */
    private VBRouterManager() {
    }

    /**
     * 初始化
     *
     * @param application {@link Application}
     * @return true
     */
    public synchronized static boolean init(Application application) {
        mContext = application;
        // The executor is read at this moment, so only a setExecutor call made before init decides
        // what LogisticsCenter receives here.
        LogisticsCenter.init(mContext, executor);
        // The flag is set only after LogisticsCenter.init returns; if that call throws, the flag
        // stays false and getInstance keeps throwing InitException.
        hasInit = true;

        // VBRouter.debuggable delegates straight back to this class's debuggable(), so this reads
        // the same flag set by openDebug.
        if (VBRouter.debuggable()) {
            logger.info("VBRouter::", "VBRouter init success!");
        }

        // Always returns true; VBRouter.init stores this as its own init flag and runs afterInit
        // only when it is true.
        return true;
    }

    /**
     * 销毁 VBRouter，释放资源，销毁后需要重新调用{@link #init(Application)}方法才可使用VBRouter的能力。
     * 该方法的使用必须在{@link #debuggable()}为true的情况下有效，属于仅供调试使用的特殊方法。
     */
    public synchronized static void destroy() {
        // Outside debug mode nothing is reset and only an error is logged, so the router stays
        // usable.
        if (debuggable()) {
            // With the flag false, every later getInstance call throws InitException until init
            // runs again, even though the existing singleton object is kept.
            hasInit = false;
            LogisticsCenter.suspend();
            logger.info("VBRouter::", "VBRouter destroy success!");
        } else {
            logger.error("VBRouter::", "Destroy can be used in debug mode only!");
        }
    }

    /**
     * 获取VBRouterManager的单例实现
     *
     * @return 一个已实例化的 VBRouterManager
     */
    public static VBRouterManager getInstance() {
        // The flag is checked on every call, not just on first creation, which is what makes a
        // debug destroy block all later lookups.
        if (!hasInit) {
            throw new InitException("VBRouterCore::Init::Invoke init(context) first!");
        } else {
            // Double-checked locking: the unlocked check avoids synchronizing on every call, and
            // because instance is volatile a second thread never sees a partly built object.
            if (instance == null) {
                synchronized (VBRouterManager.class) {
                    if (instance == null) {
                        instance = new VBRouterManager();
                    }
                }
            }
            return instance;
        }
    }

    /**
     * 开启debug模式(线上不要使用,调试有利)
     */
    public synchronized static void openDebug() {
        // Nothing in this class ever sets debuggable back to false.
        debuggable = true;
        logger.info("VBRouter::", "VBRouter openDebug");
    }

    /**
     * 开启日志（线上不要使用，调试有利）
     */
    public synchronized static void openLog() {
        logger.showLog(true);
        logger.info("VBRouter::", "VBRouter openLog");
    }

    /**
     * 打印堆栈(线上不要使用)
     */
    public synchronized static void printStackTrace() {
        logger.showStackTrace(true);
        logger.info("VBRouter::", "VBRouter printStackTrace");
    }

    /**
     * 设置自定义线程池
     *
     * @param executorService 自定义的线程池
     */
    public synchronized static void setExecutor(ExecutorService executorService) {
        executor = executorService;
    }

    /**
     * {@link #debuggable}
     */
    public static boolean debuggable() {
        return debuggable;
    }

    /**
     * {@link #logger}
     */
    public static void setLogger(ILogger iLogger) {
        // A null logger is ignored, so the previous logger stays in place.
        if (null != iLogger) {
            logger = iLogger;
        }
    }

    /**
     * 初始化完毕后置操作，提前获取拦截器Api
     */
    public static void afterInit() {
        // Goes through VBRouter.with and so through getInstance, which requires hasInit to be true
        // already; the returned Api is discarded, and the call is made only so the interceptor Api
        // is resolved once, right after init.
        VBRouter.with(IInterceptorApi.class, "vbrouter", "InterceptorApi")
                .toApi().navigateToApi();
    }

    /**
     * @see VBRouter#with(String, String, String)
     */
    public PathHandler with(String path, String group, String params) {
        // A fresh lookup runs on every call; with a replacer present, a path "a" becomes
        // forString("a"), and without one it passes through unchanged. Group and params are never
        // rewritten.
        IPathReplaceInterface pathReplaceInterface =
                VBRouter.with(IPathReplaceInterface.class).toApi().navigateToApi();
        String realPath;
        if (pathReplaceInterface != null) {
            realPath = pathReplaceInterface.forString(path);
        } else {
            realPath = path;
        }
        return new PathHandler(realPath, group, params);
    }

    /**
     * @see VBRouter#with(Uri, String, String)
     */
    public PathHandler with(Uri uri, String group, String params) {
        // Same rule as the String overload, using forUri; with no replacer the Uri object is
        // passed on as given.
        IPathReplaceInterface pathReplaceInterface =
                VBRouter.with(IPathReplaceInterface.class).toApi().navigateToApi();
        Uri realUri;
        if (pathReplaceInterface != null) {
            realUri = pathReplaceInterface.forUri(uri);
        } else {
            realUri = uri;
        }
        return new PathHandler(realUri, group, params);
    }

    /**
     * {@link VBRouter#with(Class, String, String)}
     */
    public <T> ClassHandler<T> with(Class<T> clazz, String group, String params) {
        // Class lookups skip the path-replacement step entirely.
        return new ClassHandler<>(clazz, group, params);
    }

    /**
     * 注入自动绑定参数 AutoWired
     */
    public void inject(Object thiz, Bundle bundle) {
        // The lookup is pinned to group "vbrouter" and params "AutoWiredApi", and is built with
        // syncExec() and greenChannel() before navigateToApi.
        IAutoWiredInterface autoWiredInterface = VBRouter.with(IAutoWiredInterface.class, "vbrouter", "AutoWiredApi").
                toApi().syncExec().greenChannel().navigateToApi();
        // When no implementation is found, the target object is left untouched and no error is
        // raised.
        if (null != autoWiredInterface) {
            autoWiredInterface.autoWired(thiz, bundle);
        }
    }
}

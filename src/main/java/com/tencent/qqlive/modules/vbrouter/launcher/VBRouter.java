package com.tencent.qqlive.modules.vbrouter.launcher;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;

import com.tencent.qqlive.modules.vbrouter.core.LogisticsCenter;
import com.tencent.qqlive.modules.vbrouter.facade.ClassHandler;
import com.tencent.qqlive.modules.vbrouter.facade.PathHandler;
import com.tencent.qqlive.modules.vbrouter.facade.RouteActivityPostcard;
import com.tencent.qqlive.modules.vbrouter.facade.RouteEventPostcard;
import com.tencent.qqlive.modules.vbrouter.facade.interfaces.IPathExtractInterface;
import com.tencent.qqlive.modules.vbrouter.facade.template.IInterceptorGroup;
import com.tencent.qqlive.modules.vbrouter.facade.template.ILogger;
import com.tencent.qqlive.modules.vbrouter.facade.template.IRouteRoot;

import java.util.concurrent.ExecutorService;

/**
 * VBRouter
 * <ul>
 *     <li>{@link #init(Application)} ：框架初始化</li>
 *     <li>{@link #registerRouteRoot(IRouteRoot)}：注册路由表</li>
 *     <li>{@link #registerInterceptor(IInterceptorGroup)}：注册拦截器组表</li>
 *     <li>{@link #register(Class)}：注册单个Class</li>
 *     <li>{@link #openDebug()}：开启debug模式</li>
 *     <li>{@link #debuggable()}：判断是否是debug模式</li>
 *     <li>{@link #openLog()}：开启日志</li>
 *     <li>{@link #printStackTrace()}：开启堆栈打印</li>
 *     <li>{@link #setExecutor(ExecutorService)}：配置自定义的线程池，未配置时使用默认的线程池</li>
 *     <li>{@link #setLogger(ILogger)}: 配置自定义的日志器</li>
 *     <li>{@link #destroy()}：销毁VBRouter的数据，仅在debug模式下有效</li>
 *     <li>{@link #build(String)}：若存在IPathExtractInterface组件，由其extractPath、extractGroup解析出path和group，然后建立一条跳转Activity的路由请求</li>
 *     <li>{@link #with(String)}：配置path</li>
 *     <li>{@link #with(String, String)}：配置path, group</li>
 *     <li>{@link #with(String, String, String)}：配置path, group, params，path由IPathReplaceInterface组件进行替换</li>
 *     <li>{@link #with(Uri)}：配置uri</li>
 *     <li>{@link #with(Uri, String)}：配置uri, group</li>
 *     <li>{@link #with(Uri, String, String)}：配置uri, group, params，uri由IPathReplaceInterface组件进行替换</li>
 *     <li>{@link #withEvent(String, String)}：发起Event事件对应某个Group下的方法</li>
 *     <li>{@link #inject(Object, Bundle)}：通过IAutoWiredInterface注入参数到目标对象中</li>
 * </ul>
 */
public final class VBRouter {
    /**
     * 日志器
     */
    public static ILogger logger;
    /**
     * 是否已初始化
     */
    private volatile static boolean hasInit = false;

    private VBRouter() {
    }

    /**
     * VBRouter初始化
     *
     * @param application 上层传入的application
     */
    public static void init(Application application) {
        // The check and the assignment are not atomic, so two threads calling init at the same
        // moment can both run VBRouterManager.init; it is synchronized, so they run one after the
        // other, not interleaved.
        if (!hasInit) {
            // The logger is captured before VBRouterManager.init runs, so a logger set later
            // through setLogger replaces VBRouterManager.logger but not this field.
            logger = VBRouterManager.logger;
            logger.info("VBRouter::", "VBRouter init start.");
            // hasInit is set from the return value; VBRouterManager.init always returns true, so
            // any failure surfaces as an exception from LogisticsCenter.init and leaves hasInit
            // false.
            hasInit = VBRouterManager.init(application);
            if (hasInit) {
                // Runs only after VBRouterManager has marked itself initialised, because afterInit
                // routes through getInstance, which throws InitException before that point.
                VBRouterManager.afterInit();
            }
            // This line reads the current manager logger, which can differ from the logger
            // captured above.
            VBRouterManager.logger.info("VBRouter::", "VBRouter init over.");
        }
    }

    /**
     * 将路由表对应的类信息导入到VBRouter中
     *
     * @param routeRoot 路由表
     */
    public static void registerRouteRoot(IRouteRoot routeRoot) {
        LogisticsCenter.registerRouteRoot(routeRoot);
    }

    /**
     * 将拦截器组对应的拦截器信息导入到VBRouter中
     *
     * @param interceptorGroup 拦截器组
     */
    public static void registerInterceptor(IInterceptorGroup interceptorGroup) {
        LogisticsCenter.registerInterceptor(interceptorGroup);
    }

    /**
     * 注册需要管理的class
     *
     * @param clazz 被VBRouter管理的Class
     */
    public static void register(Class<?> clazz) {
        // Registration failures are printed and swallowed, so a bad class does not stop the
        // caller's remaining registrations.
        try {
            LogisticsCenter.register(clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开启debug模式(线上不要使用,调试有利)
     */
    public synchronized static void openDebug() {
        VBRouterManager.openDebug();
    }

    /**
     * 是否是debug模式
     */
    public static boolean debuggable() {
        return VBRouterManager.debuggable();
    }

    /**
     * 开始打印日志（线上不要使用，调试有利）
     */
    public synchronized static void openLog() {
        VBRouterManager.openLog();
    }

    /**
     * 打印堆栈(线上不要使用)
     */
    public synchronized static void printStackTrace() {
        VBRouterManager.printStackTrace();
    }

    /**
     * 设置自定义线程池
     *
     * @param executorService 自定义线程池
     */
    public synchronized static void setExecutor(ExecutorService executorService) {
        VBRouterManager.setExecutor(executorService);
    }

    /**
     * 销毁 VBRouter，释放资源，销毁后需要重新调用{@link #init(Application)}方法才可使用VBRouter的能力。
     * 该方法的使用必须在{@link #debuggable()}为true的情况下有效，属于仅供调试使用的特殊方法。
     */
    public synchronized static void destroy() {
        VBRouterManager.destroy();
        // Cleared even when the manager refuses to destroy outside debug mode, so a later init
        // call runs initialisation again.
        hasInit = false;
    }

    /**
     * 设置自定义日志器，传入null时忽略
     */
    public static void setLogger(ILogger logger) {
        VBRouterManager.setLogger(logger);
    }

    /**
     * 建立跳转Activity请求
     *
     * <p>存在实现{@link IPathExtractInterface}接口的组件时，由该接口的extractPath(String)、extractGroup(String)解析到path和group，
     * 然后执行VBRouter.with(path, group).toActivity()方法
     *
     * <p>否则执行VBRouter.with(url).toActivity()方法
     *
     * @param url path
     * @return 一个转跳Activity的请求
     */
    public static RouteActivityPostcard build(String url) {
        // Every build looks up the extractor first; this goes through getInstance and throws
        // InitException if init has not completed.
        IPathExtractInterface pathExtractInterface =
                with(IPathExtractInterface.class).toApi().navigateToApi();
        // With an extractor present, both path and group come from it and the URL itself is not
        // passed on; otherwise the URL is used as the path with an empty group.
        if (pathExtractInterface != null) {
            return with(pathExtractInterface.extractPath(url),
                    pathExtractInterface.extractGroup(url)).toActivity();
        } else {
            return with(url).toActivity();
        }
    }

    /**
     * 建立跳转Activity请求，等同于VBRouter.with(url).toActivity()
     *
     * @param url uri
     * @return 一个转跳Activity的请求
     */
    @Deprecated
    @SuppressWarnings("unused")
    public static RouteActivityPostcard build(Uri url) {
        return with(url).toActivity();
    }

    /**
     * {@link #with(String, String)}的wrapper，group为空
     *
     * @param path path
     * @return 由{@link #with(String, String, String)}生成的{@link PathHandler}
     */
    public static PathHandler with(String path) {
        // An empty group is passed, not null.
        return with(path, "");
    }

    /**
     * {@link #with(String, String, String)}的wrapper，params为空
     *
     * @param path  对应获取类的路径
     * @param group 对应获取类的group
     * @return 一个{@link PathHandler}
     */
    public static PathHandler with(String path, String group) {
        return with(path, group, "");
    }

    /**
     * 由参数path、group、params生成一个{@link PathHandler}
     *
     * @param path   对应获取类的路径
     * @param group  对应获取类的group
     * @param params 要设置的参数
     * @return 一个{@link PathHandler}
     */
    public static PathHandler with(String path, String group, String params) {
        // Every String path goes through the path-replacement lookup in VBRouterManager before the
        // handler is created.
        return VBRouterManager.getInstance().with(path, group, params);
    }

    /**
     * {@link #with(Uri, String)}的wrapper，group为空
     *
     * @param uri uri
     * @return 由{@link #with(Uri, String, String)}生成的{@link PathHandler}
     */
    public static PathHandler with(Uri uri) {
        return with(uri, "");
    }

    /**
     * {@link #with(Uri, String, String)}的wrapper，params为空
     *
     * @param uri   对应获取类的路径
     * @param group 对应获取类的group
     * @return 一个{@link PathHandler}
     */
    public static PathHandler with(Uri uri, String group) {
        return with(uri, group, "");
    }

    /**
     * 由参数uri、group、params生成一个{@link PathHandler}
     *
     * @param uri    对应获取类的路径
     * @param group  对应获取类的group
     * @param params 要设置的参数
     * @return 一个{@link PathHandler}
     */
    public static PathHandler with(Uri uri, String group, String params) {
        // Every Uri goes through the same path-replacement lookup as String paths.
        return VBRouterManager.getInstance().with(uri, group, params);
    }

    /**
     * 由{@link #with(Class, String, String)}生成的{@link ClassHandler}的wrapper
     *
     * @param clazz 要分析的类
     * @param <T>   对应的类
     * @return 由{@link #with(Class, String, String)}生成的{@link ClassHandler}
     */
    public static <T> ClassHandler<T> with(Class<T> clazz) {
        return with(clazz, "");
    }

    /**
     * 由{@link #with(Class, String, String)}生成的{@link ClassHandler}的wrapper，params为空
     *
     * @param clazz 要分析的类
     * @param group 对应的group
     * @param <T>   对应的类
     * @return 一个{@link ClassHandler}
     */
    public static <T> ClassHandler<T> with(Class<T> clazz, String group) {
        return with(clazz, group, "");
    }

    /**
     * 由参数clazz、group、params生成一个{@link ClassHandler}
     *
     * @param clazz  要分析的类
     * @param group  对应的group
     * @param params 要设置的参数
     * @param <T>    对应的类
     * @return 一个{@link ClassHandler}
     */
    public static <T> ClassHandler<T> with(Class<T> clazz, String group, String params) {
        return VBRouterManager.getInstance().with(clazz, group, params);
    }

    /**
     * 获取EventCenter事件对应方法的执行者，形成一个{@link RouteEventPostcard}
     *
     * @param group 要获取的group
     * @param event 要获取的事件
     * @return 一个{@link RouteEventPostcard}
     */
    public static RouteEventPostcard withEvent(String group, String event) {
        // The path is the fixed name "RouteEventCenter"; the event name travels in the params
        // slot, so path replacement also applies to this fixed name.
        return VBRouterManager.getInstance().with("RouteEventCenter", group, event).toEvenCenter();
    }

    /**
     * 注入属性值
     *
     * @param target 目标对象
     */
    public static void inject(Object target, Bundle bundle) {
        // Throws InitException if init has not completed; when no auto-wire component resolves,
        // nothing is injected.
        VBRouterManager.getInstance().inject(target, bundle);
    }
}

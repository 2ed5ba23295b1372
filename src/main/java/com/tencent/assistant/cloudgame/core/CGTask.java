/*
 * Runs one cloud-game request through an ordered chain of interceptors. The constructor resolves
 * the platform's module set and engine from the manager config. Execute records that engine as
 * current, then builds the list in this order: built-in steps, then customer-configured
 * interceptors, then the module's own. It hands the list to a chain that starts at index 0.
 */
package com.tencent.assistant.cloudgame.core;

import com.tencent.assistant.cloudgame.api.CGCallback;
import com.tencent.assistant.cloudgame.api.CGGlobalConfig;
import com.tencent.assistant.cloudgame.api.CGManager;
import com.tencent.assistant.cloudgame.api.CGRequest;
import com.tencent.assistant.cloudgame.api.IModuleIniter;
import com.tencent.assistant.cloudgame.api.engine.ICGEngine;
import com.tencent.assistant.cloudgame.api.interceptor.Interceptor;
import com.tencent.assistant.cloudgame.api.interceptor.RealInterceptorChain;
import com.tencent.assistant.cloudgame.api.log.LogUtils;
import com.tencent.assistant.cloudgame.api.task.ITask;
import com.tencent.assistant.cloudgame.core.params.ParamsCheckInterceptor;
import com.tencent.assistant.cloudgame.core.gameinfo.GameInfoInterceptor;
import com.tencent.assistant.cloudgame.core.login.business.BusinessLoginInterceptor;
import com.tencent.assistant.cloudgame.core.login.interceptor.ConvertLoginInfoInterceptor;
import com.tencent.assistant.cloudgame.core.login.proxy.ProxyLoginInterceptor;
import com.tencent.assistant.cloudgame.core.playquality.PlayQualityInterceptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class CGTask implements ITask {

    private final CGRequest request;
    private final CGCallback callback;
    private final List<Interceptor> interceptors;
    private final ICGEngine engine;
    private final IModuleIniter modules;

    public CGTask(CGRequest request, CGCallback callback) {
        this.request = request;
        this.callback = callback;
        interceptors = new ArrayList<>();
        //用来初始化引擎，登录等模块
        modules = CGManager.getInstance().getCgConfig().getModules(request.getCloudGamePlatform());
        engine = modules.getCGEngine();
    }


    /**
     * 组装拦截器链并开始执行
     */
    @Override
    public final void execute() {
        LogUtils.d("CloudGame.CGCallable", "execute task");
        //单次申请内内保存状态信息
        CGManager.getInstance().setCurrentGameEngine(engine);

        List<Interceptor> configInterceptors = CGManager.getInstance().getCgConfig().getInterceptors();

        interceptors.add(new ParamsCheckInterceptor());

        interceptors.add(new GameInfoInterceptor());
        // 依赖业务平台登录态
        if (CGGlobalConfig.isNeedPlatformLogin()) {
            LogUtils.d("CloudGame.CGCallable", "need platform login");
            interceptors.add(new BusinessLoginInterceptor()); // 业务平台登录态建立
            interceptors.add(new PlayQualityInterceptor());
        }
        interceptors.add(new ProxyLoginInterceptor());
        // 依赖业务平台登录态
        if (CGGlobalConfig.isNeedPlatformLogin()) {
            interceptors.add(new ConvertLoginInfoInterceptor());
        }

        //use customer config
        if (configInterceptors != null && !configInterceptors.isEmpty()) {
            interceptors.addAll(CGManager.getInstance().getCgConfig().getInterceptors());
        }
        // use module config
        if (!modules.getInterceptor().isEmpty()) {
            interceptors.addAll(modules.getInterceptor());
        }

        // Index 0 makes the chain begin with the params check.
        Interceptor.Chain chain = new RealInterceptorChain(engine, interceptors, 0, request, callback, new HashMap<>());
        chain.proceed(request);
    }

    @Override
    public List<Interceptor> getInterceptors() {
        return interceptors;
    }
}

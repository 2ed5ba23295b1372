/*
 * Serves and caches services and live cases for one scope in a chain of engines. getService checks
 * its own map first, then reads MiniCore's service config. A service is built, stored and given
 * onCreate here only when its configured scope equals getServiceScope() and it has a builder. Any
 * other lookup is forwarded to parentAccessor, so requests climb toward the root. destroy tears
 * down live cases before services and calls each onDestroy outside the locks, on copies.
 */
package com.tencent.ilive.minicore;

import android.content.Context;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.ServiceConfig;
import com.tencent.livesdk.servicefactory.ServiceScope;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;
import com.tencent.minisdk.livecase.IBaseLiveCase;
import com.tencent.minisdk.livecase.LiveCaseAccessor;
import com.tencent.minisdk.livecase.LiveCaseFactory;
import com.tencent.minisdk.livecase.builder.IBaseLiveCaseBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the services of one scope. A service registered for this engine's scope is built on its
 * first lookup and kept until the engine is destroyed; any other service is asked of the parent.
 */
public abstract class Engine implements ServiceAccessor, LiveCaseAccessor {
    protected final Context context;
    protected final ServiceAccessor parentAccessor;
    /**
     * Services built by this engine, keyed by the interface they were asked for under; every
     * access synchronizes on the map itself.
     */
    private final Map<Class<? extends ServiceBaseInterface>, ServiceBaseInterface> services = new HashMap<>();
    /**
     * Live cases keyed by class; reads and clears in this class synchronize on this map.
     */
    protected final Map<Class<? extends IBaseLiveCase>, IBaseLiveCase> liveCases = new HashMap<>();

    public Engine(Context context, ServiceAccessor parentAccessor) {
        this.context = context;
        this.parentAccessor = parentAccessor;
    }

    public abstract ServiceScope getServiceScope();

    /**
     * Passed to LiveCaseFactory for every live case this engine creates; subclasses can override
     * it.
     */
    protected IBaseLiveCaseBuilder.LiveCaseActionType getLiveCaseActionType() {
        return IBaseLiveCaseBuilder.LiveCaseActionType.BOTH_LIVE_CASE;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ServiceBaseInterface> T getService(Class<T> serviceInterface) {
        ServiceBaseInterface service;
        BaseServiceBuilder builder;
        synchronized (services) {
            service = services.get(serviceInterface);
            if (service != null) {
                return (T) service;
            }
            // With no config, both scope and builder are null, so the lookup falls through to the
            // parent.
            ServiceConfig config = MiniCore.getServiceConfig();
            ServiceScope scope = config == null ? null : config.getScope(serviceInterface);
            builder = config == null ? null : config.getBuilder(serviceInterface);
            // Example: a service configured for another scope, or one with no builder, goes to
            // parentAccessor; with no parent the result is null.
            if (scope != getServiceScope() || builder == null) {
                return parentAccessor == null ? null : parentAccessor.getService(serviceInterface);
            }
            // Built while holding the lock, so two threads asking for the same interface share one
            // instance; the builder is given this engine.
            service = builder.build(this);
            // Nothing is cached for a null build, so the next lookup tries to build again.
            if (service == null) {
                return null;
            }
            // Stored before onCreate, and onCreate runs while the services lock is still held.
            services.put(serviceInterface, service);
            service.onCreate(context);
        }
        return (T) service;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends IBaseLiveCase> T getLiveCase(Class<T> clz) {
        synchronized (liveCases) {
            IBaseLiveCase liveCase = liveCases.get(clz);
            if (liveCase == null) {
                // The factory gets this engine's context and action type, with the engine itself
                // as the last argument.
                liveCase = LiveCaseFactory.createLiveCase(context, clz, getLiveCaseActionType(), this);
            }
            return (T) liveCase;
        }
    }

    @Override
    public Map<Class<? extends IBaseLiveCase>, IBaseLiveCase> getAllCreatedLiveCases() {
        return liveCases;
    }

    /**
     * Tells every service built here that the room's events are no longer wanted.
     */
    public void clearEventOutput() {
        for (ServiceBaseInterface service : snapshot()) {
            service.clearEventOutput();
        }
    }

    public void destroy() {
        List<IBaseLiveCase> cases;
        synchronized (liveCases) {
            // Copied and cleared under the lock, then destroyed outside it, so onDestroy runs
            // without holding the monitor.
            cases = new ArrayList<>(liveCases.values());
            liveCases.clear();
        }
        for (IBaseLiveCase liveCase : cases) {
            liveCase.onDestroy();
        }
        // Services are copied, then cleared, then destroyed in HashMap order, which is undefined;
        // a getService after the clear builds a fresh instance.
        List<ServiceBaseInterface> list = snapshot();
        synchronized (services) {
            services.clear();
        }
        for (ServiceBaseInterface service : list) {
            service.onDestroy();
        }
    }

    private List<ServiceBaseInterface> snapshot() {
        synchronized (services) {
            return new ArrayList<>(services.values());
        }
    }
}

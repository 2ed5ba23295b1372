/*
 * Registry of case builders keyed by case class, split into two maps. Classes that extend
 * IRoomLifeCycleLiveCase go to the preload map and all others go to the lazy map. Configs can be
 * merged, cleared and queried per class.
 */
package com.tencent.minisdk.livecase;

import com.tencent.minisdk.livecase.builder.IBaseLiveCaseBuilder;

import java.util.HashMap;
import java.util.Map;

public class LiveCaseConfig {
    /**
     * Keyed by class, so registering the same class again replaces its earlier builder.
     */
    private Map<Class<? extends IBaseLiveCase>, IBaseLiveCaseBuilder> lazyLoadCaseBuilderImpls = new HashMap<>();
    private Map<Class<? extends IBaseLiveCase>, IBaseLiveCaseBuilder> preLoadCaseBuilderImpls = new HashMap<>();

    public <T extends IBaseLiveCase> void add(
        Class<? extends T> abstractService, IBaseLiveCaseBuilder liveCaseBuilder) {
        if (IRoomLifeCycleLiveCase.class.isAssignableFrom(abstractService)) {
            //如果liveCase继承了RoomLifeCycle，则需要提前预加载
            preLoadCaseBuilderImpls.put(abstractService, liveCaseBuilder);
        } else {
            //如果liveCase没有继承RoomLifeCycle，则是单次调用实时生产的通用liveCase
            lazyLoadCaseBuilderImpls.put(abstractService, liveCaseBuilder);
        }
    }

    public Map<Class<? extends IBaseLiveCase>, IBaseLiveCaseBuilder> getPreloadMap() {
        return preLoadCaseBuilderImpls;
    }

    public Map<Class<? extends IBaseLiveCase>, IBaseLiveCaseBuilder> getLazyloadMap() {
        return lazyLoadCaseBuilderImpls;
    }

    public void clear() {
        preLoadCaseBuilderImpls.clear();
        lazyLoadCaseBuilderImpls.clear();
    }

    /**
     * putAll lets entries from the incoming config override same-class entries already held here.
     */
    public void merge(LiveCaseConfig config) {
        preLoadCaseBuilderImpls.putAll(config.getPreloadMap());
        lazyLoadCaseBuilderImpls.putAll(config.getLazyloadMap());
    }

    public IBaseLiveCaseBuilder get(Class<? extends IBaseLiveCase> liveCaseClz) {
        // The lazy map is consulted before the preload map.
        if (lazyLoadCaseBuilderImpls.containsKey(liveCaseClz)) {
            return lazyLoadCaseBuilderImpls.get(liveCaseClz);
        }
        if (preLoadCaseBuilderImpls.containsKey(liveCaseClz)) {
            return preLoadCaseBuilderImpls.get(liveCaseClz);
        }
        // Null means no builder is registered, and LiveCaseFactory turns that into a null case.
        return null;
    }
}

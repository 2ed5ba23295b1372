/*
 * Builds case instances from one static config shared across the process, which callers extend
 * through config. createLiveCase makes a single case on demand. preloadLiveCase builds every
 * preload-registered case not yet created and registers each one with the room lifecycle owner.
 * Both paths go through one helper that filters builders by role and calls onCreate right after
 * building.
 */
package com.tencent.minisdk.livecase;

import android.content.Context;

import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.minisdk.livecase.builder.IBaseLiveCaseBuilder;
import com.tencent.minisdk.roomlifecycle.RoomLifeCycle;
import com.tencent.minisdk.roomlifecycle.RoomLifeCycleOwner;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class LiveCaseFactory {
    //内置liveCase的Config
    private static final LiveCaseConfig liveCaseConfig = new LiveCaseConfig();

    /**
     * 由外界传入liveCase数据,这类liveCase可以覆盖liveCaseConfig默认service构造
     * 注：用来合并外边传进来的Config
     */
    public static void config(LiveCaseConfig config) {
        liveCaseConfig.merge(config);
    }

    /**
     * 构造业务逻辑层模块
     */
    public static <T extends IBaseLiveCase> T createLiveCase(Context context, Class<T> liveCaseClz,
                                                             IBaseLiveCaseBuilder.LiveCaseActionType actionType,
                                                             ServiceAccessor serviceAccessor) {
        // Unchecked cast, which returns null when no builder is registered or its role does not
        // match actionType.
        return (T) createLiveCaseInstant(context, actionType, liveCaseConfig.get(liveCaseClz), serviceAccessor);

    }

    /**
     * 返回需要预加载的所有liveCase
     * 注：用来预加载只继承了RoomLifeCycle的liveCase
     */
    public static Map<Class<? extends IBaseLiveCase>, IBaseLiveCase> preloadLiveCase(Context context,
                                                                         IBaseLiveCaseBuilder.LiveCaseActionType actionType,
                                                                         RoomLifeCycleOwner lifeCycleOwner,
                                                                         ServiceAccessor serviceAccessor) {
        Iterator<Map.Entry<Class<? extends IBaseLiveCase>, IBaseLiveCaseBuilder>> iterator = liveCaseConfig.getPreloadMap().entrySet().iterator();
        Map<Class<? extends IBaseLiveCase>, IBaseLiveCase> liveCases = new HashMap<>();
        while (iterator.hasNext()) {
            Map.Entry<Class<? extends IBaseLiveCase>, IBaseLiveCaseBuilder> entry = iterator.next();
            // Classes the accessor already holds are skipped, so an existing instance is not built
            // a second time.
            if (serviceAccessor instanceof LiveCaseAccessor) {
                LiveCaseAccessor liveCaseAccessor = ((LiveCaseAccessor) serviceAccessor);
                if (liveCaseAccessor.getAllCreatedLiveCases() != null
                        && liveCaseAccessor.getAllCreatedLiveCases().containsKey(entry.getKey())) {
                    continue;
                }
            }
            IBaseLiveCase iblc = createLiveCaseInstant(context, actionType, entry.getValue(), serviceAccessor);
            // Builders filtered out by role yield null and are left out of both the result and the
            // lifecycle registration.
            if (iblc == null) {
                continue;
            }
            liveCases.put(entry.getKey(), iblc);
            // The cast holds because add only places IRoomLifeCycleLiveCase subclasses in the
            // preload map.
            lifeCycleOwner.registerObserver((RoomLifeCycle) iblc);
        }
        return liveCases;
    }

    /**
     * Empties the shared config and drops every builder merged in so far.
     */
    public static void clear() {
        liveCaseConfig.clear();
    }

    private static IBaseLiveCase createLiveCaseInstant(Context context,
                                                       IBaseLiveCaseBuilder.LiveCaseActionType actionType,
                                                       IBaseLiveCaseBuilder liveCaseBuilder,
                                                       ServiceAccessor serviceAccessor) {
        // A BOTH_LIVE_CASE builder passes for any role, and any other builder must match the
        // requested type exactly. For example, an ANCHOR_LIVE_CASE builder requested as
        // AUDIENCE_LIVE_CASE yields null.
        if (liveCaseBuilder == null ||
            (liveCaseBuilder.getActionType() != IBaseLiveCaseBuilder.LiveCaseActionType.BOTH_LIVE_CASE
                && liveCaseBuilder.getActionType() != actionType)) {
            return null;
        }
        IBaseLiveCase iblc = liveCaseBuilder.build(serviceAccessor);
        // onCreate runs before the case is handed out, so its context is already set on first use.
        iblc.onCreate(context);
        return iblc;
    }
}

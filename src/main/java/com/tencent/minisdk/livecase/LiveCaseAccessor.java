/*
 * Looks up live cases by class and exposes the map of those already created.
 */
package com.tencent.minisdk.livecase;

import java.util.Map;

public interface LiveCaseAccessor {
    public <T extends IBaseLiveCase> T getLiveCase(Class<T> clz);
    public Map<Class<? extends IBaseLiveCase>, IBaseLiveCase> getAllCreatedLiveCases();
}

/*
 * Cache contract keyed by string: two lookup forms, plus synchronous and asynchronous writes that
 * report success.
 */
package com.tencent.assistant.cloudgame.api.cache;

public interface ICacheHelper {
    Object get(String dataKey);
    Object get(String dataKey, Object nornalType);

    boolean set(String dataKey, Object dataValue);
    boolean setAsync(String dataKey, Object dataValue);

}

/*
 * The storage contract for the raw cloud config answer string and the time of the last pull.
 * Implementations decide the time unit and what an empty store returns.
 */
package com.tencent.gatherer.core.internal.component.cache;

import com.tencent.gatherer.core.internal.IBase;

/**
 * The stored cloud config answer and the time it was last pulled.
 */
public interface CloudConfigDB extends IBase {

    String getGathererCloudResp();

    void saveGathererCloudResp(String val);

    long getLastPullTime();

    void saveLastPullTime(long value);
}

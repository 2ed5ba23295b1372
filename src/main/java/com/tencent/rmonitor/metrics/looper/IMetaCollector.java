/*
 * Callback interface through which finished drop-frame result data is handed to a receiver.
 */
package com.tencent.rmonitor.metrics.looper;

import com.tencent.rmonitor.base.meta.DropFrameResultMeta;

public interface IMetaCollector {
    /**
     * 收集到数据后回调
     *
     * @param meta 结果数据
     */
    void onMetaCollected(DropFrameResultMeta meta);
}

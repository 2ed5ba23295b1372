/*
 * Reporting contract: reportData sends a keyed map of values, and a flag tells whether URL load
 * results are tracked.
 */
package com.tencent.qqlive.modules.vb.webview.output;

import com.tencent.raft.raftannotation.RService;

import java.util.Map;

/**
 * 浏览器框架上报接口，旨在对外屏蔽上报实现
 */
@RService(process = "ALL", scope = "Singleton")
public interface IVBWebViewReporter {
    void reportData(String reportKey, Map<String, Object> mapStringValues);

    /**
     * 是否记录对外加载的URL
     * @return true:记录
     */
    boolean isTrackUrlLoadResultOn();
}

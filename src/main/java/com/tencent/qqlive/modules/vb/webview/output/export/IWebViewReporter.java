package com.tencent.qqlive.modules.vb.webview.output.export;

import java.util.HashMap;

/**
 * Web相关的一些事件上报接口
 */
public interface IWebViewReporter {

    /**
     * 事件上报接口
     */
    void reportData(HashMap<String, Object> properties);
}

package com.tencent.okweb.offline;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

/**
 * 离线包接口
 */
public interface IOfflinePackage {
    /**
     * 加载离线包
     */
    void loadUrl(String url);

    /**
     * 拦截请求
     */
    WebResourceResponse interceptRequest(String url);

    /**
     * 重置离线包的状态
     */
    void reset();

    /**
     * 销毁离线包
     */
    void destroy();
}

/*
 * Plain enum of the two request methods, with no attached values.
 */
package com.tencent.tab.sdk.core.export.injector.network;

/**
 * 网络请求方式
 */
public enum TabNetworkMethod {
    GET,
    POST
}

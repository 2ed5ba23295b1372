package com.tencent.tab.sdk.core.export.api;

/**
 * 配置组件对外接口
 */
public interface ITabConfig extends ITabConfigData, ITabConfigReport, ITabConfigRefresh, ITabConfigListen {
}

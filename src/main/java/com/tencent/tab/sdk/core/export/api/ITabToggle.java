package com.tencent.tab.sdk.core.export.api;

/**
 * 开关组件对外接口
 */
public interface ITabToggle extends ITabToggleData, ITabToggleReport, ITabToggleRefresh, ITabToggleListen {
}

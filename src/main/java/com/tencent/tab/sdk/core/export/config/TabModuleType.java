/*
 * Plain enum with no attached codes; entries differ only by name and ordinal.
 */
package com.tencent.tab.sdk.core.export.config;

/**
 * SDK 模块类型：开关、配置或全部
 */
public enum TabModuleType {
    All,
    Toggle,
    Config
}

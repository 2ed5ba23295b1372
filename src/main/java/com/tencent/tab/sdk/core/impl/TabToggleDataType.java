/*
 * The single data kind toggle storage uses to key memory data.
 */
package com.tencent.tab.sdk.core.impl;

public enum TabToggleDataType {
    ToggleKey
}

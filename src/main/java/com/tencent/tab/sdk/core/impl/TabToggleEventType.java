/*
 * Picks which notifier an event uses: per-key Info or shared Common.
 */
package com.tencent.tab.sdk.core.impl;

public enum TabToggleEventType {
    Info,
    Common
}

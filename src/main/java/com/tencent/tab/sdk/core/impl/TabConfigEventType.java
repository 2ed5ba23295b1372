/*
 * Event categories: Info for per-key changes, Common for component-wide events.
 */
package com.tencent.tab.sdk.core.impl;

public enum TabConfigEventType {

    Info,
    Common

}

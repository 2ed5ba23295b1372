/*
 * Lists the data types for config storage; ConfigKey is the only one.
 */
package com.tencent.tab.sdk.core.impl;

public enum TabConfigDataType {

    ConfigKey

}

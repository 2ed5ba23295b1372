/*
 * Mutable holder whose public fields start at 0 and null until a caller sets them.
 */
package com.tencent.ilivesdk.giftservice_interface.model;

/** A tab of the gift panel: its id and name. */
public class TabInfo {
    public int mTabId;
    public String mTabName;
}

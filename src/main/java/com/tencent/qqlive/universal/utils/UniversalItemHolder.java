/*
 * Plain mutable holder pairing an item's view type and group id with its data.
 */
package com.tencent.qqlive.universal.utils;

public class UniversalItemHolder {
    public int viewType;

    public String groupId;

    public Object data;
}

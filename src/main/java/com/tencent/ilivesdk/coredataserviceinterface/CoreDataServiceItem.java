/*
 * Public fields only; they hold 0, false and null until a producer fills them.
 */
package com.tencent.ilivesdk.coredataserviceinterface;

/** One core number of a room: its type (2 watch count, 4 like count, ...), label and value. */
public class CoreDataServiceItem {
    public int itemType;
    public boolean isShow;
    public String itemName;
    public long itemValue;
}

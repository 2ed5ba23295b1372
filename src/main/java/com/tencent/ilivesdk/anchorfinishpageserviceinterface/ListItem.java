/*
 * One metric: its name and total count, copied from a MetricsItem.
 */
package com.tencent.ilivesdk.anchorfinishpageserviceinterface;

public class ListItem {
    public String name;
    public long num;
}

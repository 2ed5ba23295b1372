/*
 * Holds one picture pendant entry as plain public fields: links, visibility, time values and
 * limits.
 */
package com.tencent.ilivesdk.pendantservice_interface.model;

public class PicPendantBean {
    public long picPendantId;
    public String redirectUrl;
    public String coverUrl;
    public boolean visible;
    public long startTs;
    public long endTs;
    public long serverTs;
    public int actionLimit;
    public int number;
}

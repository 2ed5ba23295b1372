/*
 * Identifies the anchor and room whose rate list is requested.
 */
package com.tencent.ilivesdk.anchorchangerateservice;

public class RateRequestInfo {
    public long anchorId;
    public long roomId;
}

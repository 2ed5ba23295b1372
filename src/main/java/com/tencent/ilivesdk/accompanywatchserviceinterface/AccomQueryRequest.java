/*
 * Request that carries the anchor uid for queryServerInAccompanyMode.
 */
package com.tencent.ilivesdk.accompanywatchserviceinterface;

public class AccomQueryRequest {

    /**
     * 主播Uid
     */
    public long uid;

}

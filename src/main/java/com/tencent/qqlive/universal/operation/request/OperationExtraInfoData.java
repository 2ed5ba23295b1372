/*
 * Optional extra payload and request headers attached to an operation, plus praise-state
 * constants.
 */
package com.tencent.qqlive.universal.operation.request;

import java.util.Map;

public class OperationExtraInfoData {
    public Object extraData;

    public Map<String,String> extraRequestHead;
    public static final int UN_PRAISE = 0;
    public static final int PRAISED = 1;


}

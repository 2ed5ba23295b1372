/*
 * Read-only view of the response's optional metrics, shared by message and builder.
 */
package com.tencent.trpcprotocol.ilive.iliveMetricsSvr.iliveMetricsSvr;

public interface GetRealTimeMetricsRspOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    boolean hasMetrics();

    IliveInfo getMetrics();
}

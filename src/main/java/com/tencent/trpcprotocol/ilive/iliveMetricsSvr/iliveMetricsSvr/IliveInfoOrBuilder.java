/*
 * Read-only accessors for IliveInfo fields, implemented by both the message and its Builder, so
 * callers can read either one.
 */
package com.tencent.trpcprotocol.ilive.iliveMetricsSvr.iliveMetricsSvr;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface IliveInfoOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 直播ProgramID
     * </pre>
     */
    ByteString getProgramID();

    /**
     * <pre>
     * 主播UID
     * </pre>
     */
    long getAnchorUID();

    /**
     * <pre>
     * 直播间ID
     * </pre>
     */
    long getRoomID();

    List<DataItem> getMetricsDataList();

    /**
     * The index must be from 0 to getMetricsDataCount() minus one; otherwise the list lookup
     * throws.
     */
    DataItem getMetricsData(int index);

    int getMetricsDataCount();
}

/*
 * Statuses of a play session with stable codes 1 to 12 in declaration order. Stopped and error
 * close the sequence.
 */
package com.tencent.gamematrix.gmcg.api;

/**
 * Steps of a play session, in the order a session passes them.
 */
public enum GmCgPlayStatus {
    StatusStart(1),
    StatusDeviceAllocated(2),
    StatusGameConfigGot(3),
    StatusCheckingDevice(4),
    StatusDeviceReadyToConnect(5),
    StatusRTCConnected(6),
    StatusStreamQualityConfigGot(7),
    StatusFirstFramedRendered(8),
    StatusLoadingFinished(9),
    StatusInStreaming(10),
    StatusStopped(11),
    StatusErrorHappen(12);

    /**
     * The code is stored explicitly, so reordering the constants would not change what
     * getStatusCode reports.
     */
    private final int statusCode;

    GmCgPlayStatus(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}

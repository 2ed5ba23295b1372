/*
 * Immutable outcome value: an error code, the event id, which BeaconReport sets to -1 on
 * rejection, and a message. isSuccess only compares the code with zero.
 */
package com.tencent.tabbeacon.event.open;

/**
 * Outcome of {@link BeaconReport#report}: errorCode 0 means the event was accepted.
 */
public final class EventResult {

    public static final int ERROR_CODE_SUCCESS = 0;

    public static final int ERROR_CODE_EVENT_INVALID = 1;

    public final int errorCode;

    public final long eventID;

    public final String errMsg;

    public EventResult(int errorCode, long eventID, String errMsg) {
        this.errorCode = errorCode;
        this.eventID = eventID;
        this.errMsg = errMsg;
    }

    public boolean isSuccess() {
        return errorCode == ERROR_CODE_SUCCESS;
    }

    @Override
    public String toString() {
        return "EventResult{errorCode=" + errorCode + ", eventID=" + eventID + ", errMsg='" + errMsg + "'}";
    }
}

/*
 * Both the open and the close results use this one type, so an implementer supplies all four
 * methods.
 */
package com.tencent.ilivesdk.linkmicbizserviceinterface;

/**
 * Result of switching link mic on or off.
 */
public interface LinkMicSwitchCallback {
    void onOpenLinkMicSuccess();

    void onOpenLinkMicError(int code, String msg);

    void onCloseLinkMicSuccess();

    void onCloseLinkMicError(int code, String msg);
}

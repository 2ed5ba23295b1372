/*
 * Outcomes of a route request, each paired with an HTTP-style status number returned by
 * getStatusCode.
 */
package com.tencent.qqlive.modules.vb.router.export;

public enum VBNavigationResultCode {

    SUCCESS(200),
    ERROR(400),
    INTERRUPT(401),
    LOST(404);;


    private int mStatusCode;


    VBNavigationResultCode(int statusCode) {
        this.mStatusCode = statusCode;
    }

    public int getStatusCode() {
        return mStatusCode;
    }
}

/*
 * Plain two-value enum with no fields or methods of its own.
 */
package com.tencent.qqlive.route;

/**
 * Which network a request may go out on: NORMAL lets the transport choose, TRY_MOBILE asks it to try
 * the mobile network.
 */
public enum NetWorkType {
    NORMAL,
    TRY_MOBILE
}

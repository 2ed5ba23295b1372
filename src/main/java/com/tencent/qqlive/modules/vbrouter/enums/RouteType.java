/*
 * Plain enum of route target kinds; declaration order fixes each constant's ordinal.
 */
package com.tencent.qqlive.modules.vbrouter.enums;

/**
 * What a route leads to.
 */
public enum RouteType {
    ACTIVITY,
    PROVIDER,
    CLASS,
    EVENT,
    UNKNOWN
}

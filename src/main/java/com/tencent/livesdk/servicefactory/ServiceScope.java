/*
 * ServiceConfig stores one of these per registered service interface.
 */
package com.tencent.livesdk.servicefactory;

/**
 * Lifetime of a service: Live for the whole SDK, User for one login, Room for one room engine.
 */
public enum ServiceScope {
    Live,
    User,
    Room
}

package com.tencent.gatherer.core.internal.component;

/**
 * The HTTP channel the gatherer pulls its cloud config over; the host may give its own.
 */
public interface GathererHTTP {
}

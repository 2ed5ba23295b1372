package com.tencent.falco.base.libapi.hostproxy;

/**
 * Clicks inside the SDK's views that the host app handles itself.
 */
public interface ClickEventInterface {
}

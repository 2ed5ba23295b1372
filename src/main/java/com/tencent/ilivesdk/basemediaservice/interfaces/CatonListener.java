/*
 * Callback with a single no-argument method, onCaton, for a caton event.
 */
package com.tencent.ilivesdk.basemediaservice.interfaces;

public interface CatonListener {
    void onCaton();
}

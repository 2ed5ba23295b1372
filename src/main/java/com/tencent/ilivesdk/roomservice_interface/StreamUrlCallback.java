/*
 * Outcome of an anchor stream URL lookup: a map of stream infos, or an error code with a message.
 */
package com.tencent.ilivesdk.roomservice_interface;

import com.tencent.trpcprotocol.ilive.iliveStreamControl.IliveStreamControl;

import java.util.Map;

public interface StreamUrlCallback {
    /** The anchor's streams the server knows, by stream id. */
    void onGetUrl(Map<String, IliveStreamControl.StreamInfo> streamInfoMap);

    /**
     * Called instead of onGetUrl when the lookup fails.
     */
    void onFailed(int errorCode, String errorMsg);
}

/*
 * Marker adapter for the local RTMP push service, adding nothing to the base media adapter.
 */
package com.tencent.ilivesdk.trtcservice.interfaces;

import com.tencent.ilivesdk.basemediaservice.interfaces.BaseMediaServiceAdapter;

public interface TRTCLocalRtmpPushServiceAdapter extends BaseMediaServiceAdapter {
}

/*
 * Caches the H.265 answer in a Boolean that stays null until the first call, so the decoder list
 * is read at most once for each instance. The method is synchronized, so two first calls at the
 * same time cannot both scan.
 */
package com.tencent.ilivesdk.playercodeccapabilityservice;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import com.tencent.ilivesdk.playercodeccapabilityservice_interface.PlayerCodecCapabilityServiceInterface;

/**
 * Whether the device's player can decode H.265: asked of the device's decoders once. The room asks it for
 * its stream formats; there is no server command in the tree to report the capability to, so
 * sendCapabilityRequest has nothing to send.
 */
public class PlayerCodecCapabilityService implements PlayerCodecCapabilityServiceInterface {

    private static final String MIME_HEVC = "video/hevc";
    private Boolean supportH265;

    @Override
    public synchronized boolean isSupportH265() {
        if (supportH265 == null) {
            boolean found = false;
            try {
                // REGULAR_CODECS lists the codecs for ordinary buffer decoding and encoding.
                // Encoders are skipped because only decoding counts here.
                for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
                    if (info.isEncoder()) {
                        continue;
                    }
                    for (String type : info.getSupportedTypes()) {
                        // found only ever changes from false to true. Any decoder listing
                        // video/hevc, in any letter case, is enough.
                        found |= MIME_HEVC.equalsIgnoreCase(type);
                    }
                }
            } catch (RuntimeException e) {
                // A failure while listing counts as no support, and that answer is cached like a
                // real one, so there is no retry.
                found = false;
            }
            supportH265 = found;
        }
        return supportH265;
    }

    @Override
    public void sendCapabilityRequest() {
    }

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void clearEventOutput() {
    }

    @Override
    public void onDestroy() {
    }
}

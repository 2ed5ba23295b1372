/*
 * A one-method adapter; AVPlayerBuilderAdapter implements it by default and returns its player
 * service.
 */
package com.tencent.ilivesdk.avplayerbuilderservice_interface;

import com.tencent.ilivesdk.avplayerservice_interface.AVPlayerServiceInterface;

/** Makes the player a builder service hands its streams to. */
public interface AVPlayerServiceBuilderAdapter {
    AVPlayerServiceInterface getNormalPlayer();
}

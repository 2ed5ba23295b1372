/*
 * Callback that gets one delay and network-type reading per update.
 */
package com.tencent.bbg.api.yybcloudgame;

/**
 * Network delay (ms) and network type of the running game.
 */
public interface INetStatusObservable {
    void update(long delay, int networkType);
}

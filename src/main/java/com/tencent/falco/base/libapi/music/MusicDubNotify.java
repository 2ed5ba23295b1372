/*
 * Receives player events from MusicDubInterface as a message id and an integer parameter.
 */
package com.tencent.falco.base.libapi.music;

public abstract class MusicDubNotify {
    public abstract void musicDubNotify(int msgId, int param);
}

/*
 * Abstract receiver: subclasses handle each VideoBroadcastEvent passed to dispatcher.
 */
package com.tencent.ilivesdk.basemediaservice.push;

public abstract class IVideoStatePush {
    public abstract void dispatcher(VideoBroadcastEvent event);
}

/*
 * A row that barrage items run in; R2LPainter centres the avatar within its height.
 */
package com.tencent.falco.base.barrage.model.channel;

public class DanMuChannel {
    public int height;
}

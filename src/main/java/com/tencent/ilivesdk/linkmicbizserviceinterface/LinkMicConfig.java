/*
 * Four int settings of a link (media, mix, play, model), all 0 until set.
 */
package com.tencent.ilivesdk.linkmicbizserviceinterface;

public class LinkMicConfig {
    public int media_type;
    public int mix_type;
    public int play_type;
    public int model_type;
}

/*
 * GiftService reads the channel for every request and puts the program id into each gift transfer.
 */
package com.tencent.ilivesdk.giftservice;

import com.tencent.falco.base.libapi.channel.ChannelInterface;

/**
 * What the gift service takes from the room's other services: the request channel and the room's program.
 */
public interface GiftServiceAdapter {
    ChannelInterface getChannel();

    String getProgramId();
}

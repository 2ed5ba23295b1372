/*
 * Abstract host hook that gives the music resource service, through its init, a network channel
 * and push receivers.
 */
package com.tencent.ilivesdk.musicprovideserviceinterface;

import com.tencent.falco.base.libapi.channel.ChannelInterface;
import com.tencent.falco.base.libapi.channel.helper.PushReceiver;

public abstract class IMusicProvideAdapter {
    public abstract ChannelInterface getChannel();
    public abstract PushReceiver createPushReceiver();
}

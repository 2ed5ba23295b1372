package com.tencent.falco.base.libapi.channel;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface ChannelInterface extends ServiceBaseInterface {
    Object sendWithTRpc(String p0, byte[] p1, ChannelCallback p2);
    Object sendWithTRpc(String p0, String p1, byte[] p2, ChannelCallback p3);
    Object send(int p0, int p1, byte[] p2, ChannelCallback p3);
}

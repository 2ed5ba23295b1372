/*
 * Request contract of the server channel: data is an already serialized request body, and the
 * reply arrives as bytes on the callback.
 */
package com.tencent.falco.base.libapi.channel;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

/**
 * The live SDK's request channel to the server: tRPC calls named by command (and sub-command),
 * or the older numeric command/sub-command form; the answer comes back on the callback.
 */
public interface ChannelInterface extends ServiceBaseInterface {
    void sendWithTRpc(String cmd, byte[] data, ChannelCallback callback);

    /**
     * Same as the form above, with a sub-command added to the tRPC command.
     */
    void sendWithTRpc(String cmd, String subCmd, byte[] data, ChannelCallback callback);

    void send(int cmd, int subCmd, byte[] data, ChannelCallback callback);
}

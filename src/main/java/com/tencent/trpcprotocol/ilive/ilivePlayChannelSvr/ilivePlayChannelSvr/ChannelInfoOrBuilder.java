/*
 * Declares no getters, matching ChannelInfo, which has no fields of its own.
 */
package com.tencent.trpcprotocol.ilive.ilivePlayChannelSvr.ilivePlayChannelSvr;

public interface ChannelInfoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

}

package com.tencent.trpcprotocol.ilive.ilivePlayChannelSvr.ilivePlayChannelSvr;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view shared by the message and its Builder. On the Builder, getChannelListList returns
 * an unmodifiable list, so callers must change entries through the Builder's set, add or remove
 * methods. getMsg never returns null; an unset msg reads as the empty string, and an unset retcode
 * or init_select reads as 0.
 */
public interface GetChannelListRspOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.tencent.trpcprotocol.ilive.ilivePlayChannelSvr.ilivePlayChannelSvr.GetChannelListRsp)
        MessageLiteOrBuilder {

    /**
     * <code>int32 retcode = 1;</code>
     * @return The retcode.
     */
    int getRetcode();

    /**
     * <code>string msg = 2;</code>
     * @return The msg.
     */
    String getMsg();
    /**
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    ByteString
            getMsgBytes();

    /**
     * <code>repeated .trpc.ilive.ilive_play_channel_svr.ilive_play_channel_svr.ChannelInfo channel_list = 3;</code>
     */
    List<ChannelInfo>
            getChannelListList();
    /**
     * <code>repeated .trpc.ilive.ilive_play_channel_svr.ilive_play_channel_svr.ChannelInfo channel_list = 3;</code>
     */
    ChannelInfo getChannelList(int index);
    /**
     * <code>repeated .trpc.ilive.ilive_play_channel_svr.ilive_play_channel_svr.ChannelInfo channel_list = 3;</code>
     */
    int getChannelListCount();

    /**
     * <pre>
     * 初始选择
     * </pre>
     *
     * <code>uint32 init_select = 4;</code>
     * @return The initSelect.
     */
    int getInitSelect();
}

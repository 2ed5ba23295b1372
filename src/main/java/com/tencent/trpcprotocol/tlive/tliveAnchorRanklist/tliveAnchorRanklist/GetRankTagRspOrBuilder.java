package com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist;

/**
 * Read-only view shared by GetRankTagRsp and its Builder. getRankTagList never returns null: when
 * hasRankTagList is false it yields the empty default instance, so check hasRankTagList to tell an
 * absent list from an empty one.
 */
public interface GetRankTagRspOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *错误码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     * @return The code.
     */
    int getCode();

    /**
     * <pre>
     *错误描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     * @return The msg.
     */
    String getMsg();
    /**
     * <pre>
     *错误描述
     * </pre>
     *
     * <code>string msg = 2;</code>
     * @return The bytes for msg.
     */
    com.google.protobuf.ByteString
            getMsgBytes();

    /**
     * <pre>
     *榜单信息
     * </pre>
     *
     * <code>RankTagList rank_tag_list = 3;</code>
     */
    boolean hasRankTagList();
    /**
     * <pre>
     *榜单信息
     * </pre>
     *
     * <code>RankTagList rank_tag_list = 3;</code>
     */
    RankTagList getRankTagList();
}

package com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist;

/**
 * Read-only view shared by RankTagList and its Builder; the Builder returns the list wrapped as
 * unmodifiable.
 */
public interface RankTagListOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated RankTag rank_tag_list = 1;</code>
     */
    java.util.List<RankTag>
    getRankTagListList();
    /**
     * <code>repeated RankTag rank_tag_list = 1;</code>
     */
    RankTag getRankTagList(int index);
    /**
     * <code>repeated RankTag rank_tag_list = 1;</code>
     */
    int getRankTagListCount();
}

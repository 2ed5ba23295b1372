package com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist;

/**
 * Read-only view shared by RankInfo and its Builder. Numeric fields read 0 and strings read ""
 * when unset, so an unset field cannot be told apart from an explicit zero or empty value.
 * getRankNameBytes and getRankDescBytes encode the stored string as UTF-8 on each call rather than
 * returning cached bytes.
 */
public interface RankInfoOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *榜单分组ID
     * </pre>
     *
     * <code>int64 act_id = 1;</code>
     * @return The actId.
     */
    long getActId();

    /**
     * <pre>
     *榜单ID
     * </pre>
     *
     * <code>int64 module_id = 2;</code>
     * @return The moduleId.
     */
    long getModuleId();

    /**
     * <pre>
     *榜单名称
     * </pre>
     *
     * <code>string rank_name = 3;</code>
     * @return The rankName.
     */
    String getRankName();
    /**
     * <pre>
     *榜单名称
     * </pre>
     *
     * <code>string rank_name = 3;</code>
     * @return The bytes for rankName.
     */
    com.google.protobuf.ByteString
            getRankNameBytes();

    /**
     * <pre>
     *榜单类型
     * </pre>
     *
     * <code>int32 rank_type = 4;</code>
     * @return The rankType.
     */
    int getRankType();

    /**
     * <pre>
     *榜单返回条目数
     * </pre>
     *
     * <code>int32 rank_num = 5;</code>
     * @return The rankNum.
     */
    int getRankNum();

    /**
     * <pre>
     *榜单开始时间
     * </pre>
     *
     * <code>int64 start_time = 6;</code>
     * @return The startTime.
     */
    long getStartTime();

    /**
     * <pre>
     *榜单结束时间
     * </pre>
     *
     * <code>int64 end_time = 7;</code>
     * @return The endTime.
     */
    long getEndTime();

    /**
     * <pre>
     * rank-desc
     * </pre>
     *
     * <code>string rank_desc = 8;</code>
     * @return The rankDesc.
     */
    String getRankDesc();
    /**
     * <pre>
     * rank-desc
     * </pre>
     *
     * <code>string rank_desc = 8;</code>
     * @return The bytes for rankDesc.
     */
    com.google.protobuf.ByteString
            getRankDescBytes();
}

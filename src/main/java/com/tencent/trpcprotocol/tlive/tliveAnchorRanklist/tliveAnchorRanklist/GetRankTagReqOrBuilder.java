package com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist;

/**
 * Read-only view shared by GetRankTagReq and its Builder. anchor_id is a uint64 held in a signed
 * long, so values from 2^63 upward read back negative.
 */
public interface GetRankTagReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * // 活动ID
     * </pre>
     *
     * <code>int32 activity_id = 1;</code>
     * @return The activityId.
     */
    int getActivityId();

    /**
     * <pre>
     * // 被打call的id
     * </pre>
     *
     * <code>uint64 anchor_id = 2;</code>
     * @return The anchorId.
     */
    long getAnchorId();
}

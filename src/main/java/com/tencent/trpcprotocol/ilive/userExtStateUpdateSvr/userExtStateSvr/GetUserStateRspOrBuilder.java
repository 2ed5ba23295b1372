package com.tencent.trpcprotocol.ilive.userExtStateUpdateSvr.userExtStateSvr;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetUserStateRspOrBuilder extends
        MessageLiteOrBuilder {
    /**
     * Number of distinct state-type keys; a repeated key on the wire keeps one entry, so
     * duplicates never raise the count. Values are uint64 masks held in signed longs, so high-bit
     * masks appear negative; uint32 keys likewise show as negative ints when large.
     */
    int getUserStateCount();

    /**
     * <pre>
     * 各个状态使用的结构是 map<状态类型, 状态结果掩码>
     * </pre>
     * <p>
     * <code>map&lt;uint32, uint64&gt; user_state = 1;</code>
     */
    boolean containsUserState(
            int key);

    /**
     * Use {@link #getUserStateMap()} instead.
     */
    @Deprecated
    java.util.Map<Integer, Long> getUserState();

    /**
     * <pre>
     * 各个状态使用的结构是 map<状态类型, 状态结果掩码>
     * </pre>
     * <p>
     * <code>map&lt;uint32, uint64&gt; user_state = 1;</code>
     */
    java.util.Map<Integer, Long> getUserStateMap();

    /**
     * <pre>
     * 各个状态使用的结构是 map<状态类型, 状态结果掩码>
     * </pre>
     * <p>
     * <code>map&lt;uint32, uint64&gt; user_state = 1;</code>
     */
    long getUserStateOrDefault(
            int key,
            long defaultValue);

    /**
     * <pre>
     * 各个状态使用的结构是 map<状态类型, 状态结果掩码>
     * </pre>
     * <p>
     * <code>map&lt;uint32, uint64&gt; user_state = 1;</code>
     */
    long getUserStateOrThrow(
            int key);
}

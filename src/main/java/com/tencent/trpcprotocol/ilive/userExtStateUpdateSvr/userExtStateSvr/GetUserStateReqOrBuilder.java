package com.tencent.trpcprotocol.ilive.userExtStateUpdateSvr.userExtStateSvr;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by the request message and its builder; user_uid is uint64 on the wire, so
 * values above Long.MAX_VALUE read back as negative longs.
 */
public interface GetUserStateReqOrBuilder extends
        MessageLiteOrBuilder {
    /**
     * <pre>
     * 用户uid
     * </pre>
     * <p>
     * <code>uint64 user_uid = 1;</code>
     */
    long getUserUid();
}

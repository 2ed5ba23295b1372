/*
 * Read-only view of a task-end reply, implemented by TaskEndReply and its Builder: a result code
 * plus error text as String or bytes.
 */
package com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TaskEndReplyOrBuilder extends
        MessageLiteOrBuilder {

    int getCode();

    String getErrmsg();

    ByteString
    getErrmsgBytes();
}

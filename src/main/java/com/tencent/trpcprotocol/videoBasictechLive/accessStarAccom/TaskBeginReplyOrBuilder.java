/*
 * Read-only view of a task-begin reply: an integer result code plus error text, readable as a
 * String or as bytes.
 */
package com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TaskBeginReplyOrBuilder extends
        MessageLiteOrBuilder {

    int getCode();

    String getErrmsg();

    ByteString
    getErrmsgBytes();
}

/*
 * Read-only view shared by SendFreeLoveRsp and its Builder; adds no accessors.
 */
package com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SendFreeLoveRspOrBuilder extends
        MessageLiteOrBuilder {
}

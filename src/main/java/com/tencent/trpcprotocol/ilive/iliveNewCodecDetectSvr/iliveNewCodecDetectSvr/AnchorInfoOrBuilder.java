/*
 * Getters for uid and roomId shared by AnchorInfo and its Builder.
 */
package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr;

public interface AnchorInfoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
  long getUid();
  long getRoomId();
}

package com.tencent.trpcprotocol.videoBasictechLive.accessStarAccom;

/**
 * Read-only view shared by the reply message and its builder; getErrmsgBytes returns the UTF-8
 * encoding of getErrmsg.
 */
public interface VideoPlayControlReplyOrBuilder extends 
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The code.
   */
  int getCode();

  /**
   * @return The errmsg.
   */
  java.lang.String getErrmsg();
  /**
   * @return The bytes for errmsg.
   */
  com.google.protobuf.ByteString
      getErrmsgBytes();
}

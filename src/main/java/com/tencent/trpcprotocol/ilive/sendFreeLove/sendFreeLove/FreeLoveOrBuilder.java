/*
 * Read access to two int fields, shared by the message and its builder.
 */
package com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove;

public interface FreeLoveOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
  int getLoveType();
  int getLoveNum();
}

/*
 * Read-only view of a message's thirteen fields, shared by the message and its builder; each
 * String getter has a Bytes twin that returns the same text as a UTF-8 ByteString.
 */
package com.tencent.trpcprotocol.tlive.tliveAnchorRanklist.tliveAnchorRanklist;

public interface RankTagOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
  long getActId();
  long getModuleId();
  java.lang.String getRankName();
  com.google.protobuf.ByteString getRankNameBytes();
  int getRankType();
  int getRankNum();
  long getScore();
  long getRank();
  java.lang.String getRankUrl();
  com.google.protobuf.ByteString getRankUrlBytes();
  java.lang.String getTag();
  com.google.protobuf.ByteString getTagBytes();
  boolean getHasColor();
}

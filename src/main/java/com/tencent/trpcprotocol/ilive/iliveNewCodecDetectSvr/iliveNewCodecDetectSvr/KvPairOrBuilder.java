/*
 * Key and value getters shared by KvPair and its Builder; the Bytes forms re-encode the strings as
 * UTF-8.
 */
package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr;

public interface KvPairOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
  String getKey();
  com.google.protobuf.ByteString
      getKeyBytes();
  String getValue();
  com.google.protobuf.ByteString
      getValueBytes();
}

package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by TmplInfo and its Builder. String fields are never null: unset values
 * read as "", and the byte getters return the UTF-8 encoding. An unset abnormal_expire_time reads
 * as 0, the same as one explicitly set to 0.
 */
public interface TmplInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:TmplInfo)
    MessageLiteOrBuilder {

  /**
   * <code>string streamid = 1;</code>
   */
  String getStreamid();
  /**
   * <code>string streamid = 1;</code>
   */
  ByteString
      getStreamidBytes();

  /**
   * <code>string tmpl_id = 2;</code>
   */
  String getTmplId();
  /**
   * <code>string tmpl_id = 2;</code>
   */
  ByteString
      getTmplIdBytes();

  /**
   * <code>int64 abnormal_expire_time = 3;</code>
   */
  long getAbnormalExpireTime();
}

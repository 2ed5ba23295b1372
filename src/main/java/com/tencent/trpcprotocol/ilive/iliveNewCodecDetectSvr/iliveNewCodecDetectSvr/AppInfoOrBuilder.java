/*
 * Getters that AppInfo and its Builder share for appId and appVer.
 */
package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr;

public interface AppInfoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
  String getAppId();
  /**
   * AppInfo encodes a new UTF-8 copy on every call.
   */
  com.google.protobuf.ByteString
      getAppIdBytes();
  String getAppVer();
  com.google.protobuf.ByteString
      getAppVerBytes();
}

/*
 * Read-only contract for a callback message: a task id, an optional nested CodecInfo, several time
 * values, strings that each have a UTF-8 byte form, online and validity flags, and a repeated list
 * of KvPair entries.
 */
package com.tencent.trpcprotocol.ilive.iliveNewCodecDetectSvr.iliveNewCodecDetectSvr;

public interface CallbackInfoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
  String getTaskId();
  com.google.protobuf.ByteString getTaskIdBytes();
  /**
   * Reports whether codecInfo was set; the scalar fields here have no such presence check.
   */
  boolean hasCodecInfo();
  CodecInfo getCodecInfo();
  com.google.protobuf.ByteString getContext();
  long getCallTime();
  long getFinishTime();
  long getCallbackTime();
  String getBusi();
  com.google.protobuf.ByteString getBusiBytes();
  String getErrmsg();
  com.google.protobuf.ByteString getErrmsgBytes();
  String getStreamid();
  com.google.protobuf.ByteString getStreamidBytes();
  long getTimestamp();
  boolean getIsOnline();
  java.util.List<KvPair> getParamsListList();
  int getParamsListCount();
  KvPair getParamsList(int index);
  boolean getIsStreamValid();
  String getTranscodingTmplId();
  com.google.protobuf.ByteString getTranscodingTmplIdBytes();
  long getAbnormalExpireTime();
  int getSubCode();
}

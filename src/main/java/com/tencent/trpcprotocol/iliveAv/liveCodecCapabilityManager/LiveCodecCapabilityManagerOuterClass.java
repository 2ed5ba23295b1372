/*
 * Non-instantiable holder whose only method registers no extensions, because its body is empty.
 */
package com.tencent.trpcprotocol.iliveAv.liveCodecCapabilityManager;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * <pre>
 *直播视频编解码能力信息
 * </pre>
 */
public final class LiveCodecCapabilityManagerOuterClass {
  private LiveCodecCapabilityManagerOuterClass() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}

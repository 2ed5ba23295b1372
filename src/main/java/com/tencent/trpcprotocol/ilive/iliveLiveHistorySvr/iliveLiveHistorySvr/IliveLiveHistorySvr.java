/*
 * Gives a static extension-registration hook and cannot itself be instantiated.
 */
package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

import com.google.protobuf.ExtensionRegistryLite;

public final class IliveLiveHistorySvr {
  private IliveLiveHistorySvr() {}
  /**
   * The body is empty, so the given registry is left unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}

/*
 * Holds the extension-registration hook for this protocol; the registration method adds nothing.
 */
package com.tencent.trpcprotocol.ilive.iliveMetricsSvr.iliveMetricsSvr;

import com.google.protobuf.ExtensionRegistryLite;

public final class IliveMetricsSvr {
  private IliveMetricsSvr() {}

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}

/*
 * Offers a static hook for extension registration, whose empty body registers nothing.
 */
package com.tencent.trpcprotocol.ilive.sendFreeLove.sendFreeLove;

public final class SendFreeLove {
  private SendFreeLove() {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}

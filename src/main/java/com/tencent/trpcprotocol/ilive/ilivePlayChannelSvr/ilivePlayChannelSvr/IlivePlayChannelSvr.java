/*
 * Non-instantiable holder whose only static method registers no extensions.
 */
package com.tencent.trpcprotocol.ilive.ilivePlayChannelSvr.ilivePlayChannelSvr;

import com.google.protobuf.ExtensionRegistryLite;

public final class IlivePlayChannelSvr {
    private IlivePlayChannelSvr() {}
    /**
     * Leaves the given registry unchanged, so calling it has no effect.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}

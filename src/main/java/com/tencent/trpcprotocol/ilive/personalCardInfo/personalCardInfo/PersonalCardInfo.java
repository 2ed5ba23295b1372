/*
 * Holder class that cannot be instantiated; its one static method registers no extensions.
 */
package com.tencent.trpcprotocol.ilive.personalCardInfo.personalCardInfo;

import com.google.protobuf.ExtensionRegistryLite;

public final class PersonalCardInfo {
    private PersonalCardInfo() {
    }

    /**
     * Leaves the given registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }
}

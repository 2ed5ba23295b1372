/*
 * Provides an uninstantiable holder whose extension-registration hook leaves the given registry
 * unchanged.
 */
package com.tencent.trpcprotocol.ilive.userExtStateUpdateSvr.userExtStateSvr;

import com.google.protobuf.ExtensionRegistryLite;

public final class UserExtStateSvrOuterClass {
    /**
     * The private constructor prevents instances from being created outside this class.
     */
    private UserExtStateSvrOuterClass() {
    }
    
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}

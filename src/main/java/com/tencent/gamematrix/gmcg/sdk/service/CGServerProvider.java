/*
 * Keeps one process-wide server type and maps it to the name used in request URLs.
 */
package com.tencent.gamematrix.gmcg.sdk.service;

/**
 * Which cloud-play server the SDK talks to, as chosen by the login's server type.
 */
public final class CGServerProvider {

    public static final int SERVER_RELEASE = 0;
    public static final int SERVER_TEST = 1;

    private static volatile int sServerType = SERVER_RELEASE;

    private CGServerProvider() {
    }

    public static void setServerType(int serverType) {
        sServerType = serverType;
    }

    public static String getServerName() {
        // Any value but SERVER_TEST, e.g. 5, gives release.
        return sServerType == SERVER_TEST ? "test" : "release";
    }
}

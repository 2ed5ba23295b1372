/*
 * Groups version constants; the current header version and the command-carrying QMF version are
 * both 5.
 */
package com.tencent.wnsnetsdk.data.protocol;

public final class QmfVersion {
    public static final char CURRENT_HEADER_VERSION = 5;
    public static final int VERSION_QMF_WITH_CMD = 5;
    public static final char HEADER_VERSION_2 = 2;
}

/*
 * The enum constant is built once per class loader, so every PbProtocolManager() call returns the
 * same manager.
 */
package com.tencent.qqlive.route.v3.pb;

/**
 * Holds the one PBProtocolManager of the process.
 */
public enum EnumSingleton {
    INSTANCE;

    private final PBProtocolManager mPbProtocolManager = new PBProtocolManager();

    public PBProtocolManager PbProtocolManager() {
        return mPbProtocolManager;
    }
}

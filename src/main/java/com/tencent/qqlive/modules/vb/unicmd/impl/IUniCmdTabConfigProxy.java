/*
 * Reads boolean, int and string switches by key, each with a default that the caller supplies.
 */
package com.tencent.qqlive.modules.vb.unicmd.impl;

public interface IUniCmdTabConfigProxy {
    boolean getConfigBool(String key, boolean def);

    int getConfigInt(String key, int def);

    String getConfigString(String key, String def);
}

/*
 * Abstract contract for a server chooser: reset and getNext return arrays of ServerProfile, save
 * takes one profile, and two flags report reset need and support.
 */
package com.tencent.wnsnetsdk.session;

public abstract class IServerManager
{
    public abstract ServerProfile[] reset(boolean isBackGroud, boolean ignoreOptimumIp);

    public abstract boolean isNeedReset();

    public abstract ServerProfile[] getNext(ServerProfile errServer, int errCode);

    public abstract boolean save(ServerProfile profile);

    public abstract boolean isSupport();
}

/*
 * Supplies the network state service's logger; it is passed to NetworkStateInterface.init.
 */
package com.tencent.falco.base.libapi.network;

import com.tencent.falco.base.libapi.log.LogInterface;

public abstract class NetworkStateAdapter {
    public abstract LogInterface getLogger();
}

/*
 * init receives a NetworkStateAdapter for its logger; listeners are added and removed as
 * OnNetworkListener objects.
 */
package com.tencent.falco.base.libapi.network;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

/**
 * Network state changes, told to the listeners added here.
 */
public interface NetworkStateInterface extends ServiceBaseInterface {
    boolean init(NetworkStateAdapter adapter);

    void addListener(OnNetworkListener listener);

    void removeListener(OnNetworkListener listener);
}

/*
 * Overrides create once more, so this factory yields CaneRetryPBNetworkTask while still typed as a
 * PBDualStackNetworkTaskFactory and PBNetworkTaskFactory.
 */
package com.tencent.qqlive.route.v3.pb;

import androidx.annotation.NonNull;

import com.tencent.qqlive.route.v3.BaseNetWorkTask;
import com.tencent.qqlive.route.v3.support.NetContext;

public class PBCanRetryNetworkTaskFactory extends PBDualStackNetworkTaskFactory {
    @Override
    public BaseNetWorkTask create(@NonNull NetContext netContext) {
        return new CaneRetryPBNetworkTask(netContext);
    }
}

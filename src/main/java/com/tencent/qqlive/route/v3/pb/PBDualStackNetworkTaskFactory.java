/*
 * Overrides the base create so the same NetContext yields a PBDualStackNetworkTask, usable
 * wherever a PBNetworkTaskFactory is expected.
 */
package com.tencent.qqlive.route.v3.pb;

import androidx.annotation.NonNull;

import com.tencent.qqlive.route.v3.BaseNetWorkTask;
import com.tencent.qqlive.route.v3.support.NetContext;

public class PBDualStackNetworkTaskFactory extends PBNetworkTaskFactory {
    @Override
    public BaseNetWorkTask create(@NonNull NetContext netContext) {
        return new PBDualStackNetworkTask(netContext);
    }
}

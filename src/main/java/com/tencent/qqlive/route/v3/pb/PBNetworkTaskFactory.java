/*
 * Root of the factory chain: subclasses override create to choose the task class, while callers
 * keep using this type.
 */
package com.tencent.qqlive.route.v3.pb;

import androidx.annotation.NonNull;

import com.tencent.qqlive.route.v3.BaseNetWorkTask;
import com.tencent.qqlive.route.v3.support.NetContext;

/**
 * Makes the task that runs one PB request.
 */
public class PBNetworkTaskFactory {
    public BaseNetWorkTask create(@NonNull NetContext netContext) {
        return new PBNetworkTask(netContext);
    }
}

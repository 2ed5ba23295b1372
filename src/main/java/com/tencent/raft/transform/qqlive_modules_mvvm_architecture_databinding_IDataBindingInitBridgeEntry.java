/*
 * Registers DataBindingInitBridgeImpl for the key
 * qqlive_modules_mvvm_architecture_databinding_IDataBindingInitBridge with Singleton scope.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.ibase.universal.service.DataBindingInitBridgeImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class qqlive_modules_mvvm_architecture_databinding_IDataBindingInitBridgeEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "qqlive_modules_mvvm_architecture_databinding_IDataBindingInitBridge";
    }

    @Override
    public String[] getProcess() {
        // One empty-string element, as in the two other entries here that do not return "ALL".
        return new String[]{""};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public qqlive_modules_mvvm_architecture_databinding_IDataBindingInitBridgeEntry() {
        register("", DataBindingInitBridgeImpl.class);
    }
}

/*
 * Binds the key qqlive_modules_vb_wrapperloginservice_IVBWrapperLoginService to
 * VBWrapperLoginService and answers the process and scope queries with the constants "ALL" and
 * "Singleton".
 */
package com.tencent.raft.transform;

import com.tencent.qqlive.modules.vb.wrapperloginservice.VBWrapperLoginService;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class qqlive_modules_vb_wrapperloginservice_IVBWrapperLoginServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "qqlive_modules_vb_wrapperloginservice_IVBWrapperLoginService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public qqlive_modules_vb_wrapperloginservice_IVBWrapperLoginServiceEntry() {
        // Registers the class object, not an instance, under an empty name when the entry is
        // constructed.
        register("", VBWrapperLoginService.class);
    }
}

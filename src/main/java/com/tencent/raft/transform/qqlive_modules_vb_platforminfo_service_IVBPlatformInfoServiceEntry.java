/*
 * Binds the key qqlive_modules_vb_platforminfo_service_IVBPlatformInfoService to
 * VBPlatformInfoService and answers the process and scope queries with the constants "ALL" and
 * "Singleton".
 */
package com.tencent.raft.transform;

import com.tencent.qqlive.modules.vb.platforminfo.service.VBPlatformInfoService;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class qqlive_modules_vb_platforminfo_service_IVBPlatformInfoServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "qqlive_modules_vb_platforminfo_service_IVBPlatformInfoService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public qqlive_modules_vb_platforminfo_service_IVBPlatformInfoServiceEntry() {
        // Registers the class object under an empty name during construction, so the entry is
        // complete before any caller reads it.
        register("", VBPlatformInfoService.class);
    }
}

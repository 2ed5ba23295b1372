/*
 * Binds the key qqlive_modules_vb_personalize_service_IVBPersonalizeService to
 * VBPersonalizeService and answers the process and scope queries with the constants "ALL" and
 * "Singleton".
 */
package com.tencent.raft.transform;

import com.tencent.qqlive.modules.vb.personalize.service.VBPersonalizeService;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class qqlive_modules_vb_personalize_service_IVBPersonalizeServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "qqlive_modules_vb_personalize_service_IVBPersonalizeService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public qqlive_modules_vb_personalize_service_IVBPersonalizeServiceEntry() {
        // Registers the class, not an instance, under an empty name as soon as this entry object
        // is constructed.
        register("", VBPersonalizeService.class);
    }
}

package com.tencent.raft.transform;

import com.tencent.qqlive.modules.vb.share.service.VBShareService;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class qqlive_modules_vb_share_service_IVBShareServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "qqlive_modules_vb_share_service_IVBShareService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public qqlive_modules_vb_share_service_IVBShareServiceEntry() {
        register("", VBShareService.class);
    }
}

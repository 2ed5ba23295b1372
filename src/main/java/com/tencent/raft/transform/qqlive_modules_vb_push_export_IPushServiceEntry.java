/*
 * Binds the key qqlive_modules_vb_push_export_IPushService to PushService, which lives in a
 * push.service package rather than the export path the key spells out.
 */
package com.tencent.raft.transform;

import com.tencent.qqlive.modules.vb.push.service.PushService;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class qqlive_modules_vb_push_export_IPushServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "qqlive_modules_vb_push_export_IPushService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public qqlive_modules_vb_push_export_IPushServiceEntry() {
        // Passes the class, not an instance, under an empty name.
        register("", PushService.class);
    }
}

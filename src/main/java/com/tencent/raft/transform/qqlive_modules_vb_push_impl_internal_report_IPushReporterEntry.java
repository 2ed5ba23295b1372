/*
 * Binds the key qqlive_modules_vb_push_impl_internal_report_IPushReporter to VBPushReporter and
 * answers the process and scope queries with the constants "ALL" and "Singleton".
 */
package com.tencent.raft.transform;

import com.tencent.bbg.push.report.VBPushReporter;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class qqlive_modules_vb_push_impl_internal_report_IPushReporterEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "qqlive_modules_vb_push_impl_internal_report_IPushReporter";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public qqlive_modules_vb_push_impl_internal_report_IPushReporterEntry() {
        // Registers the class object under an empty name when this entry is constructed.
        register("", VBPushReporter.class);
    }
}

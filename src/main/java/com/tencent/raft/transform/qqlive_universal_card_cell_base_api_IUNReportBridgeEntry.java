/*
 * Binds the key qqlive_universal_card_cell_base_api_IUNReportBridge to UNReportBridgeImpl and
 * answers the process and scope queries with the constants "ALL" and "Singleton".
 */
package com.tencent.raft.transform;

import com.tencent.bbg.ibase.universal.service.UNReportBridgeImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class qqlive_universal_card_cell_base_api_IUNReportBridgeEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "qqlive_universal_card_cell_base_api_IUNReportBridge";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public qqlive_universal_card_cell_base_api_IUNReportBridgeEntry() {
        // Registers the implementing class under an empty name in the constructor.
        register("", UNReportBridgeImpl.class);
    }
}

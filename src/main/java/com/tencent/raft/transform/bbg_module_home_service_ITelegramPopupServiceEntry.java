/*
 * Registers TelegramPopupServiceImpl under the key bbg_module_home_service_ITelegramPopupService
 * with Singleton scope.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.module.home.service.TelegramPopupServiceImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_module_home_service_ITelegramPopupServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_module_home_service_ITelegramPopupService";
    }

    @Override
    public String[] getProcess() {
        // The single entry is an empty string, not the "ALL" used by most entries in this
        // document.
        return new String[]{""};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_module_home_service_ITelegramPopupServiceEntry() {
        register("", TelegramPopupServiceImpl.class);
    }
}

/*
 * Maps the key bbg_wxa_IWxaService to WxaService, declared for "ALL" processes with Singleton
 * scope, with the single registration made in the constructor.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.wxa.WxaService;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_wxa_IWxaServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_wxa_IWxaService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_wxa_IWxaServiceEntry() {
        register("", WxaService.class);
    }
}

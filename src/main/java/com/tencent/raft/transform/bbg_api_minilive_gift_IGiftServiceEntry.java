/*
 * Registers GiftServiceImpl for the key bbg_api_minilive_gift_IGiftService, declared for "ALL"
 * processes with Singleton scope, through a single register call in the constructor.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.gift.GiftServiceImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_api_minilive_gift_IGiftServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_api_minilive_gift_IGiftService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_api_minilive_gift_IGiftServiceEntry() {
        register("", GiftServiceImpl.class);
    }
}

/*
 * Registry entry for com.tencent.bbg.api.account.IAntiAddictionService, with key
 * "bbg_api_account_IAntiAddictionService". It returns a new {"ALL"} array on each getProcess call,
 * reports scope "Singleton", and registers AntiAddictionServiceImpl under an empty name in its
 * constructor.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.base.account.service.AntiAddictionServiceImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_api_account_IAntiAddictionServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_api_account_IAntiAddictionService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_api_account_IAntiAddictionServiceEntry() {
        register("", AntiAddictionServiceImpl.class);
    }
}

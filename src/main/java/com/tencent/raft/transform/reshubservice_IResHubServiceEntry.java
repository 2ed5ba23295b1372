/*
 * Binds the key reshubservice_IResHubService to ResHubServiceImpl and answers the process and
 * scope queries with the constants "ALL" and "Singleton".
 */
package com.tencent.raft.transform;

import com.tencent.raft.raftframework.service.RAServiceEntry;
import com.tencent.reshubservice.ResHubServiceImpl;

public class reshubservice_IResHubServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "reshubservice_IResHubService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public reshubservice_IResHubServiceEntry() {
        register("", ResHubServiceImpl.class);
    }
}

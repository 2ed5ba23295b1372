/*
 * Registry entry for com.tencent.bbg.api.cos.ICosUploadService, with key
 * "bbg_api_cos_ICosUploadService". It reports process list {"ALL"} and scope "Singleton", and its
 * constructor registers CosUploadServiceImpl under an empty name.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.cos.CosUploadServiceImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_api_cos_ICosUploadServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_api_cos_ICosUploadService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_api_cos_ICosUploadServiceEntry() {
        register("", CosUploadServiceImpl.class);
    }
}

/*
 * Maps the key qqlive_modules_vb_loginservice_IVBLoginService to VBLoginService, with "ALL"
 * processes and Singleton scope; it is separate from the bbg_api_login entries, which register
 * other classes.
 */
package com.tencent.raft.transform;

import com.tencent.qqlive.modules.vb.loginservice.VBLoginService;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class qqlive_modules_vb_loginservice_IVBLoginServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "qqlive_modules_vb_loginservice_IVBLoginService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public qqlive_modules_vb_loginservice_IVBLoginServiceEntry() {
        register("", VBLoginService.class);
    }
}

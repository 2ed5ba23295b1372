/*
 * Registry entry for com.tencent.bbg.api.dialog.IDialogService, with key
 * "bbg_api_dialog_IDialogService". It reports process list {"ALL"} and scope "Singleton", and its
 * constructor registers DialogServiceImpl under an empty name.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.dialog.DialogServiceImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_api_dialog_IDialogServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_api_dialog_IDialogService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_api_dialog_IDialogServiceEntry() {
        register("", DialogServiceImpl.class);
    }
}

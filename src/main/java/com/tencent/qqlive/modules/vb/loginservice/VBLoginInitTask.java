/*
 * Installs the four supplier objects into the module's static holders and then raises a ready
 * flag.
 */
package com.tencent.qqlive.modules.vb.loginservice;

/**
 * Hands the log, storage, PB and executor suppliers to the login module. A config set after this
 * (LoginConfig.setConfig) starts the login center at once.
 */
public class VBLoginInitTask {

    public static volatile boolean sDependInit = false;

    public static void doInit(IVBLoginLog log, IVBLoginKV kv, IVBLoginPBRequest pbRequest, IVBLoginExecutor executor) {
        LoginLog.setSupplier(log);
        LoginStorage.setSupplier(kv);
        LoginPBRequest.setSupplier(pbRequest);
        LoginExecutor.setSupplier(executor);
        // The flag is volatile and written last, so a thread that reads it as true also sees all
        // four suppliers set.
        sDependInit = true;
    }
}

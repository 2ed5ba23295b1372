/*
 * Holds the module's static configuration, a report sink and an Executor. init sets it, and the
 * static getters return null until init is called. Config can only be created through its Builder.
 * When no executor is supplied, Config uses one that hands each runnable as an IO task to the
 * IVBThreadService from the global RAApplicationContext.
 */
package com.tencent.qqlive.modules.vb.permission.impl;

import com.tencent.qqlive.modules.vb.threadservice.service.IVBThreadService;
import com.tencent.raft.raftframework.RAApplicationContext;

import java.util.concurrent.Executor;

public class VBPermissionInitTask {
    private static Config sConfig;

    public static void init(Config config){
        sConfig = config;
    }

    /**
     * Returns null before init, and also when the Config was built without a report.
     */
    public static IVBPermissionReport getReportImpl() {
        if (sConfig == null) {
            return null;
        }
        return sConfig.getReport();
    }

    public static Executor getExecutor() {
        if (sConfig == null) {
            return null;
        }
        return sConfig.getExecutor();
    }

    public static class Config{
        private IVBPermissionReport mReport; //汇报实现

        private Executor mExecutor;

        private Config(IVBPermissionReport report, Executor executor) {
            mReport = report;
            if (executor == null) {
                // The thread service is looked up on every execute call, not when Config is built.
                // So the global context only needs to be ready by the time work actually runs.
                mExecutor = (runnable) ->
                        ((IVBThreadService) (RAApplicationContext.getGlobalContext()
                                .getService(IVBThreadService.class))).execIOTask(runnable);
            } else {
                mExecutor = executor;
            }
        }

        public IVBPermissionReport getReport() {
            return mReport;
        }

        public Executor getExecutor() {
            return mExecutor;
        }

        public static class Builder {
            private IVBPermissionReport mReport;
            private Executor mExecutor;

            public Builder() {
            }

            public Builder report(IVBPermissionReport report) {
                mReport = report;
                return this;
            }

            public Builder executor(Executor executor) {
                mExecutor = executor;
                return this;
            }

            public Config build() {
                return new Config(mReport, mExecutor);
            }
        }
    }
}

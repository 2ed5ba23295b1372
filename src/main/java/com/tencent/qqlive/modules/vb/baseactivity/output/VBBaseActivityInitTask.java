/*
 * Stores the module config and, when it carries an Application, starts activity stack tracking.
 */
package com.tencent.qqlive.modules.vb.baseactivity.output;

/**
 * 基础页面模块初始化：保存配置，并开始记录页面栈
 */
public class VBBaseActivityInitTask {
    private static VBBaseActivityConfig sConfig;

    public static void init(VBBaseActivityConfig config) {
        sConfig = config;
        // A later init replaces the stored config, even with null, but the stack manager registers
        // its callbacks only once.
        if (config != null && config.getApplication() != null) {
            VBBaseActivityStackManager.init(config.getApplication());
        }
    }

    public static VBBaseActivityConfig getConfig() {
        return sConfig;
    }
}

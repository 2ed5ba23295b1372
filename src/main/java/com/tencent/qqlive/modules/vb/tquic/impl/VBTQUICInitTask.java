/*
 * Installs the supplied log, settings and executors into their static holders. It then loads the
 * native "tquic" library through the given loader, or through System.loadLibrary when no loader is
 * given.
 */
package com.tencent.qqlive.modules.vb.tquic.impl;

/**
 * TQUIC初始化任务
 */
public class VBTQUICInitTask {
    /**
     * 初始化TQUIC相关设置
     */
    public static void init(VBTQUICInitConfig config) {
        if (config == null) {
            throw new IllegalArgumentException("TQUIC init config is null");
        }
        if (config.getExecutorsImpl() == null) {
            throw new IllegalArgumentException("TQUIC executorsImpl is null");
        }

        // 由于配置信息不允许为空，未设置时使用默认Config
        IVBTQUICConfig vbtquicConfig = config.getConfigImpl();
        // A null config becomes a new VBTQUICDefaultConfig, so VBTQUICConfig never receives null
        // from here.
        IVBTQUICConfig defaultConfig = vbtquicConfig == null ? new VBTQUICDefaultConfig() : vbtquicConfig;
        // The log implementation is passed on even when it is null.
        VBQUICLog.setLogImpl(config.getLogImpl());
        VBTQUICConfig.setConfigImpl(defaultConfig);
        VBQUICExecutors.setExecutorsImpl(config.getExecutorsImpl());
        // The library is loaded last, after all static holders are set.
        initLibrary(config.getLibLoader());
    }

    private static void initLibrary(ILibLoader libLoader) {
        // Without a loader, System.loadLibrary throws UnsatisfiedLinkError when the library can't
        // be found.
        if (libLoader != null) {
            libLoader.loadLibrary("tquic");
        } else {
            System.loadLibrary("tquic");
        }
    }
}

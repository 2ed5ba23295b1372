/*
 * Wires the JCE layer to host-supplied implementations at startup. init checks the config and
 * copies each implementation into the static holder classes that the rest of the layer calls
 * through. It then hooks network-state changes into the header config. The network implementation
 * must be stored before the listener is registered, because registration goes through it. Command
 * IDs come either from a custom implementation or from a class list that always starts with
 * QQVideoJCECmd.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

import com.tencent.qqlive.modules.vb.networkservice.export.IVBNetworkStateListener;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkState;
import com.tencent.qqlive.ona.protocol.jce.QQVideoJCECmd;

import java.util.ArrayList;
import java.util.List;

public class VBJCEInitTask {

    public static boolean sIsDebug;
    /**
     * Each network state change is copied into VBJCEHeaderConfig as the current network type.
     */
    private static IVBNetworkStateListener sNetworkStateListener = new IVBNetworkStateListener() {
        @Override
        public void onNetworkStateChange(VBNetworkState vbNetworkState) {
            VBJCEHeaderConfig.setNetworkType(vbNetworkState);
        }
    };

    /**
     * JCE 请求的初始化任务，主要为 JCE 绑定一些对外的实现能力。
     * @param vbJCEInitConfig
     */
    public static void init(VBJCEInitConfig vbJCEInitConfig) {
        // Log, KV, network and executors implementations are mandatory and fail fast with
        // IllegalArgumentException; device info, version info, personalize, report, converters and
        // config are not checked here.
        if (vbJCEInitConfig == null) {
            throw new IllegalArgumentException("JCE init config is null");
        }
        if (vbJCEInitConfig.getLogImpl() == null) {
            throw new IllegalArgumentException("JCE logImpl is null");
        }
        if (vbJCEInitConfig.getKVImpl() == null) {
            throw new IllegalArgumentException("JCE kvImpl is null");
        }
        if (vbJCEInitConfig.getNetworkImpl() == null) {
            throw new IllegalArgumentException("JCE networkImpl is null");
        }
        if (vbJCEInitConfig.getExecutosImpl() == null) {
            throw new IllegalArgumentException("JCE executorsImpl is null");
        }
        sIsDebug = vbJCEInitConfig.isDebug();
        // 设置各项实现能力。
        VBJCELog.setLogImpl(vbJCEInitConfig.getLogImpl());
        VBJCEKV.setKVImpl(vbJCEInitConfig.getKVImpl());
        VBJCEDeviceInfo.setDeviceInfoImpl(vbJCEInitConfig.getDeviceInfoImpl());
        VBJCEVersionInfo.setVersionInfoImpl(vbJCEInitConfig.getVersionInfoImpl());
        VBJCENetwork.setNetworkImpl(vbJCEInitConfig.getNetworkImpl());
        VBJCEPersonalize.setPersonalizeImpl(vbJCEInitConfig.getPersonalizeImpl());
        VBJCEReport.setReportImpl(vbJCEInitConfig.getReportImpl());
        VBJCEExecutors.setExecutorsImpl(vbJCEInitConfig.getExecutosImpl());
        VBJCECmdConverter.setCmdConverterList(vbJCEInitConfig.getCmdConverterList());
        // A null config falls back to VBJCEDefaultConfig, so VBJCEConfig holds a non-null config
        // after init.
        VBJCEConfig.setConfigImpl(vbJCEInitConfig.getConfigImpl() == null ? new VBJCEDefaultConfig()
                : vbJCEInitConfig.getConfigImpl());

        // Depends on VBJCENetwork's implementation being set above; registering before
        // setNetworkImpl would dereference a null implementation.
        VBJCENetwork.registerNetworkStateListener(sNetworkStateListener);

        // 是否使用自定义的 CmdId。
        // 否：通过设置的 CmdClass 类来初始化 CmdId。
        if (vbJCEInitConfig.getCmdIdImpl() == null) {
            // QQVideoJCECmd goes first and any extra classes follow in the given order; a null or
            // empty list leaves only QQVideoJCECmd.
            List<Class> classList = new ArrayList<>();
            // 默认为主 APP 的 QQVideoJCECmd。
            classList.add(QQVideoJCECmd.class);
            // 获取 CmdClass 列表。
            List<Class> cmdClassList = vbJCEInitConfig.getCmdClassList();
            if (cmdClassList != null && !cmdClassList.isEmpty()) {
                classList.addAll(cmdClassList);
            }
            VBJCECmdEnumClass.init(classList);
        } else {
            // With a custom implementation the class list is ignored and VBJCECmdEnumClass is not
            // initialised here.
            VBJCECmdAssist.setCmdIdImpl(vbJCEInitConfig.getCmdIdImpl());
        }
    }
}

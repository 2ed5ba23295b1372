/*
 * Business settings the PB service reads. They cover app ids for the QQ and WeChat channels and
 * for QMF, identity values such as the omg id, guid, QIMEI and open id, environment and user
 * status messages, and extra head entries. They also include process and cap mock switches and
 * onInterceptRequestConfig, which takes a domain and a request config and returns a
 * VBPBRequestConfig.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import com.tencent.qqlive.modules.vb.pb.export.VBPBRequestConfig;
import com.tencent.qqlive.protocol.vb.pb.EnvInfo;
import com.tencent.qqlive.protocol.vb.pb.UserStatusInfo;

import java.util.Map;

/**
 * PB 服务的业务配置
 */
public interface IVBPBConfig {
    String getQQAppId();

    String getWxAppId();

    int getQmfAppId();

    String getCapMockBusinessId();

    boolean isEnableCapMock();

    String getOmgId();

    String getGuid();

    int getVNVersion();

    byte getQmfPlatform();

    long getOpenId();

    EnvInfo getEnvInfo();

    Map<String, String> getExtraRequestHeadMap();

    String getQIMEI();

    boolean isMainProcess();

    UserStatusInfo getUserStatusInfo();

    VBPBRequestConfig onInterceptRequestConfig(String domain, VBPBRequestConfig requestConfig);
}

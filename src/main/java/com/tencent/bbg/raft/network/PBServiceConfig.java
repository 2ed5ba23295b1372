/*
 * Builds the PB (Wire protobuf) request layer's configuration and starts that service. sPBConfig
 * answers the layer's questions about app ids, platform, user status, headers, process and device
 * guid. sPBAutoRetry converts retry callbacks between the VB parameter types and the route v3
 * types. buildVBPBInitConfig puts these together with a report implementation from RAFT, the debug
 * flag and standard tRPC. It serves both initPBService and VBPBInitConfigImpl, so both paths use
 * the same settings. It reads the statics of RaftComponentsInitHelper, so
 * RaftComponentsInitHelper.init must run first.
 */
package com.tencent.bbg.raft.network;

import android.content.Context;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.tencent.bbg.logger.Logger;
import com.tencent.bbg.raft.IRaftInitProvide;
import com.tencent.bbg.raft.RaftComponentsInitHelper;
import com.tencent.bbg.raft.utils.ProcessUtils;
import com.tencent.qqlive.modules.vb.pb.export.VBPBAutoRetryRequestParams;
import com.tencent.qqlive.modules.vb.pb.export.VBPBAutoRetryStrategy;
import com.tencent.qqlive.modules.vb.pb.export.VBPBRequestConfig;
import com.tencent.qqlive.modules.vb.pb.impl.IVBPBAutoRetry;
import com.tencent.qqlive.modules.vb.pb.impl.IVBPBConfig;
import com.tencent.qqlive.modules.vb.pb.impl.IVBPBReport;
import com.tencent.qqlive.modules.vb.pb.impl.VBPBInitConfig;
import com.tencent.qqlive.modules.vb.pb.service.VBPBServiceInitTask;
import com.tencent.qqlive.modules.vb.platforminfo.service.IVBPlatformInfoService;
import com.tencent.qqlive.protocol.vb.pb.EnvInfo;
import com.tencent.qqlive.protocol.vb.pb.UserStatusInfo;
import com.tencent.qqlive.route.v3.support.IPbAutoRetryStrategyListener;
import com.tencent.qqlive.route.v3.support.PbAutoRetryRequestParams;
import com.tencent.qqlive.route.v3.support.PbAutoRetryStrategy;
import com.tencent.raft.raftframework.RAFT;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class PBServiceConfig {

    private static final String TAG = "PBServiceConfig";

    /**
     * Returned as a byte by getQmfPlatform.
     */
    private static final int QMF_PLAT_FORM = 1;
    private static final int OPEN_ID = 0;
    private static final String OMG_ID_KEY = "";
    private static final String GUID_KEY = "";

    //白名单业务mock的业务号
    private static final int CAP_MOCK_ID = 2500;


    /**
     * Fixed answers to the PB layer's configuration queries. Only isMainProcess and getGuid
     * compute their values on each call.
     */
    private static final IVBPBConfig sPBConfig = new IVBPBConfig() {
        @Override
        public String getQIMEI() {
            return "";
        }

        @Override
        public String getOmgId() {
            return null;
        }

        @Override
        public byte getQmfPlatform() {
            return QMF_PLAT_FORM;
        }

        @Override
        public String getQQAppId() {
            return  "YOUR_QQ_APP_ID";
        }

        @Override
        public int getQmfAppId() {
            return  10012;
        }

        @Override
        public String getWxAppId() {
            return "YOUR_WX_APP_ID";
        }

        @Override
        public long getOpenId() {
            return OPEN_ID;
        }

        @Override
        public int getVNVersion() {
            return 0;
        }

        /**
         * 获取用户信息
         */
        @Override
        public UserStatusInfo getUserStatusInfo() {
            // A fresh UserStatusInfo is built on each call, with an empty session code.
            return new UserStatusInfo.Builder()
                    .session_code("")
                    .build();
        }

        /**
         * 获取环境配置
         */
        @Override
        public EnvInfo getEnvInfo() {
            return null;
        }

        /**
         * 拦截request的config，支持清理header及path，或者修改 host 和schema
         */
        @Override
        public VBPBRequestConfig onInterceptRequestConfig(String func, VBPBRequestConfig requestConfig) {
            return requestConfig;
        }

        /**
         * 添加额外的请求头部
         */
        @Override
        public Map<String, String> getExtraRequestHeadMap() {
            return new HashMap<>();
        }

        /**
         * 是否是主进程
         */
        @Override
        public boolean isMainProcess() {
            // Evaluated on every call against the context stored by RaftComponentsInitHelper.init.
            return ProcessUtils.isMainProcess(RaftComponentsInitHelper.getApplicationContext());
        }

        /**
         * 获取设备 guid
         */
        @Override
        public String getGuid() {
            // The guid is the device id from the platform info service, resolved through RAFT and
            // logged on each call.
            String guid = RAFT.get(IVBPlatformInfoService.class).getDeviceInfo().getDeviceId();
            Logger.i(TAG, " getGuid : "+ guid);
            return guid;
        }

        /**
         * 白名单业务mock的业务号，仅仅为测试用的
         */
        @Override
        public String getCapMockBusinessId() {
            // CAP_MOCK_ID 2500 is returned as the string "2500".
            return String.valueOf(CAP_MOCK_ID);
        }

        /**
         * 是否支持接口mock
         */
        @Override
        public boolean isEnableCapMock() {
            return false;
        }
    };

    /**
     * The retry callbacks below forward only when this listener is non-null.
     */
    private static final IPbAutoRetryStrategyListener pbAutoRetryStrategyListener = null;

    private static final IVBPBAutoRetry sPBAutoRetry = new IVBPBAutoRetry() {
        @Override
        public void onRequestSuc(VBPBAutoRetryRequestParams params) {
            // Copies the seven VB retry fields one by one into the route v3 parameter type before
            // forwarding a success.
            if (pbAutoRetryStrategyListener != null && params != null) {
                PbAutoRetryRequestParams newParams = new PbAutoRetryRequestParams(params.getCallee(),
                        params.getFunc(), params.getPageType(), params.isNeedRetry(), params.getAutoRetryFlag(),
                        params.getErrorType(), params.getErrorCode());
                pbAutoRetryStrategyListener.onRequestSuc(newParams);
            }
        }

        @Override
        public VBPBAutoRetryStrategy onRequestFail(VBPBAutoRetryRequestParams params) {
            if (pbAutoRetryStrategyListener != null && params != null) {
                PbAutoRetryRequestParams newParams = new PbAutoRetryRequestParams(params.getCallee(),
                        params.getFunc(), params.getPageType(), params.isNeedRetry(), params.getAutoRetryFlag(),
                        params.getErrorType(), params.getErrorCode());
                PbAutoRetryStrategy pbAutoRetryStrategy = pbAutoRetryStrategyListener.onRequestFail(newParams);

                // The listener's strategy is mapped back field by field into canBeRetry,
                // autoRetryConfig and autoRetryDelay.
                if (pbAutoRetryStrategy != null) {
                    return new VBPBAutoRetryStrategy(pbAutoRetryStrategy.canBeRetry, pbAutoRetryStrategy.autoRetryConfig, pbAutoRetryStrategy.autoRetryDelay);
                }
            }
            // Null is returned when there is no listener, the params are null, or the listener
            // gave no strategy.
            return null;
        }
    };

    @NotNull
    private static Map<Class<? extends Message>,ProtoAdapter<? extends Message>> buildParserConfig() {
        return null;
    }


    public static void initPBService(Context application){
        VBPBServiceInitTask.init(buildVBPBInitConfig());
    }

    /**
     * A new builder, and a new report implementation, are created on every call.
     */
    public static VBPBInitConfig buildVBPBInitConfig() {
        VBPBInitConfig.Builder builder = VBPBInitConfig.Builder.newBuilder();
        builder.setConfig(sPBConfig)
                .setReportImpl(getReportImpl())
                .isDebug(RaftComponentsInitHelper.isDebug())
                .setUseStandardTrpc(true)
                .setParserMap(buildParserConfig());
        // Auto-retry is attached only in the main process; other processes build the config
        // without it.
        if (ProcessUtils.isMainProcess(RaftComponentsInitHelper.getApplicationContext())) {
            builder.setAutoRetryImpl(sPBAutoRetry);
        }

        return builder.build();
    }

    /**
     * Resolves IRaftInitProvide through RAFT and asks it for a new report implementation.
     */
    private static IVBPBReport getReportImpl() {
        // 设置上报能力
        return RAFT.get(IRaftInitProvide.class).createReportImpl();
    }
}

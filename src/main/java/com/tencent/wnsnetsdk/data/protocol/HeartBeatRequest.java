/*
 * Builds the keep-alive request and processes what comes back on it. The constructor picks the
 * anonymous or normal heartbeat command by uin and caches the device id; getBusiData packs that
 * id, the last push time and the connection state into a WnsCmdHeartBeat, while buildExtraData
 * attaches a config request whose cookies depend on the scene. A reply can carry pushes in its
 * body, and config data plus a reconnect flag in its Extra attributes, each handled in
 * requestSuccess before a statistic is recorded and the listener notified.
 */
package com.tencent.wnsnetsdk.data.protocol;

import QMF_PROTOCAL.mobile_get_config_req;
import QMF_PROTOCAL.mobile_get_config_rsp;

import com.qq.jce.wup.UniAttribute;
import com.tencent.wnsnetsdk.access.AccessCollector;
import com.tencent.wnsnetsdk.base.data.Convert;
import com.tencent.wnsnetsdk.base.util.Utils;
import com.tencent.wnsnetsdk.config.ConfigManager;
import com.tencent.wnsnetsdk.config.Operator;
import com.tencent.wnsnetsdk.data.CacheDataManager;
import com.tencent.wnsnetsdk.data.push.BusinessPush;
import com.tencent.wnsnetsdk.data.push.PushFilter;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.jce.LANRITIX.SdkConnMgrInfo;
import com.tencent.wnsnetsdk.jce.LANRITIX.WnsCmdHeartBeat;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.session.SessionManager;
import com.tencent.wnsnetsdk.util.WupTool;
import com.tencent.wnsnetsdk.util.compress.CompressionFactory;
import com.tencent.wnsnetsdk.util.compress.ICompression;

/**
 * 心跳请求
 */

public class HeartBeatRequest extends Request {

    private final static String TAG = "HeartBeatRequest";
    /**
     * Device id bytes from CacheDataManager; sent both as raw bytes and as an ASCII string in
     * getBusiData.
     */
    public byte[] UID = null;
    /**
     * Value of the reconnect attribute that makes requestSuccess ask SessionManager to reconnect.
     */
    private static final int NEEDRECONNECT = 1;

    private byte ipPrinciple = 4;
    private byte apnType = Operator.Unknown.operatorCode();
    private byte isBackground = 0x00;
    private boolean isShamHeartBeat = false;
    /**
     * Scene code passed to both WnsCmdHeartBeat and mobile_get_config_req, and used by
     * buildExtraData to pick a cookie bit.
     */
    private byte mScene;

    public HeartBeatRequest(long uin, byte ipPrinciple, byte apnType, byte isBackground,
            boolean isShamHeartBeat, byte scene) {
        super(uin);

        // 999 为匿名登录的uin
        if (uin == 999L) {
            setCommand(COMMAND.WNS_HEARTBEAT_ANONY);
        } else {
            setCommand(COMMAND.WNS_HEARTBEAT);
        }
        UID = CacheDataManager.getCacheData(uin, CacheDataManager.DEVICE_ID).getBytes();
        this.ipPrinciple = ipPrinciple;
        this.apnType = apnType;
        this.isBackground = isBackground;
        this.isShamHeartBeat = isShamHeartBeat;
        this.mScene = scene;
    }

    @Override
    public byte[] getBusiData() {
        WnsLogUtils.i(TAG, String.format("[Session No:%d] ", mSessionNO)
                + String.format("[S:%d] ", getSeqNo()) + "getBusiData UID = "
                + Convert.bytesToASCIIString(UID));
        // The (int) cast below keeps only the low 32 bits of this long push time.
        long notifyTm = PushFilter.getInstance().getPushTime(getUIN() + BusinessPush.WNS_SHARE);
        WnsCmdHeartBeat req = new WnsCmdHeartBeat(UID, (int) notifyTm,
                new SdkConnMgrInfo(this.ipPrinciple,this.apnType, this.isBackground),
                Convert.bytesToASCIIString(UID), (byte) (this.isShamHeartBeat ? 1 : 0),
                this.mScene);

        return WupTool.encodeWup(req);
    }

    @Override
    public void requestSuccess(QmfDownstream cmd) {
        if (cmd == null) {
            return;
        }
        byte[] wup_buf = cmd.BusiBuff;
        // Any non-empty body is handed to BusinessPush as a push, but only when a listener is set.
        if (null != wup_buf && 0 < wup_buf.length) {
            if (null != this.mCallback) {
                WnsLogUtils.i(TAG, "heartbeat rsp has push");
                // 心跳增加资源下行
                BusinessPush.Instance().handlePush(cmd);
            }
        }

        //处理空心跳拉取业务层配置数据
        if(cmd.Extra != null && cmd.Extra.length > 0) {

            // Extra is decoded as a UniAttribute map; the config reply and the reconnect flag are
            // both read from it.
            UniAttribute ua = new UniAttribute();
            ua.decode(cmd.Extra);

            mobile_get_config_rsp rsp = null;
            // With conf_info_rsp_len present the reply is raw bytes, ZIP-compressed when that
            // length is non-zero; without it the attribute already holds a decoded
            // mobile_get_config_rsp. For example, a length of 0 decodes conf_info_rsp directly,
            // while any other value decompresses it first.
            if (ua.containsKey("conf_info_rsp_len")) {
                int len = (Integer) ua.get("conf_info_rsp_len");
                byte[] data = (byte[]) ua.get("conf_info_rsp");

                if (len != 0) {
                    // 压缩了
                    ICompression compression = CompressionFactory
                            .createCompression(CompressionFactory.METHOD.ZIP);
                    // If no ZIP compressor is created, rsp stays null and no config reply reaches
                    // the listener.
                    if (compression != null) {
                        byte[] data2 = compression.decompress(data);
                        rsp = WupTool.decodeWup(mobile_get_config_rsp.class, data2);
                    }
                } else {
                    rsp = WupTool.decodeWup(mobile_get_config_rsp.class, data);
                }
            } else {
                rsp = (mobile_get_config_rsp)ua.get("conf_info_rsp");
            }

            if(rsp != null && null != this.mCallback) {
                // mCallback is null-checked here, as elsewhere in this class.
                mCallback.onDataSendSuccess(this.getResponseUin(), cmd.BizCode, rsp, false, null);
            }

            //tcp业务保活
            int reconnectFlag = 0;

            // A missing reconnect key leaves the flag at 0, so no reconnect happens.
            if (ua.containsKey("reconnect")) {
                reconnectFlag = (Integer) ua.get("reconnect");
            }

            WnsLogUtils.w(TAG, "get extra reconnect_flag = " + reconnectFlag);

            if (NEEDRECONNECT == reconnectFlag) {
                // 需要重连
                SessionManager.Instance().heartbeatReconnect(this.getUIN());
            }
        }
        statistic("wns.heartbeat", cmd, "protocol = " + getProtocol());
        if (null != this.mCallback) {
            // This final success callback carries null data, so when a config reply was delivered
            // above the listener hears success twice for one heartbeat.
            mCallback.onDataSendSuccess(this.getResponseUin(), cmd.BizCode, null, false, null);
        }
    }

    @Override
    public void requestFailedWithBizCode(int wnsCode, int bizCode, String errMsg) {
        WnsLogUtils.e(TAG, String.format("[Session No:%d] ", mSessionNO)
                + String.format("[S:%d] ", getSeqNo()) + "HeartBeatRequest" + " Failed"
                + " wnsCode = " + wnsCode + " bizCode = " + bizCode);

        // For 526 the statistic records WupTool's last error and AccessCollector is forced to
        // deliver and flush; other codes record the protocol instead.
        if (wnsCode == 526) {
            statistic("wns.heartbeat", wnsCode, WupTool.getLastError());
            AccessCollector.getInstance().forceDeliver();
            AccessCollector.getInstance().flush();
        } else {
            statistic("wns.heartbeat", wnsCode, "protocol = " + getProtocol());
        }
        if (null != this.mCallback) {
            this.mCallback.onDataSendFailedWithBizCode(this.getResponseUin(), wnsCode, bizCode,
                    errMsg, null);
        }
    }

    @Override
    public void buildExtraData(UniAttribute ua) {
        mobile_get_config_req req = null;

        String cookies = null;
        int flag = ConfigManager.getInstance().getConfigCookiesSceneFlag();

        // 场景对应的标志位被置上时不携带cookies
        switch (this.mScene) {
            // Scene n from 1 to 5 tests bit 1 << (n - 1) of the flag, and a set bit leaves cookies
            // null. For example, scene 3 with flag 5 (binary 101) tests 4, which is set, so no
            // cookies are sent; scene 2 tests 2, which is clear, so cookies are sent.
            case 1:
                if (!Utils.Bit.has(flag, 1)) {
                    cookies = ConfigManager.getInstance().getConfigCookies();
                }
                break;
            case 2:
                if (!Utils.Bit.has(flag, 1 << 1)) {
                    cookies = ConfigManager.getInstance().getConfigCookies();
                }
                break;
            case 3:
                if (!Utils.Bit.has(flag, 1 << 2)) {
                    cookies = ConfigManager.getInstance().getConfigCookies();
                }
                break;
            case 4:
                if (!Utils.Bit.has(flag, 1 << 3)) {
                    cookies = ConfigManager.getInstance().getConfigCookies();
                }
                break;
            case 5:
                if (!Utils.Bit.has(flag, 1 << 4)) {
                    cookies = ConfigManager.getInstance().getConfigCookies();
                }
                break;
            // Scenes outside 1 to 5, including 0, always carry the config cookies.
            default:
                cookies = ConfigManager.getInstance().getConfigCookies();
                break;
        }
        req = new mobile_get_config_req(Request.getAppID(),this.mScene,cookies);

        ua.put("conf_info_req", req);
    }

    @Override
    public String toString() {
        StringBuilder ret = new StringBuilder();
        ret.append(" seqNO = " + getSeqNo());
        ret.append(" command = " + getCommand());
        ret.append(" isShamHeartBeat = " + isShamHeartBeat);
        ret.append(" anonyId=" + getAnonymousId());

        return ret.toString();
    }

}

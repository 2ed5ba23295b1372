/*
 * Builds the handshake request that reports connection state (ipPrinciple, apnType, isBackground)
 * and whether a redirect notification is wanted. The constructor fixes these values and lets the
 * handshake_ignore_redirect setting override needRedirect; getBusiData then WUP-encodes them. On
 * reply the listener is notified first with the raw downstream, and the decoded body is used only
 * to record a statistic about any redirect address. On failure the listener is notified and a
 * statistic is recorded, with AccessCollector also flushed for wnsCode 526.
 */
package com.tencent.wnsnetsdk.data.protocol;

import com.qq.jce.wup.UniAttribute;
import com.tencent.wnsnetsdk.access.AccessCollector;
import com.tencent.wnsnetsdk.base.data.Convert;
import com.tencent.wnsnetsdk.common.setting.SettingQuerier;
import com.tencent.wnsnetsdk.config.Operator;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.jce.LANRITIX.SdkConnMgrInfo;
import com.tencent.wnsnetsdk.jce.LANRITIX.WnsCmdHandShakeReq;
import com.tencent.wnsnetsdk.jce.LANRITIX.WnsCmdHandShakeRsp;
import com.tencent.wnsnetsdk.jce.LANRITIX.WnsIpInfo;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.util.WupTool;

/**
 * 握手请求
 *
 */
public class HandShakeRequest extends Request {

    private static final String TAG = "HandShakeRequest";
    public boolean needRedirect = false;
    private byte ipPrinciple = 4;
    private byte apnType = Operator.Unknown.operatorCode();
    private byte isBackground = 0x00;

    public HandShakeRequest(long uin, boolean needRedirect, OnDataSendListener l, byte ipPrinciple,
            byte apnType, byte isBackground) {
        super(uin);
        setCommand(COMMAND.WNS_HANDSHAKE);
        setCallback(l);
        this.needRedirect = needRedirect;
        this.ipPrinciple = ipPrinciple;
        this.apnType = apnType;
        this.isBackground = isBackground;
        // 默认忽略重定向
        byte defValRedirect = 1;
        // With the setting at 1, which is also the value passed as defValRedirect, the caller's
        // needRedirect is dropped, so getBusiData sends a notify flag of 0.
        if (SettingQuerier.queryInt("handshake_ignore_redirect" , 0 , 1, defValRedirect) == 1) {
            this.needRedirect = false;
        }
    }

    @Override
    public byte[] getBusiData() {
        WnsLogUtils.i(TAG, String.format("[Session No:%d] ", mSessionNO)
                + String.format("[S:%d] ", getSeqNo())
                + "getBusiData needRedirect = " + needRedirect
                + ",ipPrinciple = " + ipPrinciple
                + ",apnType =" + apnType
                + ",isBackground = " + isBackground);
        // The notify byte is 1 exactly when needRedirect is still true after the constructor.
        byte nofity = 0;
        if (needRedirect) {
            nofity = 1;
        }
        WnsCmdHandShakeReq req = new WnsCmdHandShakeReq(nofity,
                new SdkConnMgrInfo(ipPrinciple, apnType, isBackground));
        return WupTool.encodeWup(req);
    }

    @Override
    public void buildExtraData(UniAttribute ua) {
        // redirect_ignore is always sent as 0 in the extra attributes, whatever needRedirect
        // holds.
        ua.put("redirect_ignore", 0);
    }

    @Override
    public void requestSuccess(QmfDownstream strm) {
        if (strm == null) {
            return;
        }
        if (null != this.mCallback) {
            // The listener receives the whole QmfDownstream before its body is decoded, so a body
            // that fails to decode still counts as success for the caller.
            mCallback.onDataSendSuccess(this.getResponseUin(), 0, strm, false, null);
        }
        byte[] wup_buf = strm.BusiBuff;
        if (null != wup_buf && 0 < wup_buf.length) {
            WnsCmdHandShakeRsp rsp = WupTool
                    .decodeWup(WnsCmdHandShakeRsp.class, wup_buf);
            if (rsp == null) {
                statistic("wns.handshake", strm, "no need redirect");
                return;
            }
            if (rsp.redirect != null && rsp.redirect.size() > 0) {
                // Only the first redirect entry is described; its int ip is turned into bytes and
                // then into dotted IPv4 text for the statistic.
                WnsIpInfo userRspIp = rsp.redirect.get(0);

                statistic("wns.handshake", strm,
                        "need redirect ip = "
                                + Convert.IPv4ToStr(Convert
                                .intToBytes(userRspIp.ip))
                                + ",port = " + userRspIp.port);
            } else {
                statistic("wns.handshake", strm, "no need redirect");
            }

        } else {
            statistic("wns.handshake", strm, "no need redirect");
        }
    }

    @Override
    public void requestFailedWithBizCode(int wnsCode, int bizCode, String errMsg) {
        WnsLogUtils.e(TAG, String.format("[Session No:%d] ", mSessionNO)
                + String.format("[S:%d] ", getSeqNo()) + "HandShakeRequest"
                + " Failed" + " wnsCode = " + wnsCode + " bizCode = " + bizCode);

        if (null != this.mCallback) {
            mCallback.onDataSendFailedWithBizCode(this.getResponseUin(), wnsCode, bizCode, errMsg,
                    null);
        }
        // For 526 alone the statistic carries WupTool's last error, and AccessCollector is forced
        // to deliver and flush before returning.
        if (wnsCode == 526) {
            statistic("wns.handshake", wnsCode, "no need redirect current errMessage = "
                    + WupTool.getLastError());
            AccessCollector.getInstance().forceDeliver();
            AccessCollector.getInstance().flush();
            return;
        }
        statistic("wns.handshake", wnsCode, "no need redirect");
    }

    @Override
    public byte getCryptType() {
        // 初始握手不用加密
        return 0;
    }
}

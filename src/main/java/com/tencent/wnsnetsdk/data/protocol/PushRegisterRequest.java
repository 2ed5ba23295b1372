/*
 * Registers the device for push delivery, anonymously when the uin is 999. The constructor copies
 * PushRegArgs into fields, falling back to the cached device id and remapping the scene code.
 * getBusiData encodes those fields into a WnsCmdPushRegisterReq. requestSuccess decodes the
 * WnsCmdPushRegisterRsp, stores any returned UID as the cached device id, and reports to the
 * callback; failures are logged and forwarded.
 */
package com.tencent.wnsnetsdk.data.protocol;

import com.tencent.wnsnetsdk.base.data.Convert;
import com.tencent.wnsnetsdk.data.CacheDataManager;
import com.tencent.wnsnetsdk.ipc.RemoteData;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.jce.LANRITIX.WnsCmdPushRegisterReq;
import com.tencent.wnsnetsdk.jce.LANRITIX.WnsCmdPushRegisterRsp;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.util.WupTool;

import java.util.Arrays;

public class PushRegisterRequest extends Request {
    private static final String TAG = "PushRegisterRequest";
    public String huaweiId;
    public boolean onoff;
    public String oppoId;
    public int pushFlag;
    private short scene;
    /**
     * Raw device id bytes; getBusiData sends them both as bytes and as an ASCII string.
     */
    public byte[] UID = null;
    public String xiaomiId = "";
    public String vivoId = "";

    public PushRegisterRequest(long uin, RemoteData.PushRegArgs pushRegArgs) {
        super(uin);
        // These defaults are overwritten below from pushRegArgs, except that vendor ids keep their
        // empty-string value when the args return null.
        this.onoff = true;
        this.pushFlag = 1;
        this.scene = 0;
        this.huaweiId = "";
        this.oppoId = "";
        setCommand(uin == 999 ? "wns.anony.register" : "wns.push.register");
        // A device id in the args takes precedence over the one cached for this uin; getBytes uses
        // the platform default charset.
        this.UID = (pushRegArgs.getDeviceId() == null ? CacheDataManager.getCacheData(uin, CacheDataManager.DEVICE_ID) : pushRegArgs.getDeviceId()).getBytes();
        this.onoff = pushRegArgs.getPushEnable();
        this.pushFlag = pushRegArgs.getPushFlag();
        // Vendor ids replace the empty defaults only when non-null, so null is never encoded for
        // them.
        if (pushRegArgs.getXiaomiId() != null) {
            this.xiaomiId = pushRegArgs.getXiaomiId();
        }
        if (pushRegArgs.getHuaweiId() != null) {
            this.huaweiId = pushRegArgs.getHuaweiId();
        }
        if (pushRegArgs.getOppoId() != null) {
            this.oppoId = pushRegArgs.getOppoId();
        }
        if (pushRegArgs.getVivoId() != null) {
            this.vivoId = pushRegArgs.getVivoId();
        }
        // Map the requested scene onto the protocol's scene value.
        int argScene = pushRegArgs.getScene();
        // For example, argScene 1 or 2 gives 3, argScene 3 gives 2, argScene 4 gives 1, and any
        // other value, including 0, gives 0.
        this.scene = (short) ((argScene == 1 || argScene == 2) ? 3 : argScene == 3 ? 2 : argScene == 4 ? 1 : 0);
    }

    @Override // com.tencent.wnsnetsdk.data.protocol.Request
    public void requestSuccess(QmfDownstream qmfDownstream) {
        // A null downstream ends the call silently, with no callback.
        if (qmfDownstream != null) {
            byte[] busiBuff = qmfDownstream.BusiBuff;
            // A missing or empty body still counts as success, and the callback receives the
            // BizCode with null data.
            if (busiBuff == null || busiBuff.length <= 0) {
                OnDataSendListener onDataSendListener = this.mCallback;
                if (onDataSendListener != null) {
                    onDataSendListener.onDataSendSuccess(getResponseUin(), qmfDownstream.BizCode, null, false, null);
                    return;
                }
                return;
            }
            WnsCmdPushRegisterRsp wnsCmdPushRegisterRsp = WupTool.decodeWup(WnsCmdPushRegisterRsp.class, busiBuff);
            // If decoding fails the method returns after logging, so this path calls neither the
            // success nor the failure callback.
            if (wnsCmdPushRegisterRsp == null) {
                WnsLogUtils.e(TAG, "WnsCmdPushRegisterRsp null");
                return;
            }
            if (wnsCmdPushRegisterRsp.UID != null) {
                WnsLogUtils.i(TAG, "Succ UID of " + getResponseUin() + " Update & Saved => " + Arrays.toString(wnsCmdPushRegisterRsp.UID));
                // The server's UID replaces the cached DEVICE_ID for the response uin, which later
                // requests, including PushResponseAck, read from the cache.
                CacheDataManager.setCacheData(getResponseUin(), new String(wnsCmdPushRegisterRsp.UID), CacheDataManager.DEVICE_ID);
            }
            OnDataSendListener onDataSendListener2 = this.mCallback;
            if (onDataSendListener2 != null) {
                onDataSendListener2.onDataSendSuccess(getResponseUin(), qmfDownstream.BizCode, wnsCmdPushRegisterRsp.UID, false, null);
                return;
            }
            return;
        }
    }

    @Override // com.tencent.wnsnetsdk.data.protocol.Request
    public void requestFailedWithBizCode(int wnsCode, int bizCode, String errMsg) {
        WnsLogUtils.e(TAG, String.format("[Session No:%d] ", Integer.valueOf(this.mSessionNO)) + String.format("[S:%d] ", Integer.valueOf(getSeqNo())) + "PUSH-REGISTER Request Failed wnsCode = " + wnsCode + " bizCode = " + bizCode);
        OnDataSendListener onDataSendListener = this.mCallback;
        if (onDataSendListener != null) {
            onDataSendListener.onDataSendFailedWithBizCode(getResponseUin(), wnsCode, bizCode, errMsg, null);
        }
    }

    @Override // com.tencent.wnsnetsdk.data.protocol.Request
    public byte[] getBusiData() {
        WnsLogUtils.i(TAG, String.format("[Session No:%d] ", Integer.valueOf(this.mSessionNO)) + String.format("[S:%d] ", Integer.valueOf(getSeqNo())) + "PUSH-REGISTER buildBusiData,anonyId=" + getAnonymousId() + ",xiaomiId=" + this.xiaomiId + ",huaweiId=" + this.huaweiId + ",vivoId=" + this.vivoId + " ,oppoId,=" + this.oppoId);
        // The UID goes in both raw and as an ASCII string; the remaining slots get fixed null,
        // false, zero or empty values.
        byte[] encodeWup = WupTool.encodeWup(new WnsCmdPushRegisterReq(this.UID, null, this.onoff, false, (short) 0, (short) 0, Convert.bytesToASCIIString(this.UID), this.pushFlag, "", this.scene, "", this.xiaomiId, this.huaweiId, this.oppoId, this.vivoId));
        // An empty encoding is replaced by a single byte, so the payload is never zero-length.
        return encodeWup.length == 0 ? new byte[]{32} : encodeWup;
    }

    public short getScene() {
        return this.scene;
    }

    /**
     * The value is stored as given, bypassing the constructor's mapping, so callers must pass the
     * protocol's scene value.
     */
    public void setScene(short scene) {
        this.scene = scene;
    }
}

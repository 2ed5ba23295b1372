/*
 * Builds the logoff request that carries the device id, choosing the anonymous logoff command for
 * uin 999. Success and failure both notify the listener and then record a statistic under the
 * chosen command name.
 */
package com.tencent.wnsnetsdk.data.protocol;

import com.tencent.wnsnetsdk.base.data.Convert;
import com.tencent.wnsnetsdk.data.CacheDataManager;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.jce.LANRITIX.WnsCmdLoginOff;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.util.WupTool;

/**
 * 该类用于登陆清理B2 
 *
 */
public class LogoffRequest extends Request {

	public byte[] logoffUid = null; //清理Key

    private final static String TAG = "LogoffRequest";

	public LogoffRequest(long uin){

    	super(uin);
        // getBytes() encodes the cached device id with the platform default charset; the same
        // bytes are later sent both raw and as ASCII text.
        logoffUid = CacheDataManager.getCacheData(uin, CacheDataManager.DEVICE_ID).getBytes();
        // 999 为匿名登录的uin
        setCommand(999L == uin ? COMMAND.WNS_LOGOFF_ANONY : COMMAND.WNS_B2LOGOFF);
	}
	
	@Override
	public byte[] getBusiData() {

        WnsCmdLoginOff req = new WnsCmdLoginOff(logoffUid, Convert.bytesToASCIIString(logoffUid));
		return WupTool.encodeWup(req);
	}

    @Override
    public void requestSuccess(QmfDownstream cmd) {
        if (null != this.mCallback) {
            // Success is reported with biz code 0 and null data, whatever the reply contains.
            mCallback.onDataSendSuccess(this.getResponseUin(), 0, null, false, null);
        }
        statistic(this.getCommand(), cmd,"");
    }

    @Override
    public void requestFailedWithBizCode(int wnsCode, int bizCode, String errMsg) {
        WnsLogUtils.e(TAG, String.format("[Session No:%d] ", mSessionNO)
                + String.format("[S:%d] ", getSeqNo()) + "LogoffRequest"
                + " Failed" + " wnsCode = " + wnsCode + " bizCode = " + bizCode);
        if (null != this.mCallback) {
            this.mCallback.onDataSendFailedWithBizCode(this.getResponseUin(), wnsCode, bizCode, errMsg, null);

        }
        statistic(this.getCommand(), stream,"");
    }

    public byte[] getLogoffUid() {
        return logoffUid;
    }

    /**
     * Replaces the id sent by getBusiData, so it takes effect only if called before the body is
     * built.
     */
    public void setLogoffUid(byte[] uidkey) {
        this.logoffUid = uidkey;
    }

}

/*
 * Sends one PB request through PBConfig and decodes its reply into the shared NetContext. In
 * QMF_PB mode, onFinish first parses the frame head. If the result code is still 0, it reads the
 * response head and then the business body from the same buffer, using the lengths stored in
 * NetContext. The results are the result code, the business error code, the retry flag and the
 * body bytes. When the response head has no error, registered user-status listeners are notified.
 */
package com.tencent.qqlive.route.v3.pb;

import androidx.annotation.NonNull;

import com.tencent.qqlive.protocol.vb.pb.ResponseHead;
import com.tencent.qqlive.route.IPbUserStatusInfoListener;
import com.tencent.qqlive.route.Log;
import com.tencent.qqlive.route.NetWorkType;
import com.tencent.qqlive.route.TaskAddress;
import com.tencent.qqlive.route.v3.BaseNetWorkTask;
import com.tencent.qqlive.route.v3.support.IProtocolConfigBundle;
import com.tencent.qqlive.route.v3.support.NetContext;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * 任务的请求类
 * 发送请求；处理请求的回包
 */
public class PBNetworkTask extends BaseNetWorkTask {

    private static final String TAG = "PBNetworkTask";

    public PBNetworkTask(@NonNull NetContext context) {
        super(context);
    }

    @Override
    public void sendRequest(TaskAddress address, Map<String, String> httpHeaderMap, byte[] data)
    {
        // Passes the context's request id and this task as callback, so the reply comes back to
        // onFinish.
        PBConfig.sendRequest(netContext.getRequestId(), address, httpHeaderMap, data, this);
    }

    @Override
    public void sendRequest(TaskAddress address, NetWorkType type, Map<String, String> additionHttpHeaderMap, byte[] data)
    {
        PBConfig.sendRequest(netContext.getRequestId(), address, type, additionHttpHeaderMap, data, this);
    }

    @Override
    public int onFinish(int errCode, String ip, byte[] data)
    {
        // A null or empty reply returns -861 without touching NetContext.
        if(data != null && data.length > 0) {
            ByteBuffer byteBuffer = ByteBuffer.wrap(data);

            // 1. RequestHead + BussinessMessage
            // pb frame head with errcode
            if (PBConfig.getChannelMode() == IProtocolConfigBundle.PB_CHANNEL_MODE.QMF_PB) {
                // The frame head is parsed only in QMF_PB mode, which moves the buffer position
                // past it before the business part is read.
                PBProtocolTools.PbProtocolAsQmfBody.unPackagePBFrameHead(byteBuffer, netContext);
                Log.d(TAG, "[unpkg] pb frame head done");
            }
            // 如果pb frame head中有错误码，就不需要继续获取pb response head和body
            if(netContext.resultCode == 0) {
                onUnpackagePbBussinessPkg(byteBuffer);
            }

            Log.d(TAG, "[unpkg] RequestHead + BussinessMessage , "
                    + "pb rsp frame iProtocolConfigBundle len: "
                    + (data.length - netContext.getPbRspHeadLen() - netContext.getPbRspBodyLen())
                    + " pb rsp iProtocolConfigBundle len: " + netContext.getPbRspHeadLen()
                    + ", pb rsp body len: "
                    + netContext.getPbRspBodyLen());
            // Returns whatever result code the unpacking left, such as -870 or -862 set below.
            return netContext.resultCode;
        }

        return -861;
    }

    /**
     * The head and the body are read one after the other from the current buffer position, so the
     * head must be consumed before the body.
     */
    public void onUnpackagePbBussinessPkg(ByteBuffer byteBuffer) {

        int pbHeadLen = netContext.getPbRspHeadLen();


        // 2. unpackage responseHead
        if(pbHeadLen > 0) {
            int remainingLen = byteBuffer.remaining();
            byte[] rspHeadBuf = null;
            // The head is copied only if enough bytes remain; otherwise rspHeadBuf stays null and
            // the result code becomes -870 below.
            if (pbHeadLen <= remainingLen) {
                rspHeadBuf = new byte[pbHeadLen];
                byteBuffer.get(rspHeadBuf, 0, pbHeadLen);
            } else {
                Log.i(TAG, "[unpkg] business data length mismatch. pbRspHeadLen = " + pbHeadLen + " , remainingLen = " + remainingLen);
            }

            if (rspHeadBuf != null) {
                ResponseHead responseHead = null;
                // The decoder follows the channel mode, matching how the head was packed for QMF
                // or tRPC.
                if (PBConfig.getChannelMode() == IProtocolConfigBundle.PB_CHANNEL_MODE.QMF_PB) {
                    responseHead = PBProtocolTools.unPackageResponseHead(rspHeadBuf);
                    Log.d(TAG, "[unpkg] pb response head done");
                } else {
                    responseHead = PBProtocolTools.PbProtocolAsTrpcBody.unPackageRequest(rspHeadBuf);
                }

                if (responseHead != null)
                {
                    netContext.pbProtocolResult = new PBProtocolResult(responseHead);
                    // A null or zero err_code counts as success and goes to the listener branch.
                    if (responseHead.err_code != null && responseHead.err_code != 0)
                    {
                        netContext.networkTaskStatInfo.bussinessErrCode = responseHead.err_code;
                        // The business code is moved out of the raw range by 3000000 while keeping
                        // its sign. For example, 5 becomes 3000005 and -5 becomes -3000005.
                        if (netContext.networkTaskStatInfo.bussinessErrCode > 0) {
                            netContext.networkTaskStatInfo.bussinessErrCode += 3000000;
                        } else {
                            netContext.networkTaskStatInfo.bussinessErrCode -= 3000000;
                        }
                        if (null != responseHead.flag_info && null != responseHead.flag_info.need_retry_flag) {
                            // Retry is requested only when the server sends need_retry_flag equal
                            // to 1; a missing flag means no retry.
                            netContext.needRetryFlag = responseHead.flag_info.need_retry_flag == 1;
                            Log.i("auto_retry_debug", "[onUnpackagePbBussinessPkg] server return needRetryFlag: " + netContext.needRetryFlag);
                        }else {
                            netContext.needRetryFlag = false;
                        }

                        Log.d(TAG, "[unpkg] [onUnpackagePbBussinessPkg] responseHead unpackage error: " + netContext.networkTaskStatInfo.bussinessErrCode);
                    }
                    else
                    {
                        Log.d(TAG, "[unpkg] [onUnpackagePbBussinessPkg] responseHead unpackage sunc responseHead: " + (responseHead != null ? "not Empty" : "Empty" ));
                        onUserStatusInfoObserved(responseHead);
                    }
                }

            } else {
                netContext.setResultCode(-870);
            }
        }

        // 3. unpackage BussinessMessage byte array
        int pbBodyLen = netContext.getPbRspBodyLen();
        // The body is read from the position after the head; if fewer bytes remain than pbBodyLen,
        // no body is stored and the result code becomes -862.
        if(pbBodyLen > 0) {
            int remainingLen = byteBuffer.remaining();
            if (pbBodyLen <= remainingLen) {
                byte[] businessRspBuf = new byte[pbBodyLen];
                byteBuffer.get(businessRspBuf, 0, pbBodyLen);
                netContext.pbBusinessRspBytes = businessRspBuf;
            } else {
                Log.i(TAG, "[unpkg] business data length mismatch. pbRspBodyLen = " + pbBodyLen + " , remainingLen = " + remainingLen);
                netContext.setResultCode(-862);
            }
        }

        Log.d(TAG, "[unpkg] business data done");
    }

    private void onUserStatusInfoObserved(ResponseHead responseHead) {
        // Listeners are called only when the status info has a positive timestamp.
        if (responseHead == null || responseHead.user_status_info == null || responseHead.user_status_info.timestamp == null || responseHead.user_status_info.timestamp <= 0) {
            return;
        }
        // Locks the shared listener list while walking it. Listeners whose weak reference has been
        // cleared are skipped.
        synchronized (PBConfig.sPbUserStatusInfoListeners) {
            for (WeakReference<IPbUserStatusInfoListener> ref : PBConfig.sPbUserStatusInfoListeners) {
                IPbUserStatusInfoListener listener = ref.get();
                if (listener != null) {
                    listener.onUserStatusInfoObserved(responseHead.user_status_info);
                }
            }
        }
    }

}

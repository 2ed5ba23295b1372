/*
 * Serializes an outgoing request in two layers. createUpStream packs the business bytes,
 * optionally ZIP-compressed, with token, device, retry and compression-control data into a JCE
 * QmfUpstream. toByteArray wraps the stream field in a binary header built from the inherited
 * Stream fields plus version-dependent extras from writeExtraData; it needs stream set and returns
 * null otherwise.
 */
package com.tencent.wnsnetsdk.data.protocol;

import QMF_PROTOCAL.FreeProxyReq;
import QMF_PROTOCAL.QmfBusiControl;

import android.text.TextUtils;

import com.qq.jce.wup.UniAttribute;
import com.tencent.wnsnetsdk.base.data.Convert;
import com.tencent.wnsnetsdk.base.util.Utils;
import com.tencent.wnsnetsdk.data.CustomizeServer;
import com.tencent.wnsnetsdk.data.WnsCmdMap;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfClientIpInfo;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfTokenInfo;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfUpstream;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.RetryInfo;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.session.SessionManager;
import com.tencent.wnsnetsdk.util.WupTool;
import com.tencent.wnsnetsdk.util.compress.CompressionFactory;
import com.tencent.wnsnetsdk.util.compress.ICompression;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class UpStream extends Stream {

    private static String TAG = "UpStream";

    /**
     * Sent as rspCompFlag in the compression control of each upstream built here.
     */
    private int SUPPORT_COMPRESS = 1;

    /**
     * Equals mWnsUpstreamFlag, the flag value passed into each QmfUpstream.
     */
    private static final long WNS_NEW_LOGIN_FLAG = 1048576;

    /**
     * When positive, toByteArray sets bit 19 of flag and writes this offset and the full length
     * into bytes 1 to 8, with the regular length field shifted by the offset.
     */
    private int mWnsHeadOffset = 0;

    private static final long mWnsUpstreamFlag = 0x00100000; // new wns login mask

    public byte[] toByteArray() {
        try {
            if (null == stream) {
                WnsLogUtils.i(TAG, "null == upstream || null == crt");
                return null;

            }
            // Layout: prefix (4), length placeholder (4), version low byte (1), cryptor (1), flag
            // (4), AppID (4), uin (8), ticket length (2) and ticket, version extras, then the
            // body. With offset 0, no ticket, version 3 and a 100-byte body this is 28 + 8 + 100 =
            // 136 bytes.
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bos.write(WNS);
            bos.write(new byte[]{0, 0, 0, 0});
            bos.write(version);
            bos.write(cryptor);

            if (mWnsHeadOffset > 0) {
                flag = Utils.Bit.add(flag, 1 << 19);
            }

            bos.write(Convert.intToBytes(flag));

            bos.write(Convert.intToBytes(AppID));
            bos.write(Convert.longToBytes(uin));
            // 考虑一下ticket是null的情况，要不要发送长度0
            if (null != ticket) {
                bos.write(Convert.shortToBytes((short) ticket.length));
                bos.write(ticket);
            } else {
                // A null ticket is sent as a zero length with no bytes.
                bos.write(Convert.shortToBytes((short) 0));
            }
            writeExtraData(version, bos);
            if (null != stream)
                bos.write(stream);
            byte[] temp1 = bos.toByteArray();
            // The placeholder is filled once the total is known, e.g. 136 for the example above;
            // the offset is subtracted from the length and added to the position.
            byte[] temp2 = Convert.intToBytes(temp1.length - mWnsHeadOffset);
            temp1[4 + mWnsHeadOffset] = temp2[0];
            temp1[5 + mWnsHeadOffset] = temp2[1];
            temp1[6 + mWnsHeadOffset] = temp2[2];
            temp1[7 + mWnsHeadOffset] = temp2[3];

            if (mWnsHeadOffset > 0) {
                byte[] bosStatic = Convert.intToBytes(mWnsHeadOffset);
                temp1[1] = bosStatic[0];
                temp1[2] = bosStatic[1];
                temp1[3] = bosStatic[2];
                temp1[4] = bosStatic[3];

                byte[] temp3 = Convert.intToBytes(temp1.length);
                temp1[5] = temp3[0];
                temp1[6] = temp3[1];
                temp1[7] = temp3[2];
                temp1[8] = temp3[3];
            }

            return temp1;
        } catch (IOException e) {
            WnsLogUtils.e(TAG, "pack : pack failed", e);
        }

        return null;
    }

    /**
     * Encodes a FreeProxyReq with the app id, command and uin, the uin also as a decimal string; a
     * custom server from SessionManager replaces the default isp 0 and null buffer with its
     * operator code and business buffer.
     */
    private void writeProxyData(ByteArrayOutputStream bos) throws IOException {
        FreeProxyReq proxyReq = new FreeProxyReq();
        proxyReq.appid = Request.getAppID();
        proxyReq.cmd = command;
        proxyReq.isp = 0;
        proxyReq.buf = null;
        proxyReq.uid = "" + uin;
        proxyReq.wid = uin;
        CustomizeServer customServer = SessionManager.Instance().getCustomServer();
        if (customServer != null) {
            proxyReq.isp = customServer.getOperator().operatorCode();
            proxyReq.buf = customServer.getBizBuf();
        }

        byte[] proxyData = WupTool.encodeWup(proxyReq);
        bos.write(proxyData);
    }

    /**
     * Version 5 writes a zero int, the sequence number, a two-byte command length and the ASCII
     * command; versions 3 and 4 stop after the sequence number; version 2 writes only the zero
     * int; other versions add nothing. E.g. version 5 with "wns.consult" adds 4 + 4 + 2 + 11 = 21
     * bytes.
     */
    private void writeExtraData(char version, ByteArrayOutputStream bos) throws IOException {
        switch (version) {
            case 5:
                bos.write(Convert.intToBytes(0));
                bos.write(Convert.intToBytes(getSeqNo()));
                short sLen = 0;
                byte[] strCmd = null;
                if (!TextUtils.isEmpty(this.command)) {
                    try {
                        strCmd = this.command.getBytes("US-ASCII");
                        // A command longer than 0x7FFF bytes, or one that fails to encode, gets
                        // length 0 and no command bytes, keeping the short length field
                        // non-negative.
                        if (strCmd == null || strCmd.length > 0x7FFF || strCmd.length < 0) {
                            sLen = 0;
                        } else {
                            sLen = (short) strCmd.length;
                        }
                    } catch (Exception e) {
                    }
                }
                bos.write(Convert.shortToBytes(sLen));
                if (strCmd != null && sLen > 0) {
                    bos.write(strCmd);
                }
                break;

            case 4:
            case 3:
                bos.write(Convert.intToBytes(0));
                bos.write(Convert.intToBytes(getSeqNo()));
                break;
            case 2:
                bos.write(Convert.intToBytes(0));
            default:
                break;
        }
    }

    /**
     * Returns null when requestData is null, compression fails or JCE encoding throws. jceAttri
     * must not be null, nor qmfTokenInfo when session_id_changed is false.
     */
    public byte[] createUpStream(byte[] requestData, boolean hasCompress, UniAttribute jceAttri, RetryInfo retryinfo, String deviceInfo, long client_session_id,
            boolean session_id_changed, QmfTokenInfo qmfTokenInfo, String sk, String sessionId) {
        if (null == requestData) {
            WnsLogUtils.e(TAG, "NO BUSI DATA BYE!");
            return null;
        }

        QmfBusiControl busiControl = createBusiControl(hasCompress, requestData.length, SUPPORT_COMPRESS, false);
        jceAttri.setEncodeName("UTF-8");

        String qua = Request.getQUA();
        // QUA and device info are sent only when the session id changed; otherwise they go as
        // empty strings and the token key becomes a single zero byte.
        if (session_id_changed == false) {
            qmfTokenInfo.setKey(new byte[]{0});
            qua = "";
            deviceInfo = "";
        } else {
            WnsLogUtils.w(TAG, "sessionIdChanged=" + String.valueOf(session_id_changed) + ", sessionId=" + client_session_id + ",deviceInfo=" + deviceInfo);
        }

        String command = this.command;
        if (WnsCmdMap.instance().enableShortCommand()) {
            command = WnsCmdMap.instance().getShortCommand(this.command);
        }

        if (hasCompress) {
            ICompression zip = CompressionFactory.createCompression(CompressionFactory.METHOD.ZIP);
            if (null == zip) {
                WnsLogUtils.e(TAG, "NO COMPRESS METHOD!");
                return null;
            }
            // busiControl already records compFlag 1 and the uncompressed length, matching the
            // flag value ResponseManager maps to ZIP for replies.
            byte[] newBuff = zip.compress(requestData);
            if (null == newBuff) {
                WnsLogUtils.e(TAG, "I AM SO SORRY,MAY BE NO MEMORY!");
                return null;
            }

            QmfUpstream upstream = new QmfUpstream(seqNo, Request.getAppID(), uin, qua, command, deviceInfo, qmfTokenInfo, new QmfClientIpInfo((byte) 0,
                    (short) 0, 0, null), newBuff, jceAttri.encode(), mWnsUpstreamFlag, client_session_id, retryinfo, busiControl, sk, sessionId);

            try {
            	return WupTool.encodeWup(upstream);
            } catch(Exception e) {
            	StringBuilder sb = new StringBuilder();
                upstream.display(sb, 1);
            	WnsLogUtils.e(TAG, "encode wup fail = " + sb.toString(), e);
            	return null;
            }
        } else {
            QmfUpstream upstream = new QmfUpstream(seqNo, Request.getAppID(), uin, qua, command, deviceInfo, qmfTokenInfo, new QmfClientIpInfo((byte) 0,
                    (short) 0, 0, null), requestData, jceAttri.encode(), mWnsUpstreamFlag, client_session_id, retryinfo, busiControl, sk, sessionId);

            try {
            	return WupTool.encodeWup(upstream);
            } catch(Exception e) {
            	StringBuilder sb = new StringBuilder();
                upstream.display(sb, 1);
            	WnsLogUtils.e(TAG, "encode wup fail = " + sb.toString(), e);
            	return null;
            }
        }
    }

    /**
     * compFlag is 1 for compressed and 0 for plain bodies; lenBeforeComp always holds the original
     * length.
     */
    private QmfBusiControl createBusiControl(boolean compress, int srcLength, int supportComp, boolean mNoExit) {
        QmfBusiControl control = new QmfBusiControl();

        control.compFlag = compress ? 1 : 0;
        control.lenBeforeComp = srcLength;
        control.rspCompFlag = supportComp;
        control.noexit = mNoExit;

        return control;
    }

}

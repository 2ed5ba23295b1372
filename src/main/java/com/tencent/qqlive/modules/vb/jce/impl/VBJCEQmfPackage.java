/*
 * Wraps JCE-serialized request bytes in a binary QMF frame and unwraps QMF response frames back to
 * plain JCE bytes. packageQmfFrame writes a fixed big-endian header through a DataOutputStream and
 * gzips the payload when the flags from createPackageFlag ask for it. It then appends the ETX byte
 * and patches the total length at offset 1 with rewritePackageLen. unpackageQmfResponse walks a
 * response with a ByteBuffer, checking magic, length, QMF command, server error, compression
 * flags, appid, the variable sections and the trailing ETX, then gunzips the body and checks its
 * size. Failures become codes pushed away from zero by recalculateErrorCode.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

/**
 * qmf包头
 */
public class VBJCEQmfPackage {
    private static final String TAG = "NXNetwork_JCE_QmfFramePackage";

    /**
     * Sent as a short and compared on receipt; 0xff01 does not fit a signed short, so the response
     * side masks with 0xFFFF before comparing.
     */
    private static final int QMF_CMD = 0xff01;
    private static final byte MAGIC = 0x13;
    private static final byte ETX = 0x03;
    private static final byte VER = 0x01;

    // 上行压缩
    private static final int FLAG_UPCOMPRESS = 0x01;
    // 下行压缩
    private static final int FLAG_DOWNCOMPRESS = 0x02;
    // 新协议标识
    private static final int FLAG_NEW_PROTOCOL = 0x200;
    // gzip压缩
    private static final int FLAG_ALGORITHM_GZIP = 0x10;

    /**
     * Serves both as the key into VBJCEReportManager and as the 8-byte seq field of the outgoing
     * header.
     */
    private int mRequestId;
    private String mLogTag;

    public VBJCEQmfPackage(int requestId, String logTag) {
        mRequestId = requestId;
        mLogTag = logTag;
    }

    /**
     * 打qmf包头
     *
     * @param cmdId         业务实际请求cmdId
     * @param requestBytes  业务jce序列化的byte数据
     * @return              返回qmf打包后的byte数据
     */
    public byte[] packageQmfFrame(int cmdId, byte[] requestBytes) {
        // These setters only take effect if addReportInfo was already called for mRequestId;
        // otherwise they return false and nothing is recorded.
        VBJCEReportManager.getInstance().setQmfCmdId(mRequestId, String.valueOf(QMF_CMD));
        VBJCEReportManager.getInstance().setCmdId(mRequestId, String.valueOf(cmdId));

        logi("package qmf frame ，cmdId:" + cmdId + ",request bytes size:"
                + (requestBytes != null ? requestBytes.length : 0));

        // requestBytes must be non-null here because its length sizes the buffer; 50 is only an
        // initial capacity hint, and the stream grows as needed.
        ByteArrayOutputStream byteArrayOutputStream =
                new ByteArrayOutputStream(50 + requestBytes.length);

        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        // The zero length written below is a placeholder; it is overwritten with the real frame
        // size once the whole frame, ETX included, has been written.
        try {
            // magic
            dataOutputStream.writeByte(MAGIC);
            // len，4 bytes
            dataOutputStream.writeInt(0);
            // version
            dataOutputStream.writeShort(VER);
            // qmf cmd
            dataOutputStream.writeShort(QMF_CMD);
            // cmd
            dataOutputStream.writeShort(cmdId);
            // routing state flag
            dataOutputStream.writeShort(0);
            // seq
            dataOutputStream.writeLong(mRequestId);

            // createPackageFlag always sets both the up-compress and gzip bits, so on this path
            // the payload is always compressed.
            int flag = createPackageFlag();
            // pkgFlag，4 bytes ，
            dataOutputStream.writeInt(flag);

            // appid，4 bytes
            dataOutputStream.writeInt(VBJCEVersionInfo.getAppId());

            // uin,8 byte (TODO)
            dataOutputStream.writeLong(VBJCEConfig.getOpenId());

            // g_uid, 32b
            writeStringIntoOutputStream(dataOutputStream, VBJCEConfig.getGuid(), 32);

            // platform
            dataOutputStream.writeByte(VBJCEConfig.getQmfPlaform());
            // vc
            dataOutputStream.writeInt(VBJCEVersionInfo.getVersionCode());

            // g_channel,  6 byte
            writeStringIntoOutputStream(dataOutputStream, null, 6);

            // upflag，1byte
            dataOutputStream.writeByte(0);
            // stropt，2byte
            dataOutputStream.writeShort(0);

            // svid = stropt l
            dataOutputStream.writeShort(0);
            // stuserspace = 0b
            // strunifyuid = stropt l + stuserspace l（两个都为0）

            // usrplainlen, 4byte
            dataOutputStream.writeInt(requestBytes.length);

            // usrplainlen has already been written with the uncompressed size, which the receiver
            // compares against. compressGZIP returns null for an empty payload or an IOException,
            // so an empty request yields a null frame.
            if (isCompressAlgorithmSupport(flag)) {
                requestBytes = compressGZIP(requestBytes);
            }
            if (requestBytes == null) {
                return null;
            }

            // usrplain
            dataOutputStream.write(requestBytes);

            // etx 1 byte
            dataOutputStream.writeByte(ETX);
            // Closing flushes the DataOutputStream so that toByteArray sees every byte.
            dataOutputStream.close();
            // rewrite the len
            byte[] qmfFrame = rewritePackageLen(byteArrayOutputStream.toByteArray());
            return qmfFrame;
        } catch (IOException e) {
            // Any write failure ends up returning null to the caller.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 重新设置qmf打包后的包大小
     *
     * @param qmfBytes
     * @return
     */
    public byte[] rewritePackageLen(byte[] qmfBytes) {
        if (isPackageDataEmpty(qmfBytes)) {
            return null;
        }

        ByteBuffer byteBuffer = ByteBuffer.wrap(qmfBytes);
        // The absolute putInt leaves the position alone and uses the buffer's default big-endian
        // order, the same order DataOutputStream uses. The wrapped array is modified in place and
        // returned.
        byteBuffer.putInt(1, qmfBytes.length);
        return byteBuffer.array();
    }

    /**
     * qmf打包内容是否为空
     *
     * @param qmfBytes
     * @return
     */
    public boolean isPackageDataEmpty(byte[] qmfBytes) {
        return qmfBytes == null || qmfBytes.length <= 0;
    }

    /**
     * Writes content as UTF-8 into a fixed-width field, truncated or zero-padded to exactly maxLen
     * bytes; null content gives maxLen zero bytes, as used for g_channel.
     */
    public void writeStringIntoOutputStream(OutputStream outputStream, String content, int maxLen) throws IOException{
        byte[] dataBytes = getUtf8Bytes(content);
        int dataLen = getDataLength(dataBytes);

        writeDataIntoOutputStream(outputStream, dataBytes, dataLen, maxLen);
    }

    /**
     * Example: dataLen 3 and maxLen 6 writes the 3 data bytes and then 3 zeros. A dataLen of 8
     * writes only the first 6 bytes. A maxLen of 0 or less writes nothing.
     */
    public void writeDataIntoOutputStream(OutputStream outputStream, byte[] data, int dataLen, int maxLen) throws IOException{
        if (maxLen <= 0) {
            return;
        }

        if (dataLen >= maxLen) {
            outputStream.write(data, 0, maxLen);
            return;
        }

        if (dataLen > 0) {
            // 输入字符串长度小于指定长度
            outputStream.write(data, 0, dataLen);
        }

        // pad the remaining bytes with zeros
        int len = dataLen;
        while (len < maxLen) {
            outputStream.write(0);
            len++;
        }
    }

    public int getDataLength(byte[] dataBytes) {
        return dataBytes != null ? dataBytes.length : 0;
    }

    /**
     * Returns null for null content, and also if the encoding call throws.
     */
    public byte[] getUtf8Bytes(String content) {
        if (content == null) {
            return null;
        }
        byte[] contentBytes = null;
        try {
            contentBytes = content.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return contentBytes;
    }

    /**
     * 解包qmf应答数据
     * @param qmfBytes
     * @return
     */
    public VBJCEUnPackageFrameResult unpackageQmfResponse(byte[] qmfBytes) {
        // Every rejection returns a result carrying only an error code, with no response bytes.
        // Only a fully validated and decompressed body sets code 0 and the bytes.
        logi("unpackage qmf frame ,response bytes size:" + (qmfBytes != null ? qmfBytes.length : 0));

        VBJCEUnPackageFrameResult frameResult = new VBJCEUnPackageFrameResult();
        // 83 is the sum of the fixed fields read below, up to and including the usrplaininfo
        // length short, so those relative reads cannot underflow.
        if (qmfBytes == null || qmfBytes.length < 83) {
            loge("len mismatch");
            // -850 becomes -1000850 after recalculateErrorCode.
            frameResult.setResultCode(recalculateErrorCode(-850));
            return frameResult;
        }
        ByteBuffer byteBuffer = ByteBuffer.wrap(qmfBytes);
        byte magic = byteBuffer.get();
        if (magic != MAGIC) {
            loge("magic mismatch");
            frameResult.setResultCode(recalculateErrorCode(-860));
            return frameResult;
        }

        int len = byteBuffer.getInt();
        // The length field must equal the whole array size, matching what rewritePackageLen writes
        // on the send side.
        if (len != qmfBytes.length) {
            loge("len mismatch");
            frameResult.setResultCode(recalculateErrorCode(-850));
            return frameResult;
        }

        // Skips the version short.
        byteBuffer.getShort();
        int qmfCmd = byteBuffer.getShort() & 0xFFFF;
        if (qmfCmd != QMF_CMD) {
            loge("cmd mismatch");
            frameResult.setResultCode(recalculateErrorCode(-851));
            return frameResult;
        }
        // Skips the business cmd; the next short is treated as the server's error code, so for
        // example 5 becomes 1000005.
        byteBuffer.getShort();
        int errorCode = byteBuffer.getShort() & 0xFFFF;
        if (errorCode != 0) {
            loge("response err :" + errorCode);
            frameResult.setResultCode(recalculateErrorCode(errorCode));
            return frameResult;
        }

        // Skips the 8-byte seq.
        byteBuffer.getLong();

        int pkgFlag = byteBuffer.getInt();
        // Rejected only when downstream compression is flagged without the gzip bit. The body
        // below is gunzipped whatever the flags say.
        if (isCompressAlgorithmNotSupport(pkgFlag)) {
            loge("not support compress algorithm");
            frameResult.setResultCode(recalculateErrorCode(-867));
            return frameResult;
        }

        int appid = byteBuffer.getInt();
        // The appid must equal the local one; -1005 maps to -1001005.
        if (appid != VBJCEVersionInfo.getAppId()) {
            loge("appid not match");
            frameResult.setResultCode(recalculateErrorCode(-1005));
            return frameResult;
        }

        // skip nid l & g_nid
        byteBuffer.getLong();

        // skip g_uid
        byteBuffer.position(byteBuffer.position() + 32);

        // skip platform
        byteBuffer.get();

        // skip vc & rsp_flag & seq
        byteBuffer.position(byteBuffer.position() + 10);

        // skip svid l
        byteBuffer.get();
        // get usrplaininfo l
        int usrplaininfolen = byteBuffer.getShort() & 0xffff;
        // Asks for the section plus the following 2-byte length, so the next getShort stays in
        // bounds.
        if (!hasRemaining(byteBuffer, usrplaininfolen + 2)) {
            loge("len mismatch");
            frameResult.setResultCode(recalculateErrorCode(-850));
            return frameResult;
        }
        // skip usrplaininfo
        byteBuffer.position(byteBuffer.position() + usrplaininfolen);
        // get usplain l
        int usrplainlen2 = byteBuffer.getShort() & 0xffff;
        // The extra 4 bytes cover the usrplainlen int read right after this section.
        if (!hasRemaining(byteBuffer, usrplainlen2 + 4)) {
            loge("len mismatch");
            frameResult.setResultCode(recalculateErrorCode(-850));
            return frameResult;
        }
        // skip get usplain
        byteBuffer.position(byteBuffer.position() + usrplainlen2);

        // get usrplainlen
        int uncompressDataLen = byteBuffer.getInt();

        // record the started position of the compress data
        int dataOff = byteBuffer.position();

        // check etx
        byte etx = byteBuffer.get(qmfBytes.length - 1);
        if (etx != ETX) {
            loge("etx not match");
            frameResult.setResultCode(recalculateErrorCode(-869));
            return frameResult;
        }

        // get the compress data
        int dataLen = qmfBytes.length - dataOff - 1;
        // Example: a 100-byte frame with dataOff 90 gives a 9-byte body; when ETX directly follows
        // usrplainlen, dataLen is 0 and the frame is rejected.
        if (dataLen <= 0) {
            loge("compress data empty");
            frameResult.setResultCode(recalculateErrorCode(-868));
            return frameResult;
        }

        // get compress data
        byte[] compressData = new byte[dataLen];
        System.arraycopy(qmfBytes, dataOff, compressData, 0, dataLen);
        // decompress compress data
        byte[] uncompressData = decompressGZIP(compressData);

        // determine whether the decompressed data is empty
        if (isByteArrayEmpty(uncompressData)) {
            loge("unpackage qmf data is nul");
            frameResult.setResultCode(recalculateErrorCode(-861));
            return frameResult;
        }

        // check if the uncompressed data len matches the len in the QMF
        if (isUncompressDataLenNotMatch(uncompressData, uncompressDataLen)) {
            loge("uncompress fail");
            frameResult.setResultCode(recalculateErrorCode(-871));
            return frameResult;
        }
        frameResult.setResultCode(0);
        frameResult.setResponseBytes(uncompressData);
        return frameResult;
    }

    /**
     * 检查解压后的数据len和qmf中len是否一致
     *
     * @param uncompressData
     * @param uncompressDataLen
     * @return
     */
    public boolean isUncompressDataLenNotMatch(byte[] uncompressData, int uncompressDataLen) {
        // uncompressData must be non-null; unpackageQmfResponse checks isByteArrayEmpty first.
        return (uncompressData.length != uncompressDataLen);
    }

    /**
     * 解包后数据是否为空
     *
     * @param uncompressData
     * @return
     */
    public boolean isByteArrayEmpty(byte[] uncompressData) {
        return uncompressData == null || uncompressData.length <= 0;
    }

    /**
     * gzip压缩
     * @param requestBytes
     * @return
     */
    public byte[] compressGZIP(byte[] requestBytes) {
        if (isPackageDataEmpty(requestBytes)) {
            return null;
        }

        try {
            // Returns null for empty input or when compression throws, and the caller treats null
            // as failure.
            return VBJCECompressAssist.compress(requestBytes);
        } catch (IOException e) {
            loge("gzip compress fail");
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解压gzip压缩
     * @param compData
     * @return
     */
    public byte[] decompressGZIP(byte[] compData) {
        if (isPackageDataEmpty(compData)) {
            return null;
        }
        try {
            // Same contract as compressGZIP: null on empty input or on an IOException.
            return VBJCECompressAssist.decompress(compData);
        } catch (IOException e) {
            loge("gzip decompress fail");
            e.printStackTrace();
        }
        return null;
    }

    private void logi(String msg) {
        // Info logs carry the per-instance mLogTag prefix; loge below does not.
        VBJCELog.i(TAG, mLogTag + msg);
    }

    private boolean hasRemaining(ByteBuffer byteBuffer, int count) {
        // The count >= 0 guard keeps a negative count from passing the remaining-bytes test.
        return count >= 0 && count <= byteBuffer.remaining();
    }

    private void loge(String msg) {
        VBJCELog.e(TAG, msg);
    }

    /**
     * 上行是否支持gzip压缩
     * @param pkgFlag
     * @return
     */
    private boolean isCompressAlgorithmSupport(int pkgFlag) {
        // Both the up-compress bit and the gzip bit must be set.
        return ((pkgFlag & FLAG_UPCOMPRESS) > 0)
                && ((pkgFlag & FLAG_ALGORITHM_GZIP) > 0);
    }

    /**
     * 组qmf包头标志位
     * @return
     */
    public int createPackageFlag() {
        // The clears act on zero and change nothing; the result is 0x200 | 0x10 | 0x02 | 0x01 =
        // 0x213.
        int flag = 0;
        // 长链发送
        flag &= ~(1 << 8);
        // 是否需要QQ天象
        flag &= ~(1 << 7);
        // 标记为新协议
        flag |= FLAG_NEW_PROTOCOL;
        // 标记gzip压缩
        flag |= FLAG_ALGORITHM_GZIP;
        // 标记为json
        flag &= ~(1 << 3);
        // 标记需要下行压缩
        flag |= FLAG_DOWNCOMPRESS;
        // 标记需要上行压缩
        flag |= FLAG_UPCOMPRESS;

        return flag;
    }

    /**
     * 是否服务器要求gzip压缩，客户端不支持
     * @param pkgFlag
     * @return
     */
    public boolean isCompressAlgorithmNotSupport(int pkgFlag) {
        // True when the server marks the downstream body compressed but not with gzip.
        return ((pkgFlag & FLAG_DOWNCOMPRESS) > 0)
                && ((pkgFlag & FLAG_ALGORITHM_GZIP) <= 0);
    }

    /**
     * Moves codes one million away from zero while keeping their sign: 5 becomes 1000005 and -850
     * becomes -1000850. Zero falls into the else branch and becomes -1000000.
     */
    public int recalculateErrorCode(int errlyCode) {
        if (errlyCode > 0) {
            return errlyCode + 1000000;
        } else {
            return errlyCode - 1000000;
        }
    }

}

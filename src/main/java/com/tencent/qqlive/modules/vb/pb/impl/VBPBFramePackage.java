/*
 * Wraps outgoing PB bytes in a 16-byte frame head, and strips and checks that head on responses.
 * packagePBRequest writes the head in ByteBuffer's default big-endian order, followed by the data.
 * unpackagePBResponse checks magic, type, state and lengths, returns the head-plus-body bytes, and
 * records the head and body lengths in fields read by the getters. Those fields make an instance
 * stateful: the getters describe only the last unpackage call on that instance.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import java.nio.ByteBuffer;

/**
 * PB 帧：16 字节帧头（magic 0x930、帧类型、帧状态、总长、包头长、流 id、保留位）+ 包头 + 包体，
 * 与 route.v3.TrpcProtocolTools 写出的 tRPC 帧一致
 */
public class VBPBFramePackage {
    public static final int FRAME_HEAD_LEN = 16;
    private static final short TRPC_MAGIC = 0x930;
    private static final byte TRPC_UNARY_FRAME = 0;
    private static final byte TRPC_NO_STATE = 0;

    /** 帧数据为空或短于帧头 */
    public static final int ERR_FRAME_EMPTY = -860;
    /** magic、帧类型或帧状态不符 */
    public static final int ERR_FRAME_HEAD = -861;
    /** 帧头中的长度与数据不符 */
    public static final int ERR_FRAME_LENGTH = -863;

    /**
     * Reset to 0 at the start of every unpackage and set only on success, so after a failure both
     * getters return 0.
     */
    private int mResponseHeadLen;
    private int mResponseBodyLen;

    /**
     * @param headLen 包头长度
     * @param data    包头 + 包体
     */
    public byte[] packagePBRequest(short headLen, byte[] data) {
        // A null data array gives a frame made of only the 16-byte head, with a total length of
        // 16.
        int dataLen = data == null ? 0 : data.length;
        ByteBuffer buffer = ByteBuffer.allocate(FRAME_HEAD_LEN + dataLen);
        buffer.putShort(TRPC_MAGIC);
        buffer.put(TRPC_UNARY_FRAME);
        buffer.put(TRPC_NO_STATE);
        // The total length counts the head itself; for example, 100 bytes of data give 116.
        buffer.putInt(FRAME_HEAD_LEN + dataLen);
        buffer.putShort(headLen);
        // The stream id and the reserved field are written as zero.
        buffer.putShort((short) 0);
        buffer.putInt(0);
        if (data != null) {
            buffer.put(data);
        }
        return buffer.array();
    }

    /**
     * 去掉帧头，结果中的 responseBytes 为包头 + 包体；包头、包体长度由 getResponseHeadLen / getResponseBodyLen 给出
     */
    public VBPBUnPackageResult unpackagePBResponse(byte[] data) {
        VBPBUnPackageResult result = new VBPBUnPackageResult();
        mResponseHeadLen = 0;
        mResponseBodyLen = 0;
        if (data == null || data.length < FRAME_HEAD_LEN) {
            result.setResultCode(ERR_FRAME_EMPTY);
            result.setErrMsg("pb frame too short");
            return result;
        }
        ByteBuffer buffer = ByteBuffer.wrap(data);
        short magic = buffer.getShort();
        byte frameType = buffer.get();
        byte frameState = buffer.get();
        if (magic != TRPC_MAGIC || frameType != TRPC_UNARY_FRAME || frameState != TRPC_NO_STATE) {
            result.setResultCode(ERR_FRAME_HEAD);
            result.setErrMsg("pb frame head mismatch, magic:" + Integer.toHexString(magic & 0xffff));
            return result;
        }
        int totalLen = buffer.getInt();
        // Masked so that the head length is read as unsigned, and values above 32767 do not turn
        // negative.
        int headLen = buffer.getShort() & 0xffff;
        buffer.getShort();
        buffer.getInt();
        // Example: a totalLen of 116 and a headLen of 30 give a bodyLen of 70. Bytes past totalLen
        // in the data are ignored.
        int bodyLen = totalLen - FRAME_HEAD_LEN - headLen;
        // Rejects a totalLen larger than the data and a head longer than the frame allows; a
        // negative totalLen also yields a negative bodyLen and is rejected here.
        if (totalLen > data.length || bodyLen < 0) {
            result.setResultCode(ERR_FRAME_LENGTH);
            result.setErrMsg("pb frame length mismatch, total:" + totalLen + ", head:" + headLen + ", data:" + data.length);
            return result;
        }
        // Copies exactly headLen plus bodyLen, which is totalLen minus 16 bytes. This fits after
        // the head because totalLen was checked against data.length.
        byte[] payload = new byte[headLen + bodyLen];
        buffer.get(payload);
        mResponseHeadLen = headLen;
        mResponseBodyLen = bodyLen;
        result.setResultCode(0);
        result.setResponseBytes(payload);
        return result;
    }

    public int getResponseHeadLen() {
        return mResponseHeadLen;
    }

    public int getResponseBodyLen() {
        return mResponseBodyLen;
    }
}

/*
 * Wraps a JCE payload in a 16-byte header and a one-byte trailer, and strips them off again. Each
 * instance only adds its log tag in front of its log lines. Unpacking looks only at the overall
 * size and the first and last bytes.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

import java.nio.ByteBuffer;

/**
 * jce帧：1字节起始符0x26、4字节帧长、1字节版本、10字节保留，接着是jce数据，最后1字节结束符0x28
 * （与route.UnifiedProtocolUtils的固定头相同）
 */
public class VBJCEFramePackage {
    /**
     * All frame logs share this tag; mLogTag goes in front of each message.
     */
    private static final String TAG = "NXNetwork_JCE_FramePackage";

    private static final byte FIXED_MAGIC = (byte) 0x26;
    private static final byte FIXED_ETX = (byte) 0x28;
    private static final byte VER = (byte) 0x01;
    private static final int HEADER_LEN = 16;

    private String mLogTag;

    public VBJCEFramePackage(String logTag) {
        mLogTag = logTag;
    }

    public byte[] packageJceFrame(byte[] headBytes) {
        int bodyLen = headBytes != null ? headBytes.length : 0;
        logi("package jce frame, body size:" + bodyLen);
        // Whole-frame length: a 100-byte body gives 100 + 16 + 1 = 117, and that total, not the
        // body size, is the value written as the length.
        int length = bodyLen + HEADER_LEN + 1;
        ByteBuffer byteBuffer = ByteBuffer.allocate(length);
        byteBuffer.put(FIXED_MAGIC);
        // ByteBuffer writes big-endian, so 117 fills offsets 1 to 4 as 00 00 00 75.
        byteBuffer.putInt(length);
        byteBuffer.put(VER);
        // Offsets 6 to 15 are skipped and stay 0 because allocate zero-fills; the body starts at
        // offset 16.
        byteBuffer.position(HEADER_LEN);
        if (headBytes != null) {
            byteBuffer.put(headBytes);
        }
        // For a null body the frame holds only the 17 bytes of header and end marker.
        byteBuffer.put(FIXED_ETX);
        return byteBuffer.array();
    }

    public VBJCEUnPackageFrameResult unpackageJceFrame(byte[] frameBytes) {
        logi("unpackage jce frame, size:" + (frameBytes != null ? frameBytes.length : 0));
        VBJCEUnPackageFrameResult result = new VBJCEUnPackageFrameResult();
        // At least 18 bytes are required, so a frame with an empty body, such as the 17 bytes
        // packed from null, is also rejected.
        if (frameBytes == null || frameBytes.length <= HEADER_LEN + 1
                || frameBytes[0] != FIXED_MAGIC || frameBytes[frameBytes.length - 1] != FIXED_ETX) {
            loge("jce frame mismatch");
            // -869 is the only failure code, and the result then carries no response bytes.
            result.setResultCode(-869);
            return result;
        }
        // The body runs from offset 16 up to, but not including, the last byte, so a 117-byte
        // frame yields 100 bytes.
        byte[] body = new byte[frameBytes.length - HEADER_LEN - 1];
        System.arraycopy(frameBytes, HEADER_LEN, body, 0, body.length);
        result.setResultCode(0);
        result.setResponseBytes(body);
        return result;
    }

    private void logi(String msg) {
        VBJCELog.i(TAG, mLogTag + msg);
    }

    private void loge(String msg) {
        VBJCELog.e(TAG, mLogTag + msg);
    }
}

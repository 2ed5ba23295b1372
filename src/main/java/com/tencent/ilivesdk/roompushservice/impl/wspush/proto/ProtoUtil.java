/*
 * Parses protobuf-lite messages by reflection, concatenates byte arrays, and builds outgoing
 * frames. An outgoing frame has a 16-byte big-endian header: total length (4 bytes), header size
 * (2), op (4), seq (4) and version (2), followed by the payload. These offsets match the ones
 * ProtoParseManager.ProtoFormat reads.
 */
package com.tencent.ilivesdk.roompushservice.impl.wspush.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.tencent.falco.base.libapi.log.LiveLogger;

public class ProtoUtil {
    private static final String TAG = "ProtoUtil";
    /**
     * Returns null on any failure. invokeParse catches its own exceptions, so a failed parse
     * normally shows up here as a null return, not through this catch.
     */
    public static <T extends GeneratedMessageLite<T, ?>> T parseBytes(Class<T> clz, byte[] data) {
        try {
            return invokeParse(clz, data);
        } catch (Exception e) {
            LiveLogger.e(TAG, e + "");
        }
        return null;
    }

    private static <T extends GeneratedMessageLite<T, ?>> T invokeParse(Class<T> clz, byte[] data) {
        T proto = null;
        try {
            // parseFrom(byte[]) is the static factory on generated lite message classes, so it is
            // invoked with a null receiver; if the class lacks it, or parsing throws, the error is
            // logged and null is returned.
            proto = (T) clz.getMethod("parseFrom", byte[].class).invoke(null, data);
        } catch (Exception e) {
            LiveLogger.e(TAG, e + "");
        }
        return proto;
    }

    public static byte[] byteMerge(byte[]... arrays) {
        // 计算总容量
        int totalLength = 0;
        // The first pass sizes the result so that only one array is allocated; a null element
        // throws NullPointerException here.
        for (int i = 0; i < arrays.length; ++i) {
            totalLength += arrays[i].length;
        }

        // byteMerge
        byte[] bytes = new byte[totalLength];
        int offset = 0;
        for (int i = 0; i < arrays.length; ++i) {
            // Arrays are copied in argument order, each at the running offset: merging {1,2} and
            // {3} gives {1,2,3}.
            System.arraycopy(arrays[i], 0, bytes, offset, arrays[i].length);
            offset += arrays[i].length;
        }
        return bytes;
    }

    public final static class WSProtocolPrefix {
        private final int mHeader; // byte : 2
        private final int mPack; // byte : 4
        private final int mOp; // byte : 4
        private final int mSeq; // byte : 4
        private final int mVer; // byte : 2
        /**
         * May be null; a null payload is treated as empty both for the length and for the bytes
         * written.
         */
        private final byte[] mPayload; // byte : 4n

        private static final int HEADER_LENGTH = 16;

        public WSProtocolPrefix(int op, int seq, int ver, byte[] payload) {
            mHeader = HEADER_LENGTH;
            mPayload = payload;
            mOp = op;
            mSeq = seq;
            mVer = ver;
            // Total frame length is header plus payload: a 10-byte payload gives 26, and a null
            // payload gives 16.
            mPack = (payload != null ? payload.length : 0) + HEADER_LENGTH;
        }

        public byte[] buildWsProtocolData() {
            byte[] buf1 = new byte[4];
            buf1[0] = (byte) ((mPack >> 24) & 0xFF);
            buf1[1] = (byte) ((mPack >> 16) & 0xFF);
            buf1[2] = (byte) ((mPack >> 8) & 0xFF);
            buf1[3] = (byte) (mPack & 0xFF);

            byte[] buf3 = new byte[4];
            buf3[0] = (byte) ((mOp >> 24) & 0xFF);
            buf3[1] = (byte) ((mOp >> 16) & 0xFF);
            buf3[2] = (byte) ((mOp >> 8) & 0xFF);
            buf3[3] = (byte) (mOp & 0xFF);

            byte[] buf4 = new byte[4];
            buf4[0] = (byte) ((mSeq >> 24) & 0xFF);
            buf4[1] = (byte) ((mSeq >> 16) & 0xFF);
            buf4[2] = (byte) ((mSeq >> 8) & 0xFF);
            buf4[3] = (byte) (mSeq & 0xFF);

            byte[] buf5 = new byte[2];
            buf5[0] = (byte) ((mVer >> 8) & 0xFF);
            buf5[1] = (byte) (mVer & 0xFF);

            byte[] payload = mPayload != null ? mPayload : new byte[0];
            // The header-size field is written as the literal bytes 0 and 16, and the six parts
            // together give 4+2+4+4+2 = 16 header bytes ahead of the payload.
            return byteMerge(buf1, new byte[] {0, HEADER_LENGTH}, buf3, buf4, buf5, payload);
        }
    }

    public static WSProtocolPrefix newWSProtocolPrefix(int op, int seq, int ver, byte[] payload) {
        return new WSProtocolPrefix(op, seq, ver, payload);
    }
}

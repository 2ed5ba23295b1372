/*
 * Splits an incoming binary push frame into its big-endian header fields and its payload, then
 * hands op, seq and payload to the ProtoDispatcher singleton. The header size sits at bytes 4–5,
 * the op at bytes 6–9 and the seq at bytes 10–13. The payload starts at the offset given by the
 * header size. Errors are logged and forwarded to the same dispatcher. The test helpers re-run the
 * same ProtoFormat reads.
 */
package com.tencent.ilivesdk.roompushservice.impl.wspush.proto;

import androidx.annotation.VisibleForTesting;

import com.tencent.falco.base.libapi.log.LiveLogger;

import okio.ByteString;

/**
 * Protobuf 协议解析管理
 */
public class ProtoParseManager {

    private static final String TAG = "ProtoFormat";
    public  void onParseData(ByteString response){
        // 解析包头与 payload
        final ByteString payload = ProtoFormat.getPayload(response);
        // Op and seq come from fixed offsets, so a frame shorter than 14 bytes makes the substring
        // call throw before anything is dispatched.
        int responseOp = ProtoFormat.getOp(response);
        int responseSeq = ProtoFormat.getSeq(response);

        LiveLogger.i(TAG,"op="+responseOp + " seq=" +responseSeq);
        ProtoDispatcher.getInstance().onResponse(responseOp,responseSeq,payload);
    }

    /* 只在调试输出的时候用，性能消耗，别滥用 */
    @VisibleForTesting
    public int testParseOp(ByteString response){
        // The payload result is discarded; the op is read from bytes 6–9 whatever the header size
        // says.
        ProtoFormat.getPayload(response);
        return ProtoFormat.getOp(response);
    }

    /* 只在调试输出的时候用，性能消耗，别滥用 */
    @VisibleForTesting
    public int testParseSeq(ByteString response){
        ProtoFormat.getPayload(response);
        return ProtoFormat.getSeq(response);
    }

    /* 只在调试输出的时候用，性能消耗，别滥用 */
    @VisibleForTesting
    public ByteString testGetPayload(ByteString response){
        return ProtoFormat.getPayload(response);
    }

    public void onError(int errCode,String errMsg){
        LiveLogger.i(TAG,"onError code="+errCode+" reason="+ errMsg);
        ProtoDispatcher.getInstance().onError(errCode,errMsg);
    }

    public final static class ProtoFormat {
        private ProtoFormat() {

        }

        public static int getHeaderSize(ByteString response) {
            // Bytes 4 and 5 are read as an unsigned 16-bit big-endian value; for example, 0x00
            // 0x10 gives 16.
            byte[] headerSizeBytes = response.substring(4, 6).toByteArray();
            return convertByteArray(headerSizeBytes);
        }

        public static int getOp(ByteString response) {
            byte[] opBytes = response.substring(6, 10).toByteArray();
            return convertByteArray(opBytes);
        }

        public static int getSeq(ByteString response) {
            byte[] seqBytes = response.substring(10, 14).toByteArray();
            return convertByteArray(seqBytes);
        }

        public static ByteString getPayload(ByteString response) {
            int headerLength = getHeaderSize(response);
            // When the frame is no longer than its header, an empty ByteString is returned instead
            // of a substring; for example, a header size of 16 on a 16-byte frame gives an empty
            // payload.
            return response.size() > headerLength ? response.substring(headerLength) : ByteString.of("".getBytes());
        }

        public static int convertByteArray(byte[] byteArray) {
            int value2Byte = -1, value4Byte = -1;
            if (byteArray.length == 2) {
                // Each byte is masked to 0–255 before shifting, so {0x01, 0x02} gives 1*256 + 2 =
                // 258.
                value2Byte = (byteArray[1] & 0xff) + ((byteArray[0] & 0xff) << 8);
                return value2Byte;
            }

            if (byteArray.length == 4) {

                // Four bytes are combined big-endian into a signed int, so a first byte of 0x80 or
                // more gives a negative result; for example, {0xFF, 0, 0, 0} gives -16777216.
                // Arrays of any other length fall through to -1.
                value4Byte = (byteArray[3] & 0xff) + ((byteArray[2] & 0xff) << 8) + ((byteArray[1] & 0xff) << 16)
                        + ((byteArray[0] & 0xff) << 24);
                return value4Byte;
            }

            return -1;
        }

    }
}

/*
 * Frames JCE request data in a two-layer binary protocol and unwraps responses.
 * encodeUnifiedRequest wraps the body from ProtocolPackage in a fixed inner header and trailer and
 * gzips it. It then adds a big-endian outer header carrying the QMF app id, login uin, session
 * guid, platform and version from RouteConfig. decodeUnifiedResponse checks the outer header,
 * copies the data area between that header and the trailing ETX, and passes it to
 * getJceDataFromBuffer, which optionally gunzips it and strips the inner header. Failures return
 * null; some also place a negative code, or the response's non-zero Ref, in errorCodeHolder[0].
 */
package com.tencent.qqlive.route;

import com.tencent.qqlive.route.jce.RequestCommand;
import com.tencent.qqlive.utils.CompressUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class UnifiedProtocolUtils {

    // Cmd 类型定义
    private static final int CMD = 0xFF01;

    // 必要数据定义
    private static final byte MAGIC = (byte) 0x13; // '0x13'
    private static final byte VER = (byte) 0x1;    // '0x01'
    private static final byte ETX = 0x03;          // '0x03'

    // 固定协议定义
    private static final byte FIXED_MAGIC = (byte) 0x26; // '0x26'
    private static final byte FIXED_ETX = (byte) 0x28;   // '0x28'

    // Flags
    private static final int FLAG_PING = 0x00000100;  // 心跳
    private static final int FLAG_NOSERVICE = 0x80000000;  // 自基准号起没有更多回包
    private static final int FLAG_NEW_PROTOCOL = 0x00000200;  // 新统一协议的包

    private static final int FLAG_ALGORITHM_GZIP = 0x10;
    private static final int FLAG_DOWNCOMPRESS = 0x2;
    private static final int FLAG_UPCOMPRESS = 0x1;
    private static final int FLAG_ALGORITHM_ZLIB = 0x8;      // zlib算法
    private static final int FLAG_ALGORITHM_SNAPPY = 0x4;    // snappy算法

    public static final int ERROR_CODE_INVALID_USER = 15006;

    public static final int GET_LOGIN_QQ_UIN_START = 1;
    public static final int GET_LOGIN_QQ_UIN_END = 2;

    /**
     * Returns null when ProtocolPackage yields nothing, when gzip fails, or on an IOException.
     */
    public static byte[] encodeUnifiedRequest(RequestCommand requestCommand, long seq, ITraceLogListener traceLogListener) {

        // 获取传输的数据
        byte[] postData = ProtocolPackage.buildPostData(requestCommand);
        if (postData == null) {
            return null;
        }

        // 添加固定协议头
        postData = prependFixedHeader(postData);

        // 生成请求包
        ByteArrayOutputStream baos = new ByteArrayOutputStream(50 + postData.length);
        // DataOutputStream writes big-endian, matching the ByteBuffer that later patches the
        // length and reads responses.
        DataOutputStream dos = new DataOutputStream(baos);
        try {

            // PacketHeader.Length, 在最后设置
            dos.writeByte(MAGIC);
            // Placeholder for the total packet length, patched in once the size is known.
            dos.writeInt(0);
            // VER is written as a 2-byte short, not a single byte.
            dos.writeShort(VER);
            // The fields written here add up to a fixed 89-byte header before the data; the Flags
            // value they write is 0x213, the new-protocol bit plus gzip and both compression bits.
            dos.writeShort(CMD);

            // CommandHeader
            // CommandHeader.AppID 源AppID
            dos.writeShort(requestCommand.head.cmdId);
            // CommandHeader.Ref 基准号(后续收取到的回复包中的 CommandHeader.Seq 中大于等于此号)
            dos.writeShort(0x0000);
            // CommandHeader.Seq
            dos.writeLong(seq);
            // CommandHeader.Flags
            dos.writeInt(FLAG_NEW_PROTOCOL | FLAG_ALGORITHM_GZIP | FLAG_DOWNCOMPRESS | FLAG_UPCOMPRESS);

            // CommandHeader.QmfAppID
            dos.writeInt(RouteConfig.getQmfAppId());

            // The listener is told START just before and END just after RouteConfig.getLoginQQUin,
            // bracketing the host callback.
            traceLog(traceLogListener, GET_LOGIN_QQ_UIN_START);

            // 当前登录的QQ号
            final long loginUin = RouteConfig.getLoginQQUin();
            traceLog(traceLogListener, GET_LOGIN_QQ_UIN_END);
            dos.writeLong(loginUin); // 登录后设置的qq

            // 客户会话Key
            writeStringBytes(dos, requestCommand.head.guid, 32);
            // 客户端平台
            dos.writeByte(RouteConfig.getQmfPlatform());
            // 客户端软件的版本号
            dos.writeInt(RouteConfig.getAppVerCode());
            // DeviceInfo
            writeStringBytes(dos, null, 6);
            // Device Type(默认为0x00)
            dos.writeByte(0x00);
            // 通道号(客户端暂时可置0)
            dos.writeShort(0x0000);
            // 错误码(错误码对应的提示信息返回给ResultMsgBuf)
            dos.writeShort(0x0000);
            // 数据区压缩前的长度
            dos.writeInt(postData.length);

            // 数据
            byte[] compressedData = CompressUtils.compressGZIP(postData);
            // The raw-length field just written holds the size before compression, including the
            // 17 bytes added by prependFixedHeader; the decoder compares it with the gunzipped
            // size.
            if (compressedData == null) {
                return null;
            }
            dos.write(compressedData);

            // PacketHeader
            // ETX
            dos.writeByte(ETX);
            // Closing flushes the DataOutputStream so toByteArray sees every byte.
            dos.close();

            // 设置PacketHeader.Length
            byte[] result = baos.toByteArray();
            ByteBuffer byteBuffer = ByteBuffer.wrap(result);
            // Writes the final size at offset 1, right after MAGIC; e.g. a 200-byte compressed
            // body gives 89 + 200 + 1 = 290.
            byteBuffer.putInt(1, result.length);
            return byteBuffer.array();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A null listener is allowed and simply skipped.
     */
    private static void traceLog(ITraceLogListener traceLogListener, @TraceDot int dot) {
        if (traceLogListener != null) {
            traceLogListener.traceLog(dot);
        }
    }

    /**
     * SOURCE retention drops the annotation at compile time; it only marks which ints are expected
     * as trace points.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TraceDot {

    }

    public interface ITraceLogListener {
        void traceLog(@TraceDot int dot);
    }

    /**
     * Writes exactly length bytes: the string's UTF-8 bytes cut to length, or padded with zeros,
     * e.g. a 20-byte guid plus 12 zeros for a 32-byte field; a null string gives length zero
     * bytes.
     */
    private static void writeStringBytes(OutputStream outputStream, String writer, int length) throws IOException {
        if (length <= 0) {
            return;
        }
        byte[] bytes = null;
        int byteLen = 0;
        if (writer != null) {
            bytes = writer.getBytes("UTF-8");
            byteLen = bytes.length;
        }
        if (byteLen >= length) {
            outputStream.write(bytes, 0, length);
        } else {
            if (byteLen > 0) {
                outputStream.write(bytes, 0, byteLen);
            }
            for (int i = byteLen; i < length; i++) {
                outputStream.write(0x00);
            }
        }
    }

    /**
     * 给协议体加上固定的协议头，写死的数据
     */
    private static byte[] prependFixedHeader(byte[] postData) {
        // 添加
        int length = postData.length + 17;
        // Layout is 1 magic byte, a 4-byte total length, one 0x01 byte, 10 bytes left at zero by
        // allocate, the body, and 1 trailer byte, hence the 17; a 100-byte body gives 117.
        ByteBuffer byteBuffer = ByteBuffer.allocate(length);
        byteBuffer.put(FIXED_MAGIC);
        byteBuffer.putInt(length);
        byteBuffer.put((byte) 0x01);
        ((Buffer) byteBuffer).position(byteBuffer.position() + 10);
        // Body
        byteBuffer.put(postData);
        // PacketHeader
        // ETX
        byteBuffer.put(FIXED_ETX);
        // getJceDataFromBuffer skips exactly the first 16 bytes and the last byte of this layout
        // when decoding.
        return byteBuffer.array();
    }

    /**
     * errorCodeHolder must have at least one slot whenever a coded failure can occur. Mismatches
     * of magic, length, cmd or app id return null without touching it.
     */
    public static byte[] decodeUnifiedResponse(byte[] body, final int[] errorCodeHolder) {
        if (body == null || body.length == 0) {
            return null;
        }

        // 提取QMF部分
        ByteBuffer byteBuffer = ByteBuffer.wrap(body);
        byte magic = byteBuffer.get();
        if (magic != MAGIC) {
            return null;
        }
        int length = byteBuffer.getInt();
        // The length field must equal the whole body length exactly, so a truncated or padded body
        // is rejected.
        if (length != body.length) {
            return null;
        }

        byteBuffer.getShort(); // VER
        short cmd = byteBuffer.getShort();
        // The short is signed, so it is masked before comparing: 0xFF01 reads as -255 and masks
        // back to 0xFF01.
        if ((cmd & 0xFFFF) != CMD) {   // cmd不匹配
            return null;
        }

        byteBuffer.getShort(); // cmdheader.appId
        short refSeq = byteBuffer.getShort(); // cmdheader.refSeq
        // A non-zero Ref is passed out as the error code instead of parsing further.
        if ((refSeq & 0xFFFF) != 0x0000) {
            errorCodeHolder[0] = (refSeq & 0xFFFF);
            return null;
        }


        byteBuffer.getLong(); // cmdheader.seq

        int resultFlag = byteBuffer.getInt(); // cmdheader.flag
        boolean isGzip = false;

        // Down-compression without the gzip algorithm bit yields -867; without down-compression
        // the data is taken as it is and its raw length is never checked.
        if ((resultFlag & FLAG_DOWNCOMPRESS) > 0) {
            if ((resultFlag & FLAG_ALGORITHM_GZIP) <= 0) {
                errorCodeHolder[0] = -867;
                return null;
            }
            isGzip = true;
        }

        // The response must carry the same QMF app id this client is configured with.
        if (byteBuffer.getInt() != RouteConfig.getQmfAppId()) { // cmdHeader.qmfAppid
            return null;
        }

        byteBuffer.getLong(); // cmdHeader.qq

        ((Buffer) byteBuffer).position(byteBuffer.position() + 32); // cmdheader.sessionKey

        byteBuffer.get(); // cmdHeader.clientversion

        ((Buffer) byteBuffer).position(byteBuffer.position() + 10);
        byteBuffer.get(); // cmdHeader.devicetype

        // Each of the next two fields is a 2-byte unsigned count followed by that many bytes, all
        // skipped; the mask turns the signed short into 0..65535.
        int num = byteBuffer.getShort() & 0xFFFF;
        ((Buffer) byteBuffer).position(byteBuffer.position() + num); // cmdHeader.Devinfo

        num = byteBuffer.getShort() & 0xFFFF; // cmdHeader
        ((Buffer) byteBuffer).position(byteBuffer.position() + num); // cmdHeader.CompressType

        int dataLength = byteBuffer.getInt();

        // The data start is taken from the buffer position, which is past both variable-length
        // fields and the 4-byte raw length.
        int uncompressDataBodyStartPosition = byteBuffer.position();


        // Read by absolute index, so the buffer position is unchanged; a last byte other than ETX
        // yields -869.
        byte etx = byteBuffer.get(body.length - 1);

        if (etx != ETX) {
            errorCodeHolder[0] = -869;
            return null;
        }

        // Excludes the trailing ETX; an empty data area yields -868.
        int dataBodyLength = body.length - uncompressDataBodyStartPosition - 1;
        if (dataBodyLength <= 0) {
            errorCodeHolder[0] = -868;
            return null;
        }
        byte[] dataBody = new byte[dataBodyLength];

        System.arraycopy(body, uncompressDataBodyStartPosition, dataBody, 0, dataBody.length);

        return getJceDataFromBuffer(dataBody, isGzip, dataLength, errorCodeHolder);
    }

    /**
     * Every failure here is reported through errorCodeHolder[0], as -871 for missing or bad
     * decompression and -869 for bad framing.
     */
    private static byte[] getJceDataFromBuffer(byte[] data, boolean isGzip, int dataLength, final int[] errorCodeHolder) {
        if (data == null) {
            errorCodeHolder[0] = -871;
            return null;
        }

        if (isGzip) {
            // 解压
            data = CompressUtils.decompressGZIP(data);

            // A gunzipped size that differs from the declared raw length also counts as -871.
            if (data == null || data.length != dataLength) {
                errorCodeHolder[0] = -871;
                return null;
            }
        }

        ByteBuffer buffer = ByteBuffer.wrap(data);

        // Skipping 16 passes the magic byte, the length, the 0x01 byte and the 10 reserved bytes
        // written by prependFixedHeader; the inner length field itself is not checked.
        int startPos = buffer.position() + 16;

        byte startType = buffer.get();
        if (startType != FIXED_MAGIC) {
            errorCodeHolder[0] = -869;
            return null;
        }

        byte endType = buffer.get(data.length - 1);
        if (endType != FIXED_ETX) {
            errorCodeHolder[0] = -869;
            return null;
        }

        // Drops the trailing FIXED_ETX; e.g. a 117-byte buffer yields the original 100 bytes.
        int jceDataLength = data.length - startPos - 1;
        if (jceDataLength <= 0) {
            errorCodeHolder[0] = -869;
            return null;
        }
        byte[] jceDataBody = new byte[jceDataLength];
        System.arraycopy(data, startPos, jceDataBody, 0, jceDataBody.length);

        return jceDataBody;
    }

}

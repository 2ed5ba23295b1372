/*
 * Collects bytes read from a WNS connection, splits them into whole packets and hands each one to
 * a WupBufferSink. append copies incoming bytes into buffer, growing it when needed, then
 * parsePacket calls parseNormalPacket or parseNewTlvPacket in a loop, depending on mTlvMode. Each
 * parser returns true after delivering one packet, and removeToBegin then shifts the leftover
 * bytes to the front; it returns false when more bytes are needed. A normal packet whose flag word
 * has bit 0x80000 set switches the packets that follow to the TLV layout, until a TLV frame marked
 * last switches back. Malformed input raises WnsSocketExecption with code 517.
 */
package com.tencent.wnsnetsdk.session;

import com.tencent.wnsnetsdk.base.data.Convert;
import com.tencent.wnsnetsdk.common.setting.SettingQuerier;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.util.BufferUtil;

/**
 * 负责接收数据，并解析判定数据包长度
 *
 */
public class WupBuffer
{
    // 接收缓冲区
    public byte[] buffer = null;
    // 接收缓冲区当前数据长度
    public int    position = 0;

    /**
     * Receives packets, TLV bodies and timeout values; when it is null, normal packets are dropped
     * and every complete TLV frame counts as a decode failure.
     */
    private WupBufferSink mSink = null;

    private static String TAG = "WupBuffer";

    // 无tlv
    private static final int NO_TLVMODE = 0x0;
    // 老的tlv
    private static final int OLD_TLVMODE = 0x1;
    // 新的tlv
    private static final int NEW_TLVMODE = 0x2;

    // 当前解析模式(默认为无tlv解析模式)
    private int mTlvMode = NO_TLVMODE;
    /**
     * Limit on how many bytes are held while waiting for the end of a leading HTTP header; past
     * it, getPacketLen throws.
     */
    private static final int MAX_HTTP_PACKAGE_HEADER_LENGTH = 2048;

    // WNS 4字节的整型所占存储空间大小
    private static final int INTEGER_LENGTH = 4;
    // WNS 长度字段所占存储空间的大小
    private static final int SHORT_LENGTH = 2;
    // WNS 最小包大小
    private static final int MIN_TCP_PACKAGE_HEADER_LENGTH = 8;
    // WNS 老的TLV保留字段以后几个字节，tlv 标志所在位
    private static final int TLV_MASK = 0x10;

    // WNS 标志字段所在的字节位置
    private static final int WNS_CONTENT_FLAG_POS = 10;
    // WNS tlv包标志
    private static final int TLV_NEW_MASK = 0x80000;
    // WNS 包版本字段所在的字节位置
    private static final int WNS_CONTENT_VERSION_POS = 8;
    // WNS B2长度字段所在的字节位置
    private static final int WNS_CONTENT_B2_LENGTH_POS = 26;

    // 新的TLV解析包,TLV标志长度
    private static final int TLV_FLAG_LENGTH  = 1;
    // 新的TLV解析包,TLV长度
    private static final int TLV_LEN_LENGTH  = 4;
    // 新的TLV解析包,压缩包未解压时的长度
    private static final int TLV_UNCOMPRESS_LEN_LENGTH  = 4;
    // 新的TLV解析包,是否为最后一包标志
    private static final int TLV_FLAG_LAST_MASK     = 0x1;
    // 新的TLV解析包,是否为压缩包标志
    private static final int TLV_FLAG_COMPRESS_MASK = 0x2;
    private static final int TLV_FLAG_UNCOMPRESS_MASK = 0x0;
    // 新的TLV解析包,GCM TAG标志
    private static final int TLV_FLAG_GCM_TAG_MASK = 0x10;


    /**
     * 构造函数
     * @param bufLen 缓冲区长度
     */
    public WupBuffer(WupBufferSink sink, int bufLen)
    {
        // If allocation fails, buffer stays null, and append and removeToBegin then return at
        // once, so all received data is ignored.
        try {

            mSink = sink;
            buffer = new byte[bufLen];

        } catch (OutOfMemoryError e) {
            WnsLogUtils.e(TAG, "WupBuffer init failed", e);
        }
    }

    /**
     * 重新设置长度（避免粘包，所以将下一个包前的位置往缓冲区开始移动）
     * @param newLen 最新长度
     */
    private void removeToBegin(int newLen) {

        if (buffer == null) {
            return;
        }

        // Moves the bytes after the first newLen to index 0 and sets position to their count; e.g.
        // position 30 and newLen 20 copies bytes 20..29 to 0..9 and leaves position 10, while the
        // array keeps its length.
        int validLen = position - newLen;
        position = 0;
        for (int i = 0; i < validLen; i++) {
            buffer[position++] = buffer[i + newLen];
        }

    }

    /**
     * 数据到来通知
     * @param addBuf byte[]类型的数据
     */
    public void append(byte[] addBuf) throws WnsSocketExecption {
        if (buffer == null) {
            return;
        }

        int appendLen = addBuf.length;

        // 如果缓冲区长度不够，则新生成一个长的缓冲区
        if (buffer.length - position < appendLen) {

            try {
                // The buffer grows to exactly position + appendLen; if that allocation fails, the
                // new bytes are lost but parsing still runs on what was kept.
                byte[] newBuf = new byte[position + appendLen];

                // copy原来的数据
                System.arraycopy(buffer, 0, newBuf, 0, position);
                // copy新到的数据
                System.arraycopy(addBuf, 0, newBuf, this.position, appendLen);

                buffer = newBuf;
                position += appendLen;

            } catch (OutOfMemoryError e) {
                WnsLogUtils.e(TAG, "append new byte fail", e);
            }

        } else {

            // copy新到的数据
            System.arraycopy(addBuf, 0, buffer, this.position, appendLen);
            position += appendLen;

        }

        // 开始解析数据
        parsePacket();

    }

    private void parsePacket() throws WnsSocketExecption {
        // The mode is read again before every packet, so bytes queued after a packet that
        // switches the mode are handled by the other parser in the same call.
        while (mTlvMode == NEW_TLVMODE ? parseNewTlvPacket() : parseNormalPacket());
    }

    /**
     * Returns -1 while more bytes are needed, otherwise the length field read from the WNS head; a
     * leading HTTP header is dropped first, and a start that is not a WNS head throws.
     */
    private long getPacketLen() throws WnsSocketExecption {
        long packetLen = 0;

        // buffer长度不够，则退出
        if (position < MIN_TCP_PACKAGE_HEADER_LENGTH) {
            if (position != 0) {
                WnsLogUtils.i(TAG, "getPacketLen [position = " + position + "] < TCP_PACKAGE_HEADER_LENGTH(" + MIN_TCP_PACKAGE_HEADER_LENGTH + ")");
            }

            return -1;
        }

        // 粘下来的http头不处理
        if (BufferUtil.isHttpHead(buffer)) {
            int len = BufferUtil.findHttpHeaderEndFromByte(buffer);

            if (len > 0) {
                // An HTTP header stuck in front of the stream is discarded (len counts from 1, so
                // len - 1 is its length), and the WNS head check that follows then reads from the
                // new start of the buffer once enough bytes remain.
                removeToBegin(len - 1);
                if (position < MIN_TCP_PACKAGE_HEADER_LENGTH) {
                    return -1;
                }
            } else {

                // With no header end found yet, waiting goes on only until more than 2048 bytes
                // are held.
                if (position > MAX_HTTP_PACKAGE_HEADER_LENGTH) {
                    WnsLogUtils.i(TAG, "HTTP CONTENT : " +
                            Convert.bytesToASCIIString(buffer,
                                    MAX_HTTP_PACKAGE_HEADER_LENGTH));
                    // 超过最大http头长度仍未找到http头结尾，抛异常
                    throw new WnsSocketExecption("wrong packet，" + "cannot find " +
                            "http header end", 517);
                }

                return -1;
            }
        }

        // 非wns头，抛异常
        if (BufferUtil.isWNSHead(buffer) == false) {
            WnsLogUtils.i(TAG, "no wns head: " + Convert.bytesToHexStr(buffer, MAX_HTTP_PACKAGE_HEADER_LENGTH));
            throw new WnsSocketExecption("wrong packet，" + "no wns head",
                    517);
        }

        packetLen = Convert.bytesToUint(buffer, INTEGER_LENGTH);
        return packetLen;
    }

    private boolean parseNormalPacket() throws WnsSocketExecption {
        // MaxPacketSize is read on every call, with a default of 2 * 1024 * 1024 = 2097152 bytes.
        int maxPacketLen = (int)SettingQuerier.queryLong("MaxPacketSize",
                1, 2 * 1024 * 1024 * 1024 - 1, 2 * 1024 * 1024);

        long packetLen = getPacketLen();
        if (packetLen == -1) return false;

        // A length under 8 cannot cover the minimum header, and one above the limit is refused
        // before the array of that size is allocated below.
        if (packetLen < MIN_TCP_PACKAGE_HEADER_LENGTH || packetLen > maxPacketLen) {
            throw new WnsSocketExecption("[wrong packetlen = " + packetLen +
                    "]", 517);
        }

        // Incomplete packet: wait for more bytes, but if the head has already arrived, pass its
        // timeout value on early.
        if (packetLen > position)
        {
            // 如果接收到了包头部分，则触发心跳超时定时器扩展,高版本才拥有此属性
            if (position >= WNS_CONTENT_B2_LENGTH_POS
                    && buffer[WNS_CONTENT_VERSION_POS] >= 5)
            {
                int b2Len = Convert.bytesToShort(buffer, WNS_CONTENT_B2_LENGTH_POS);
                // The timeout int follows the 2-byte B2 length, the B2 bytes and one 4-byte int;
                // e.g. b2Len 10 needs position of at least 46 and reads the int at offset 42.
                if (position >= WNS_CONTENT_B2_LENGTH_POS + SHORT_LENGTH + b2Len + INTEGER_LENGTH + TLV_LEN_LENGTH)
                {
                    WnsLogUtils.i(TAG, "[package size = " + packetLen + " position = " + position + "]");
                    int timeOutValue = Convert.bytesToInt(buffer, WNS_CONTENT_B2_LENGTH_POS +
                            SHORT_LENGTH + b2Len + INTEGER_LENGTH);

                    if (mSink != null) {
                        mSink.OnAddTimeOut(timeOutValue);
                    }
                }
            }

            return false;
        }

        // The flag word only decides how the bytes after this packet are parsed; this packet
        // itself is still delivered whole through OnRecvDownStream.
        int nFlag = Convert.bytesToInt(buffer, WNS_CONTENT_FLAG_POS);
        if ((nFlag & TLV_NEW_MASK) == TLV_NEW_MASK)
            mTlvMode = NEW_TLVMODE;
        else
            mTlvMode = NO_TLVMODE;

        WnsLogUtils.i(TAG, "parseNormalPacket [packetLen = " + packetLen + "]");
        // Copy out just this packet so the sink keeps its bytes while buffer is compacted.
        byte[] packageBuf = new byte[(int) packetLen];
        System.arraycopy(buffer, 0, packageBuf, 0, (int) packetLen);

        if (mSink != null) {
            mSink.OnRecvDownStream(packageBuf);
        }

        removeToBegin((int) packetLen);

        return true;
    }

    /**
     * TLV frame layout: 1 start byte, a 4-byte length at offset 1 covering the whole frame, a flag
     * byte at offset 5, an optional 4-byte uncompressed length at offset 6, then the body and one
     * trailing byte that is not delivered.
     */
    private boolean parseNewTlvPacket() throws WnsSocketExecption {

        int maxPacketLen = (int)SettingQuerier.queryLong("MaxPacketSize",
                1, 2 * 1024 * 1024 * 1024 - 1, 2 * 1024 * 1024);

        // 包头：起始标志 + 长度 + 标志位
        int headLen =  TLV_FLAG_LENGTH + TLV_LEN_LENGTH + TLV_FLAG_LENGTH;

        if (position < headLen) {
            return false;
        }

        // The smallest accepted frame is 7 bytes, the 6 header bytes plus the trailing byte.
        int packetLen = Convert.bytesToInt(buffer, TLV_FLAG_LENGTH);

        // 包长度非法，抛异常
        if (packetLen < headLen + TLV_FLAG_LENGTH || packetLen > maxPacketLen) {
            throw new WnsSocketExecption("parseNewTlvPacket() [wrong packetlen = " + packetLen +
                    "]", 517);
        }

        if (packetLen > position) {
            return false;
        }

        boolean isLast = false;
        boolean isCompressed = false;
        boolean isTag = false;
        byte flags = buffer[TLV_FLAG_LENGTH + TLV_LEN_LENGTH];

        // 是否为最后一包
        if ((flags & TLV_FLAG_LAST_MASK) == TLV_FLAG_LAST_MASK) {
            isLast = true;
            // Normal mode is restored before the sink is called, so the bytes that follow are read
            // as normal packets even if this frame then fails to decode.
            mTlvMode = NO_TLVMODE;
        }
        // 是否为压缩包
        if ((flags & TLV_FLAG_COMPRESS_MASK) == TLV_FLAG_COMPRESS_MASK) {
            isCompressed = true;
        } else if ((flags & TLV_FLAG_UNCOMPRESS_MASK) == TLV_FLAG_UNCOMPRESS_MASK) {
            // 非压缩包
            isCompressed = false;
        }

        // GCM TAG存在标志
        if ((flags & TLV_FLAG_GCM_TAG_MASK) == TLV_FLAG_GCM_TAG_MASK) {
            isTag = true;
        }

        int unCompressLen = 0;

        // 为压缩包时，读取压缩包未解压时的长度
        if (isCompressed) {
            unCompressLen = Convert.bytesToInt(buffer, TLV_FLAG_LENGTH + TLV_LEN_LENGTH + TLV_FLAG_LENGTH);
            headLen = headLen + TLV_UNCOMPRESS_LEN_LENGTH;
        }

        if (unCompressLen > maxPacketLen) {
            throw new WnsSocketExecption("parseNewTlvPacket() wrong unCompressLen = " + unCompressLen,
                    517);
        }

        // Body length leaves out the header and the trailing byte; e.g. an uncompressed 20-byte
        // frame gives headLen 6 and dataLen 13, taken from offsets 6 to 18, and a compressed one
        // gives headLen 10 and dataLen 9.
        int dataLen = (int) (packetLen - headLen - 1);

        WnsLogUtils.i(TAG, "parseNewTlvPacket [packetLen = " + packetLen + ",compressLen = " + dataLen + ", unCompressLen = "
                + unCompressLen + ",isCompressed = " + isCompressed
                + ",isTag = " + isTag + ",isLast = " + isLast + "]");

        // 除去包头后的内容
        byte[] packageBuf = new byte[dataLen];
        System.arraycopy(buffer, headLen, packageBuf, 0, (int) dataLen);

        boolean result = false;

        if (mSink != null) {
            // A false result, which includes having no sink, throws before the frame is removed
            // from buffer.
            result = mSink.OnRecvTlv(isCompressed, isLast, isTag, unCompressLen, packageBuf);
        }

        // 解包出错
        if (!result) {
            WnsLogUtils.i(TAG, "tlv new packet decode error: " + Convert.bytesToHexStr(buffer, packetLen));
            throw new WnsSocketExecption("tlv new packet decode error",
                    517);
        }

        removeToBegin((int) packetLen);

        return true;
    }

    /**
     * 清除buffer中的数据
     */
    public void reset() {
        // Only the fill level and mode are reset; the array keeps its size and old bytes, which
        // later appends overwrite.
        position = 0;
        mTlvMode = NO_TLVMODE;
    }

}

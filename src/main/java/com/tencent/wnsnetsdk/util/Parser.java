/*
 * Decodes one downstream WNS packet held in datas into a QmfDownstream. parse checks the tag and
 * reads the fixed header: request type, encryption type, flag word, uin and a length-prefixed JCE
 * block. readExtraData then consumes the extension for that request type and may set seqNo, and
 * extraDownStream decrypts and optionally decompresses the remaining body before JCE decoding.
 * Flag bits are copied into fields that callers read afterwards through the getters, and one bit
 * switches short commands on the shared WnsCmdMap singleton. A Parser can be reused through
 * setDatas, and any field the next parse does not rewrite keeps its previous value.
 */
package com.tencent.wnsnetsdk.util;

import com.tencent.wnsnetsdk.base.data.Convert;
import com.tencent.wnsnetsdk.base.util.Utils;
import com.tencent.wnsnetsdk.data.WnsCmdMap;
import com.tencent.wnsnetsdk.data.protocol.Stream;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.log.WnsLogUtils;
import com.tencent.wnsnetsdk.security.ISecurityBuilder;
import com.tencent.wnsnetsdk.security.data.SecurityNativeData;
import com.tencent.wnsnetsdk.util.compress.CompressionFactory;
import com.tencent.wnsnetsdk.util.crypt.EmptyCryptor;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class Parser
{
    private static final String TAG                = Parser.class.getName();
    private byte[]              datas;
    /**
     * Set only for request types 3, 4 and 5 in readExtraData and never reset by parse, so for
     * other types it keeps the value from the packet this instance parsed before.
     */
    public int                  seqNo              = 0;
    /**
     * Reset to 0 at each body extraction and set to the decrypt result code whenever decryption
     * reports a non-zero code, including the cases where the raw body is still decoded.
     */
    private int                 mRetCode           = 0;
    public long                 mUin               = 0l;
    public boolean              mIsTlvPack         = false;
    public boolean              mIsSessionIdSupported = false;
    private boolean             mIsOverLoad        = false;
    private boolean             mIsOverloadForReset = false;
    private boolean             mIsPing            = false;
    private byte                mEncType           = 0;
    /**
     * Each mask below is tested against the 4-byte flag word read in parse.
     */
    private static final int    PING_MASK          = 0x100;
    private static final int    OVERLOAD_MASK      = 0x40;
    private static final int    PUSHACK_MASK       = 0x80;
    private static final int    OVERLOAD_RESET_MASK= 0x800;
    //服务器能力位
    private static final int    TLV_MASK                = 0x0010;
    private static final int    SEESION_ID_MASK         = 0x0020;
    private static final int    SUPPORT_SHORT_CMD       = 0x0200;       //0x200	true:开启短命令协议解析 false:关闭短命令协议解析
    /**
     * Copied from the PUSHACK_MASK bit on every parse that is not a ping; setNeedPushAck lets a
     * caller override it afterwards.
     */
    private boolean             needPushAck;

    public Parser()
    {
    }

    public Parser(byte[] datas)
    {
        this.datas = datas;
    }

    public long getUin()
    {
        return mUin;
    }

    public boolean isTlvPack()
    {
        return mIsTlvPack;
    }

    public int getSeqNo()
    {
        return seqNo;
    }

    public int getRetCode()
    {
        return mRetCode;
    }

    public byte getEncType()
    {
        return mEncType;
    }

    public boolean IsSessionIdSupported()
    {
        return mIsSessionIdSupported;
    }

    public boolean isOverload()
    {
        return mIsOverLoad;
    }

    public boolean isOverloadForReset()
    {
        return mIsOverloadForReset;
    }

    public boolean isPing()
    {
        return mIsPing;
    }

    /**
     * 1、读取包的类型以及包的属性进行分类
     * 2、将剩下的二进制数据进行解析
     */
    public QmfDownstream parse(ISecurityBuilder mSecurityBuilder) throws IOException
    {
        // Only mIsPing is cleared up front; the other flag fields are rewritten later, so a null
        // packet, a bad tag or a ping leaves them as the previous parse set them.
        mIsPing = false;

        if (datas == null)
        {
            return null;
        }

        ByteArrayInputStream mInputStream = new ByteArrayInputStream(datas);

        //读取tag
        byte[] tagBytes = Convert.readByte(mInputStream, 4);
        // A packet that does not start with the Stream.WNS tag gives null without touching any
        // other state.
        if (!Convert.compare(tagBytes, Stream.WNS))
        {
            return null;
        }

        // The size field is read only to advance the stream; the body length is later derived from
        // datas.length instead.
        byte[] sizeBytes = Convert.readByte(mInputStream, 4);
        // read returns one unsigned byte, or -1 at end of stream; reqType selects the extension
        // layout in readExtraData and the Seq fallback below.
        int reqType = mInputStream.read();
        int encType = mEncType = (byte) mInputStream.read();
        byte[] flag = Convert.readByte(mInputStream, 4);
        int flagNum = Convert.bytesToInt(flag);

        // For a ping, parsing stops here and the caller sees null with isPing() true.
        if ((flagNum & PING_MASK) == PING_MASK)
        {
            WnsLogUtils.i(TAG, "this is ping request");
            mIsPing = true;
            return null;
        }

        if ((flagNum & TLV_MASK) == TLV_MASK)
        {
            mIsTlvPack = true;
        }
        else
        {
            mIsTlvPack = false;
        }

        if ((flagNum & SEESION_ID_MASK) == SEESION_ID_MASK)
        {
            mIsSessionIdSupported = true;
        }
        else
        {
            mIsSessionIdSupported = false;
        }

        if ((flagNum & OVERLOAD_RESET_MASK) == OVERLOAD_RESET_MASK)
        {
            mIsOverloadForReset = true;
        }
        else
        {
            mIsOverloadForReset = false;
        }

        if ((flagNum & OVERLOAD_MASK) == OVERLOAD_MASK)
        {
            mIsOverLoad = true;
        }
        else
        {
            mIsOverLoad = false;
        }

        // This writes process-wide state on the WnsCmdMap singleton, so every packet parsed here
        // decides short-command handling again for all users of that map.
        if (Utils.Bit.has(flagNum, SUPPORT_SHORT_CMD))
        {
            WnsCmdMap.instance().setEnableShortCommand(true);
        } else {
            WnsCmdMap.instance().setEnableShortCommand(false);
        }

        if (Utils.Bit.has(flagNum, PUSHACK_MASK))
        {
            needPushAck = true;
        }
        else
        {
            needPushAck = false;
        }

        // The reserved bytes are skipped but still counted in headerSize.
        byte[] reserver = Convert.readByte(mInputStream, 4);

        byte[] uinBytes = new byte[8];
        Convert.readBytes(mInputStream, uinBytes, 0, 8);
        mUin = Convert.bytesToLong(uinBytes);

        byte[] lenBytes = new byte[2];
        Convert.readBytes(mInputStream, lenBytes, 0, 2);
        int jceLength = Convert.bytesToUshort(lenBytes);

        byte[] jceBytes = new byte[jceLength];
        Convert.readBytes(mInputStream, jceBytes, 0, jceLength);
        // Fixed header is tag 4, size 4, reqType plus encType 2, flag 4, reserved 4, uin 8 and JCE
        // length 2, followed by the JCE block. For example, jceLength 10 gives 38, reqType 3 then
        // adds 8 for 46, and the body starts at datas[46].
        int headerSize = 4 + 4 + 4 + 2 + 4 + 8 + 2 + jceLength;
        headerSize = readExtraData(mInputStream, headerSize, reqType);

        // seqNo here is the field as readExtraData left it, so types 3 to 5 pass this packet's
        // header sequence number to decryption.
        QmfDownstream mQmfDownstream = extraDownStream(datas, headerSize, mSecurityBuilder, jceBytes, encType, seqNo, flagNum);

        if (mQmfDownstream == null)
        {
            // The whole packet is dumped as hex, so this log line grows with the packet size.
            String log = "[C:" + seqNo + "]downstream is null, headerLen =" + headerSize + ", flag = " + flagNum + ", enc = " + encType + " , datas=" + Convert.bytesToHexStr(datas);
            WnsLogUtils.e(TAG, log);
            return null;
        }

        // For types 3 and above, a body Seq below 1 is replaced by the header seqNo: body Seq 0
        // with header 57 becomes 57, while body Seq 12 is kept even if the header says 57.
        if (reqType > 2)
        {
            // 如果body中的Seq无效，则使用头部的seqNo
            if (mQmfDownstream.Seq != seqNo && mQmfDownstream.Seq<1)
            {
                mQmfDownstream.Seq = seqNo;
            }
        }
        return mQmfDownstream;
    }

    /**
     * Consumes the bytes that follow the JCE block for the given request type and returns
     * headerSize grown by exactly those bytes, which keeps the body offset correct; types other
     * than 2 to 5 add nothing.
     */
    private int readExtraData(ByteArrayInputStream mInputStream, int headerSize, int reqType) throws IOException
    {
        switch (reqType)
        {
            case 2:
                //sPackageId
                byte[] pakageIdBytes = Convert.readByte(mInputStream, 4);
                headerSize += 4;
                break;

            case 3:
            case 4:
                //sPackageId
                byte[] pakageIdBytes1 = Convert.readByte(mInputStream, 4);
                headerSize += 4;

                //seqNo
                byte[] seqBytes1 = Convert.readByte(mInputStream, 4);
                this.seqNo = Convert.bytesToInt(seqBytes1);
                headerSize += 4;
                break;

            // Type 5 adds 10 bytes for the package id, seqNo and attach size, plus the attach data
            // itself; attachDataSize 6 adds 16 in total.
            case 5:
                //sPackageId
                byte[] pakageIdBytes2 = Convert.readByte(mInputStream, 4);

                //seqNo
                byte[] seqBytes2 = Convert.readByte(mInputStream, 4);
                this.seqNo = Convert.bytesToInt(seqBytes2);

                //attachDataSize
                byte[] attachDataSizeBytes = new byte[2];
                Convert.readBytes(mInputStream, attachDataSizeBytes, 0, 2);
                int attachDataSize = Convert.bytesToUshort(attachDataSizeBytes);
                headerSize += 4 + 4 + 2;

                //attachData
                if (attachDataSize > 0)
                {
                    byte[] attachData = Convert.readByte(mInputStream, attachDataSize);
                    headerSize += attachDataSize;
                }
                break;
        }

        return headerSize;
    }

    /**
     * Returns null when mSecurityBuilder or data is null, when enc is not 0, 2 or 12, or when
     * decryption yields no usable data. JCE decode errors also end in null through
     * WupTool.decodeWup.
     */
    private QmfDownstream extraDownStream(byte[] data, int headerLen, ISecurityBuilder mSecurityBuilder, byte jceBytes[], int enc, int seqNo,int flagNum)
    {
        mRetCode = 0;
        if (mSecurityBuilder != null && data != null)
        {
            // headerLen must not exceed data.length, or the negative array size throws. An equal
            // length gives an empty body, which decodeWup turns into null.
            byte[] body = new byte[data.length - headerLen];
            System.arraycopy(data, headerLen, body, 0, data.length - headerLen);
            byte[] decompressedData = null;

            // With enc 0 the body is decoded as is.
            if (enc == 0)
            {
                decompressedData = body;
            }
            // 如果是appdata，需要解密
            if (enc == 12)
            {

                SecurityNativeData requestNativeData = new SecurityNativeData();
                requestNativeData.setSeq(seqNo);
                requestNativeData.setData(body);
                requestNativeData.setJceData(jceBytes);
                SecurityNativeData decryptData = null;
                decryptData = mSecurityBuilder.decrypt(requestNativeData);

                // A null result leaves mRetCode at 0 and decompressedData null, so the failure
                // shows only through the null return and the log.
                if (decryptData == null)
                {
                    WnsLogUtils.e(TAG, "fail to decrypt server data as decryptData == null");
                }
                else
                {
                    // Codes strictly between 2800 and 2900, and code 711, keep the code in
                    // mRetCode but still decode the undecrypted body; any other non-zero code
                    // drops the body.
                    if (decryptData.getRetCode() == 0)
                    {
                        decompressedData = decryptData.getData();
                    }
                    else if (decryptData.getRetCode() < 2900 && decryptData.getRetCode() > 2800)
                    {
                        mRetCode = decryptData.getRetCode();
                        WnsLogUtils.w(TAG, "fail to decrypt server data as:" + decryptData.getRetCode() + " but try to use origin data");
                        // 解密失败，使用原始数据
                        decompressedData = body;
                    }
                    else if(decryptData.getRetCode() == 711){
                        mRetCode = decryptData.getRetCode();
                        WnsLogUtils.w(TAG, "fail to decrypt server data when decode appData, but try to use origin data");
                        decompressedData = body;
                    }
                    else
                    {
                        mRetCode = decryptData.getRetCode();
                        String errMsg = "fail to decrypt server data as:" + decryptData.getRetCode();
                        WnsLogUtils.e(TAG, errMsg);
                    }
                }
            }

            if (enc == 2)
            {
                decompressedData = new EmptyCryptor().decrypt(body);
            }

            if (decompressedData != null)
            {
                byte[] decompressBody;

                // When value 2 is present in the flags, the body is decompressed first. Value 8 is
                // checked before value 4, so ZIP wins when both are set, and with neither the NONE
                // method is used.
                if (Utils.Bit.has(flagNum,2))
                {
                    //解压缩类型
                    CompressionFactory.METHOD method;
                    if (Utils.Bit.has(flagNum,8))
                    {
                        method = CompressionFactory.METHOD.ZIP;
                    }
                    else if(Utils.Bit.has(flagNum,4))
                    {
                        method = CompressionFactory.METHOD.SNAPPY;
                    }
                    else
                    {
                        method = CompressionFactory.METHOD.NONE;
                    }

                    decompressBody = CompressionFactory.createCompression(method)
                                                       .decompress(decompressedData);
                    QmfDownstream downStream = WupTool.decodeWup(QmfDownstream.class, decompressBody);
                    return downStream;
                }
                else
                {
                    return WupTool.decodeWup(QmfDownstream.class, decompressedData);
                }
            }
            else
            {
                String log = "decrypt failed , data.len = " + (data != null ? data.length : 0);
                WnsLogUtils.e(TAG, log);
            }
        }
        return null;
    }

    public void setDatas(byte[] datas)
    {
        this.datas = datas;
    }

    public boolean isNeedPushAck()
    {
        return needPushAck;
    }

    public void setNeedPushAck(boolean needPushAck)
    {
        this.needPushAck = needPushAck;
    }
}

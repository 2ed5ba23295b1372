/*
 * Request envelope with ten numbered fields that writes itself through TlvEncoder under tags 1 to
 * 10 and reads back from JceReader with the same tags, each read marked required. writeTo and
 * readFrom must keep the same tag-to-field mapping or a packet will not round-trip. When decoding
 * fails, readFrom prints the stack trace and a hex dump of whatever buffer currently holds, then
 * rethrows.
 */
package com.tencent.turingfd.sdk.base;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class RequestPacket extends JceStruct2
{
    public short version = 0;
    public byte packetType = 0;
    public int messageType = 0;
    public int requestId = 0;
    public String servantName = null;
    public String funcName = null;
    public byte buffer[] = null;
    public int timeout = 0;
    public Map<String, String> contextMap = null;
    public Map<String, String> statusMap = null;

    static {
        assertionsDisabled = true;
    }
    private static final boolean assertionsDisabled;

    public static byte[] defaultBytes = null;
    public static Map<String, String> defaultMap = null;

    @Override
    public void writeTo(TlvEncoder tlvEncoder) {
        // Tags follow field order, and TlvEncoder narrows numbers to the smallest width, so
        // version 5 costs two bytes, 0x10 then 0x05. servantName, funcName and buffer must be
        // non-null here because writeString and writeBytes read their lengths; null maps are
        // written as empty ones.
        tlvEncoder.writeShort(version, 1);
        tlvEncoder.writeByte(packetType, 2);
        tlvEncoder.writeInt(messageType, 3);
        tlvEncoder.writeInt(requestId, 4);
        tlvEncoder.writeString(servantName, 5);
        tlvEncoder.writeString(funcName, 6);
        tlvEncoder.writeBytes(buffer, 7);
        tlvEncoder.writeInt(timeout, 8);
        tlvEncoder.writeMap(contextMap, 9);
        tlvEncoder.writeMap(statusMap, 10);
    }

    @Override
    public Object clone()
    {
        Object obj = null;
        try
        {
            obj = super.clone();
        }
        catch (CloneNotSupportedException ex)
        {
            if (!assertionsDisabled)
            {
                throw new AssertionError();
            }
        }
        return obj;
    }

    @Override
    public boolean equals(Object other)
    {
        // Numbers compare by value, strings and maps through null-tolerant Objects.equals, and
        // buffer by content through Arrays.equals rather than by reference.
        RequestPacket _t = (RequestPacket) other;
        return Numbers.intEquals(version, _t.version) 
            && Numbers.intEquals(packetType, _t.packetType) 
            && Numbers.intEquals(messageType, _t.messageType) 
            && Numbers.intEquals(requestId, _t.requestId) 
            && Objects.equals(servantName, _t.servantName) 
            && Objects.equals(funcName, _t.funcName) 
            && Arrays.equals(buffer, _t.buffer) 
            && Numbers.intEquals(timeout, _t.timeout) 
            && Objects.equals(contextMap, _t.contextMap) 
            && Objects.equals(statusMap, _t.statusMap);
    }

    @Override
    public void readFrom(JceReader jceInputStream)
    {
        try {
            // Each numeric read passes the current field value as its first argument and true as
            // the required flag, using the same tags as writeTo.
            version = jceInputStream.readShort(version, 1, true);
            packetType = jceInputStream.readByte(packetType, 2, true);
            messageType = jceInputStream.readInt(messageType, 3, true);
            requestId = jceInputStream.readInt(requestId, 4, true);
            servantName = jceInputStream.readString(5, true);
            funcName = jceInputStream.readString(6, true);
            if (defaultBytes == null)
            {
                defaultBytes = (new byte[] {
                    0
                });
            }
            buffer = jceInputStream.readBytes(7, true);
            timeout = jceInputStream.readInt(timeout, 8, true);
            if (defaultMap == null)
            {
                defaultMap = new HashMap<String, String>();
                defaultMap.put("", "");
            }
            // readObject gets the shared defaultMap, created lazily with a single entry, for both
            // tag 9 and tag 10, and its result is cast unchecked to a String map.
            contextMap = (Map<String, String>) jceInputStream.readObject((Object)defaultMap, 9, true);
            if (defaultMap == null)
            {
                defaultMap = new HashMap<String, String>();
                defaultMap.put("", "");
            }
            statusMap = (Map<String, String>) jceInputStream.readObject((Object)defaultMap, 10, true);
        } catch (Exception ex) {
            ex.printStackTrace();
            // hex dump of the buffer read so far
            String hex = null;
            // If decoding failed before tag 7, buffer holds whatever it held before the call; when
            // that is null or empty, hex stays null and the message ends with the text null.
            if (buffer != null && buffer.length != 0) {
                char[] chars = new char[buffer.length * 2];
                for (int n = 0; n < buffer.length; n++) {
                    byte b = buffer[n];
                    // Each byte fills two chars, high nibble at 2n and low nibble at 2n+1; byte
                    // 0x3C gives Hex.digits[3] then Hex.digits[12], and the masks keep indexes
                    // within 0 to 15 for negative bytes.
                    chars[n * 2 + 1] = Hex.digits[b & 0xf];
                    chars[n * 2] = Hex.digits[(byte) (b >>> 4) & 0xf];
                }
                hex = new String(chars);
            }
            System.out.println(new StringBuilder("RequestPacket decode error ").append(hex).toString());
            // Every failure is rethrown as RuntimeException with the original as its cause, so
            // callers never see a checked exception.
            throw new RuntimeException(ex);
        }
    }
}

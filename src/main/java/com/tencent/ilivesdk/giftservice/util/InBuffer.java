package com.tencent.ilivesdk.giftservice.util;

public class InBuffer {
    public InBuffer(byte[] p0) {}
    public int readInt() { return 0; }
    public int readShort() { return 0; }
    public void readBuffer(byte[] p0) {}
    public byte readByte() { return 0; }
}

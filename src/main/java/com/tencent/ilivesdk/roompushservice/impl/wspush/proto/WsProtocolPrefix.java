package com.tencent.ilivesdk.roompushservice.impl.wspush.proto;

public class WsProtocolPrefix {
    public byte[] buildWsProtocolData() { return null; }
}

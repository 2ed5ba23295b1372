package com.tencent.ilivesdk.httpprotocol;

public class StatInfo {
}

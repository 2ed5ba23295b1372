package com.tencent.ilivesdk.network;

public class NetworkService {
}

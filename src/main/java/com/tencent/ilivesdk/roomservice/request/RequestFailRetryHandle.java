package com.tencent.ilivesdk.roomservice.request;

public class RequestFailRetryHandle {
    public RequestFailRetryHandle(int p0, int p1) {}
}

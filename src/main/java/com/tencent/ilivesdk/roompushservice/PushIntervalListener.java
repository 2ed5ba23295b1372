package com.tencent.ilivesdk.roompushservice;

public interface PushIntervalListener {
}

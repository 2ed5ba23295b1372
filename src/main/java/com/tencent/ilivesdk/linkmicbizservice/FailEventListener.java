package com.tencent.ilivesdk.linkmicbizservice;

public interface FailEventListener {
}

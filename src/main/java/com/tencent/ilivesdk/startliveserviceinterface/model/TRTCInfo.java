package com.tencent.ilivesdk.startliveserviceinterface.model;

public class TRTCInfo {
}

package com.tencent.ilivesdk.floatheartservice_interface;

import org.json.JSONObject;

public interface FloatHeartServiceAdapter {
    Object getLogger();
    Object createPushReceiver();
    JSONObject getFloatHeartURLConfig();
    Object getAnchorUid();
    Object getRoomId();
    Object getProgramId();
    Object getChannel();
    Object getRoomService();
    Object getCommonConfigService();
    Object getDataReport();
}

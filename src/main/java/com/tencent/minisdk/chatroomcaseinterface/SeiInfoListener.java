/*
 * Receives SEI messages as an event id plus a parsed JSON payload.
 */
package com.tencent.minisdk.chatroomcaseinterface;

import org.json.JSONObject;

/**
 * description : sdk层对外部输出的sei信息接口
 */
public interface SeiInfoListener {
    void onReceiveSei(String eventId, JSONObject sei);
}

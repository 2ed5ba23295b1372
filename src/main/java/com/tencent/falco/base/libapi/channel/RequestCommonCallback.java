/*
 * Reports how a request ended: onSuccess with nothing, or onFail with a numeric code and a
 * message.
 */
package com.tencent.falco.base.libapi.channel;

public interface RequestCommonCallback {
    void onFail(int code, String msg);
    void onSuccess();
}

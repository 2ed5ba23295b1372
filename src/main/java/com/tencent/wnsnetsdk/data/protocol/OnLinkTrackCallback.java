/*
 * Delivers link-track results: two timings plus the biz and wns codes.
 */
package com.tencent.wnsnetsdk.data.protocol;

/**
 * 服务端链路追踪回包回调
 */
public interface OnLinkTrackCallback {
   void onLinkTrackCallback(long terminalTime, long serverBusinessTime, int bizCode, int wnsCode);
}

/*
 * Last result code and request time kept per network key by ApnRecordDB.
 */
package com.tencent.wnsnetsdk.common.base;

public class ApnRecord {
    public int lastCode;
    public long lastReqTime;
}

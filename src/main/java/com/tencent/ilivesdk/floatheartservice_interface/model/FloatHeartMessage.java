/*
 * A heart type with its count, as delivered in lists to onFloatHeartReceive.
 */
package com.tencent.ilivesdk.floatheartservice_interface.model;

public class FloatHeartMessage {
    public int floatHeartType;
    public int floatHeartCount;
}

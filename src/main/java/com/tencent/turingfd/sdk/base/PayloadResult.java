/*
 * Immutable request result holding a status code, payload bytes and a start/end pair. ofCode pairs
 * a code with the shared empty array, ofPayload uses code 0, and both set start and end to 0.
 */
package com.tencent.turingfd.sdk.base;

public class PayloadResult
{
    public PayloadResult(int code, byte[] data, int start, int end)
    {
        super();
        this.code = code;
        this.payload = data;
        this.start = start;
        this.end = end;
    }

    public static final byte[] EMPTY = new byte[0];

    public static PayloadResult ofCode(int code)
    {
        return new PayloadResult(code, EMPTY, 0, 0);
    }

    public static PayloadResult ofPayload(byte[] data)
    {
        return new PayloadResult(0, data, 0, 0);
    }

    public final int code;
    public final byte[] payload;
    public final int start;
    public final int end;
}

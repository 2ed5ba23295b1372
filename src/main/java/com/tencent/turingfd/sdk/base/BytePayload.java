/*
 * Mutable pair of an integer code and a byte array; withCode pairs a code with the shared EMPTY
 * array, which callers should not modify.
 */
package com.tencent.turingfd.sdk.base;

public class BytePayload
{
    public static final byte[] EMPTY = new byte[0];

    public BytePayload(int code, byte[] buf)
    {
        super();
        this.code = code;
        data = buf;
    }

    public static BytePayload withCode(int code)
    {
        return new BytePayload(code, EMPTY);
    }
    
    public int code;
    public byte[] data;
}

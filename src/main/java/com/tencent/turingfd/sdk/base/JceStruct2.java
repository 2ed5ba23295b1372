/*
 * Base for structures that write fields to a TlvEncoder and read them from a JceReader; toString
 * always returns an empty string.
 */
package com.tencent.turingfd.sdk.base;

import java.io.Serializable;

public abstract class JceStruct2 implements Serializable
{
    public abstract void writeTo(TlvEncoder output);

    @Override
    public String toString() 
    {
        StringBuilder sb = new StringBuilder();
        return sb.toString();
    }

    public abstract void readFrom(JceReader input);
}

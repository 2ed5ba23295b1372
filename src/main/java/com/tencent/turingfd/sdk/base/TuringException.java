package com.tencent.turingfd.sdk.base;

public class TuringException extends RuntimeException
{
    public TuringException(String s)
    {
        super(s);
    }
}

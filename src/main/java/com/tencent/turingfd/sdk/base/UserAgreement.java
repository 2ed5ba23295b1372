package com.tencent.turingfd.sdk.base;

public interface UserAgreement
{
    public boolean userAgreement();
}

/*
 * Re-declares UserAgreement's single boolean query for implementers.
 */
package com.tencent.turingfd.sdk.base;

public interface ITuringPrivacyPolicy extends UserAgreement
{

    @Override
    public boolean userAgreement();

}

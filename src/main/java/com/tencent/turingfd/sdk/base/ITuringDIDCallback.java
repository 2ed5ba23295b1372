/*
 * Callback that receives a single ITuringDID result through onResult.
 */
package com.tencent.turingfd.sdk.base;

public interface ITuringDIDCallback
{

    public void onResult(ITuringDID id);

}

/*
 * Every callback carries the session id and the login type, so a listener shared by several logins
 * can tell them apart. Only success reports whether it was the main account. Failure adds an error
 * code, a message and a Bundle of extra data.
 */
package com.tencent.qqlive.modules.vb.wrapperloginservice;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.tencent.qqlive.modules.vb.loginservice.IVBLoginBaseAccountInfo;

/**
 * Events of one login session.
 */
public interface IVBWrapperLoginEventListener {

    void onLoginStart(long sessionId, int loginType);

    void onGetQRCode(long sessionId, int loginType, Bitmap qrCode, long qrCodeValidityTime);

    void onQRCodeScanned(long sessionId, int loginType);

    void onLoginSuccess(long sessionId, int loginType, boolean isMainAccount, IVBLoginBaseAccountInfo accountInfo);

    void onLoginFailure(long sessionId, int loginType, int errCode, String errMsg, Bundle extraData);

    void onLoginCancel(long sessionId, int loginType);
}

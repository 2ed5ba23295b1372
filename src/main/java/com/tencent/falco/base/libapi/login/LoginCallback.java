package com.tencent.falco.base.libapi.login;

import android.content.res.Configuration;
import android.view.MotionEvent;

public interface LoginCallback {
    void onSucceed(LoginInfo loginInfo);
    void onFail(int code, String msg);
    boolean dispatchTouchEvent(MotionEvent event);
    void onConfigurationChanged(Configuration configuration);
}

package com.tencent.ilivesdk.startliveserviceinterface;

import android.content.res.Configuration;
import android.view.MotionEvent;
import com.tencent.ilivesdk.startliveserviceinterface.model.LiveApplyRoomInfo;

public interface StartLiveApplyCallback {
    void onSuccess(LiveApplyRoomInfo liveRoomInfo);
    void onFail(int failCode, String errMsg);
    void onRequestPermissionsResult(int requestCode, Object[] permissions, int[] grantResults);
    void finish();
    void onDestroy();
    boolean dispatchTouchEvent(MotionEvent ev);
    void onConfigurationChanged(Configuration newConfig);
}

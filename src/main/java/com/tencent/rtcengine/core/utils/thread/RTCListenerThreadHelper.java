package com.tencent.rtcengine.core.utils.thread;

import android.os.Handler;

public class RTCListenerThreadHelper {
    public static Object runOnListenerThread(Handler p0, Object p1) { return null; }
}

package com.tencent.rtcengine.core.trtc.room;

import android.content.Context;
import android.view.ViewGroup;
import com.tencent.rtmp.ui.TXCloudVideoView;
import java.lang.ref.WeakReference;

public class RTCRemoteViewManager {
    public static void resetView(String p0) {}
    public static TXCloudVideoView getTxCloudVideoView(String p0, WeakReference<ViewGroup> p1, Context p2) { return null; }
    public static void clearView(String p0) {}
    public static void clearAllView() {}
}

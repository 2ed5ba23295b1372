/*
 * The audio-video side of link mic. Start or stop a link for the room and user in a LinkMicAvInfo,
 * show or upload video into a given ViewGroup, mute, and report how many links run now. The
 * service gets its logger through the adapter passed to init.
 */
package com.tencent.ilivesdk.linkmicavservice_interface;

import android.content.Context;
import android.view.ViewGroup;
import com.tencent.falco.base.libapi.ServiceBaseInterface;

public interface LinkMicAvServiceInterface extends ServiceBaseInterface {
    void onCreate(Context context);
    void init(LinkMicAvServiceAdapter adapter);
    void startLinkMicAv(LinkMicAvInfo linkMicAvInfo, ViewGroup videoContainer);
    void stopLinkMicAv(LinkMicAvInfo linkMicAvInfo);
    void setLinkMicMute(boolean isMute);
    void onDestroy();
    void onConnectOtherRoom(String userId, int errCode, String errMsg);
    void setPageExit(boolean isExit);
    void clearEventOutput();
    void startUpload(LinkMicAvInfo linkMicAvInfo, ViewGroup videoContainer);
    int getCurrentLinkMicCount();
}

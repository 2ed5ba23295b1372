/*
 * Declares the anchor-side operations of accompany watching as an abstract room-lifecycle live
 * case: registering an info callback, starting, switching, seeking, pausing, resuming, changing
 * the volume of and stopping the accompanying video, plus queries for the mode and host role. Each
 * operation reports its outcome asynchronously through an AccompanyWatchOpCallBack rather than
 * through a return value.
 */
package com.tencent.minisdk.accompanywatchlivecaseinterface;

import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.minisdk.accompanywatchlivecaseinterface.callback.AccompanyWatchOpCallBack;
import com.tencent.minisdk.accompanywatchlivecaseinterface.callback.AnchorAccompanyWatchInfoCallBack;
import com.tencent.minisdk.accompanywatchlivecaseinterface.info.AccompanyVideoInfo;
import com.tencent.minisdk.livecase.IRoomLifeCycleLiveCase;

public abstract class IAnchorAccompanyWatchLiveCase extends IRoomLifeCycleLiveCase {

    /**
     * Hands the service accessor straight to the room-lifecycle base class.
     */
    public IAnchorAccompanyWatchLiveCase(
            ServiceAccessor accessor) {
        super(accessor);
    }

    public abstract void setAccompanyWatchInfoCallBack(AnchorAccompanyWatchInfoCallBack callBack);

    public abstract void startAccompany(AccompanyVideoInfo videoInfo,
            AccompanyWatchOpCallBack callBack);

    /**
     * Stopping is keyed by the video id string, not by an AccompanyVideoInfo as start and change
     * are.
     */
    public abstract void stopAccompany(String vid, AccompanyWatchOpCallBack callBack);

    public abstract void changeVideo(AccompanyVideoInfo videoInfo, AccompanyWatchOpCallBack callBack);

    public abstract void setVolume(int volume, AccompanyWatchOpCallBack callBack);

    public abstract void seek(long pos, AccompanyWatchOpCallBack callBack);

    public abstract void resume(AccompanyWatchOpCallBack callBack);

    public abstract void pause(AccompanyWatchOpCallBack callBack);

    public abstract boolean isInAccompanyMode();

    public abstract boolean isHost();

    public abstract void exitAccompany(AccompanyWatchOpCallBack callBack);
}
